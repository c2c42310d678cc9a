/*
 * Shows expiring point entries in a RecyclerView, one row per PointCollectExpire, and highlights
 * the row that was tapped last. ListAdapter compares each submitted list using ItemDiffUtil.
 * onBindViewHolder hands the text to ViewHolder.bind, then paints the background from the shared
 * selected index. Each tap stores the row's position and rebinds all rows, so the old highlight is
 * cleared.
 */
package com.renratia.mobile.module.point

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.R
import com.renratia.mobile.databinding.ItemPointCollectExpireBinding
import com.renratia.mobile.service.model.PointCollectExpire
import com.renratia.mobile.utils.toCurrencyNoDigit
import com.renratia.mobile.utils.toDisplayMonth
import com.renratia.mobile.utils.toGone
import com.renratia.mobile.utils.toVisible
import th.co.renratia.core.platform.ItemDiffUtil

class PointCollectExpireAdapter :
    ListAdapter<PointCollectExpire, PointCollectExpireAdapter.ViewHolder>(ItemDiffUtil()) {

    private val ITEM_VIEW_TYPE_HEADER = -1
    private val ITEM_VIEW_TYPE_ITEM = -2
    /**
     * Position of the highlighted row. It starts at 0, so the first row is highlighted before any
     * tap. An empty list shows no highlight.
     */
    private var selected: Int = 0

    class ViewHolder(val binding: ItemPointCollectExpireBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PointCollectExpire?, position: Int) {
            if (item != null) {

                item.setYear()
                // Only position 0 gets the fixed label. Every other row formats item.date with
                // toDisplayMonth.
                if (position == 0)
                    binding.tvDay.text = "เดือนนี้"
                else
                    binding.tvDay.text = item.date.toDisplayMonth()

                binding.tvUsePoint.text = item.points.toCurrencyNoDigit()
                // Holders are recycled, so the divider is shown again on each bind. Otherwise a
                // holder hidden by hideLine would stay hidden when reused.
                binding.line.toVisible()
            }
        }

        fun hideLine() {
            binding.line.toGone()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPointCollectExpireBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
        holder.itemView.setOnClickListener {
            selected = position
            // Rebinds every row, not only the tapped one, so the previously highlighted row resets
            // to white.
            notifyDataSetChanged()
        }

        if (selected == position)
            holder.binding.root.setBackgroundResource(R.color.color_yellow_light)
        else
            holder.binding.root.setBackgroundResource(R.color.color_white)
    }


}
