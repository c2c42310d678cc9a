/*
 * Shows read-only rows of past check-ins, each with a branch title, subtitle and check-in time,
 * and handles no clicks. Rows are inflated from item_checkincom and filled by position from the
 * list given at construction. The adapter never replaces or changes that list.
 */
package com.renratia.mobile.module.checkin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renratia.mobile.R
import com.renratia.mobile.service.response.CheckInHistoryResponse
import com.renratia.mobile.utils.Utils

class CheckInHistoryAdapter(
    private val branchList: List<CheckInHistoryResponse.DataBean.BranchesBean>
) : RecyclerView.Adapter<CheckInHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_checkincom, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val d = branchList[position]
        holder.tvStore.text = d.title
        holder.tvSite.text  = d.subtitle
        // The row shows the text that Utils.formatThaiEnd returns for checked_in_at, not the raw
        // field value.
        holder.tvTime.text  = Utils.formatThaiEnd(d.checked_in_at)
    }

    override fun getItemCount(): Int = branchList.size

    /**
     * Looks up the three TextViews once per holder, so binding a recycled row needs no further
     * findViewById calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime:  TextView = itemView.findViewById(R.id.tvTime)
        val tvStore: TextView = itemView.findViewById(R.id.tvStore)
        val tvSite:  TextView = itemView.findViewById(R.id.tvSite)
    }
}
