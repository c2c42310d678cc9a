/*
 * Shows a list of Branch items as rows of store title, subtitle and distance, and reports row taps
 * through an optional PositionBack listener. The RecyclerView inflates one item_checkin row per
 * holder, and onBindViewHolder fills it by position from branchList. Taps reach a listener only
 * after setCall has been called.
 */
package com.renratia.mobile.module.checkin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renratia.mobile.R
import com.renratia.mobile.service.model.Branch
import com.renratia.mobile.utils.PositionBack

import java.util.Locale

class CheckInAdapter(private val branchList: List<Branch>) :
    RecyclerView.Adapter<CheckInAdapter.ViewHolder>() {

    /**
     * Stays null until setCall is called, and while it is null row taps do nothing.
     */
    private var call: PositionBack? = null

    fun setCall(call: PositionBack) { this.call = call }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_checkin, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val d = branchList[position]
        holder.tvStore.text    = d.title
        holder.tvSite.text     = d.subtitle
        // Locale.US keeps a dot as the decimal separator whatever the device locale, so a distance
        // of 1.236 shows as 1.24.
        holder.tvDistance.text = "%.2f".format(Locale.US, d.distance.toDouble())
        // Passes the position the row had when it was bound, captured in the lambda rather than
        // read again at tap time.
        holder.itemView.setOnClickListener { call?.callBack(position) }
    }

    override fun getItemCount(): Int = branchList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDistance: TextView = itemView.findViewById(R.id.tvDistance)
        val tvStore:    TextView = itemView.findViewById(R.id.tvStore)
        val tvSite:     TextView = itemView.findViewById(R.id.tvSite)
    }
}
