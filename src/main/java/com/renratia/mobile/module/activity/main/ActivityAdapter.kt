/*
 * Shows Activity items as rows with title, formatted expiry date and a Coil-loaded image, and
 * reports row taps through the onClick property. Items arrive via submitList, onCreateViewHolder
 * inflates one binding per holder, and onBindViewHolder passes each item and a callback to
 * ViewHolder.bind.
 */
package com.renratia.mobile.module.activity.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renratia.mobile.databinding.ItemActivityBinding
import com.renratia.mobile.service.model.activity.Activity
import com.renratia.mobile.utils.Utils
import th.co.renratia.core.platform.ItemDiffUtil

class ActivityAdapter : ListAdapter<Activity, ActivityAdapter.ViewHolder>(ItemDiffUtil()) {

    var onClick: (Activity) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = ItemActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The lambda reads the adapter's onClick property only when a tap happens, so assigning
        // onClick after the list is bound still takes effect.
        holder.bind(getItem(position)) {
            onClick(it)
        }
    }

    class ViewHolder(private val binding: ItemActivityBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Activity?, onClick: (Activity) -> Unit) {
            // A null item returns before any view is touched.
            item ?: return
            binding.tvDetail.text = item.title
            binding.tvEnd.text = item.expiryDate?.let { Utils.dateDisplay(it) }
            binding.imgDetail.load(item.image)
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }
}
