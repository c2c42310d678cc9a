/*
 * Shows point-collection history as one flat list that mixes month headers with entries.
 * getItemViewType maps each row's DataItem subtype to one of two constants, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the row back to that same subtype to
 * fill it. An entry row whose next row is a header hides its divider line, so each month's group
 * ends without a line. Entries that carry an image can be tapped to expand or collapse it.
 */
package com.renratia.mobile.module.point

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renratia.mobile.R
import com.renratia.mobile.databinding.ItemPointCollectHistoryBinding
import com.renratia.mobile.databinding.ItemPointHeaderBinding
import com.renratia.mobile.service.model.PointCollectHistory
import com.renratia.mobile.utils.Utils
import com.renratia.mobile.utils.toGone
import com.renratia.mobile.utils.toVisible
import th.co.renratia.core.platform.ItemDiffUtil

class PointCollectHistoryAdapter : ListAdapter<DataItem, RecyclerView.ViewHolder>(ItemDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> {
                val binding = ItemPointHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PointHeaderHolder(binding)
            }
            ITEM_VIEW_TYPE_ITEM -> {
                val binding = ItemPointCollectHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.bind((getItem(position) as DataItem.Item).item)
                // The last row has no next row, so the check stops before position + 1 would go
                // past the list; with five rows, position 4 skips it.
                if (position != itemCount - 1) {
                    if (getItem(position + 1) is DataItem.Header) {
                        holder.hideLine()
                    }
                }
            }
            is PointHeaderHolder -> {
                holder.bind((getItem(position) as DataItem.Header).typeName)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItem.Header -> ITEM_VIEW_TYPE_HEADER
            is DataItem.Item -> ITEM_VIEW_TYPE_ITEM
        }
    }


    class ViewHolder(private val binding: ItemPointCollectHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
            /**
             * A null entry returns before touching any view, so the holder keeps whatever it last
             * showed. An entry with no image hides the arrow and the detail image and clears the
             * row's click listener. Otherwise the image is loaded and the click listener is set.
             */
            fun bind(item: PointCollectHistory?) {
                if (item == null) {
                    return
                }
                binding.tvDay.text = Utils.datePoint(item.createdAt)
                binding.tvUsePoint.text = item.point.toString()
                if (item.image.isNullOrEmpty()) {
                    binding.imgBack.toGone()
                    binding.imgDetail.toGone()
                    binding.root.setOnClickListener(null)
                } else {
                    binding.imgBack.toVisible()
                    binding.imgDetail.load(item.image)
                    binding.root.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // The detail image's visibility is the only toggle state, and the
                            // arrow icon is set to match each flip: less when expanding, more when
                            // collapsing.
                            if (binding.imgDetail.visibility == View.GONE) {
                                binding.imgDetail.toVisible()
                                binding.imgBack.setImageResource(R.drawable.ic_expand_less)
                            } else {
                                binding.imgDetail.toGone()
                                binding.imgBack.setImageResource(R.drawable.ic_expand_more)
                            }
                        }
                    })
                }
            }

            fun hideLine() {
                binding.line.toGone()
            }
        }

    companion object {
        /**
         * These constants only need to differ from each other, because getItemViewType and
         * onCreateViewHolder must agree on the same pair.
         */
        private const val ITEM_VIEW_TYPE_HEADER = -1
        private const val ITEM_VIEW_TYPE_ITEM = -2
    }
}
