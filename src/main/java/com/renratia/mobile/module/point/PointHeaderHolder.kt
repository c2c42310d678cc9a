package com.renratia.mobile.module.point

import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.databinding.ItemPointHeaderBinding

/**
 * The month header row of the point collection history.
 */
class PointHeaderHolder(private val binding: ItemPointHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The text is shown exactly as given. No formatting happens here.
     */
    fun bind(typeName: String) {
        binding.tvHeader.text = typeName
    }
}
