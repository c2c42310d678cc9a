/*
 * Shows one row per eyesight product in a RecyclerView list, diffed by ItemDiffUtil when a new
 * list is submitted. Each row is inflated by the holder's factory and filled by bind. Taps are
 * passed on as a row index through onClick, which the owner sets after construction.
 */
package com.renratia.mobile.module.reward.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.databinding.ItemSelectEyesightBinding
import com.renratia.mobile.service.model.EyesightProduct
import th.co.renratia.core.platform.ItemDiffUtil

class EyesightProductAdapter
    : ListAdapter<EyesightProduct, EyesightProductAdapter.EyesightHolder>(ItemDiffUtil()) {

    // Defaults to a no-op, so taps made before the owner assigns a handler are ignored.
    var onClick: (Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EyesightHolder {
        return EyesightHolder.create(parent)
    }

    override fun onBindViewHolder(holder: EyesightHolder, position: Int) {
        holder.bind(getItem(position), position)
        holder.itemView.setOnClickListener {
            // Reads the row's position at tap time, so a row that moved without being rebound
            // still reports its current index.
            onClick(holder.bindingAdapterPosition)
        }
    }

    class EyesightHolder(val binding: ItemSelectEyesightBinding)
        : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): EyesightHolder {
                val binding = ItemSelectEyesightBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                return EyesightHolder(binding)
            }
        }

        /**
         * pos is zero-based, so the title shows pos+1, e.g. the first row reads 1; a null item
         * leaves the value text empty.
         */
        fun bind(data: EyesightProduct?, pos : Int) {
            binding.tvTitle.text = "ค่าสายตาที่เลือกกล่องที่ ${pos+1}"
            binding.tvValue.text = data?.display ?: ""
        }
    }
}
