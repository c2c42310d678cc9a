/*
 * Shows one row per Status item, loading each item's image and styling the row by its numeric
 * status code. ListAdapter diffs submitted lists through ItemDiffUtil, creates a ViewHolder per
 * inflated row and passes the item at each position to ViewHolder.bind. bind first clears any
 * styling left from an earlier item, then applies the greyscale locked look or the circle
 * background.
 */
package com.renratia.mobile.module.activity.status

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renratia.mobile.R
import com.renratia.mobile.databinding.ItemJoinStatusBinding
import com.renratia.mobile.service.model.activity.Status
import th.co.renratia.core.platform.ItemDiffUtil

class ActivityStatusAdapter : ListAdapter<Status, ActivityStatusAdapter.ViewHolder>(
    ItemDiffUtil()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemJoinStatusBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemJoinStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once at construction, before any bind, so it holds the background as inflated
         * and bind can restore it after a status 1 row set the circle.
         */
        private val defaultBackground = binding.root.background

        /**
         * A null item leaves the row as inflated. Recycled holders are reset before binding, so a
         * locked filter or circle background from an earlier item does not stay on a reused view.
         */
        fun bind(item: Status?) {
            item?.let {
                binding.imgStatus.load(it.image)
                binding.imgStatus.colorFilter = null
                binding.imgStatus.imageAlpha = 255
                binding.root.background = defaultBackground
                // Status 0 gets the greyscale, half-transparent look and status 1 a circle
                // background. Any other code keeps the reset state from the lines above.
                if (it.status == 0) {//locked
                    setLocked(binding.imgStatus)
                } else if (it.status == 1) {
                    binding.root.setBackgroundResource(R.drawable.bg_circle)
                }
            }
        }

        private fun setLocked(v: ImageView) {
            // A saturation of 0 strips all colour, so the image keeps only its brightness.
            val matrix = ColorMatrix()
            matrix.setSaturation(0f) //0 means grayscale
            v.colorFilter = ColorMatrixColorFilter(matrix)
            v.imageAlpha = 128 // 128 = 0.5
        }
    }
}
