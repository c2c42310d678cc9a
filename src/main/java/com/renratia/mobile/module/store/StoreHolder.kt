/*
 * Lists store branches in a RecyclerView: each row shows one branch's title, subtitle, phone,
 * hours, address and distance, plus an expandable section whose visibility follows that branch's
 * show flag. A caller passes the branch list and registers a PositionBack with setCall, then opens
 * or closes rows with setShow and setHide. Those two methods only change the flag on the Branch
 * object, so a row changes when it is next bound. Row taps go to callBack with the row position,
 * and the phone icon opens a dialog whose Call button hands the number to callPhone.
 */
package com.renratia.mobile.module.store

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.renratia.mobile.R
import com.renratia.mobile.service.model.Branch
import com.renratia.mobile.utils.PositionBack

class StoreHolder(private val mContext: Context, branchList: List<Branch>?) : RecyclerView.Adapter<StoreHolder.ViewHolder>() {
    /**
     * Must be set through setCall before any row or Call button is tapped, because both listeners
     * dereference it with !!.
     */
    private var call: PositionBack? = null
    private var branchList: List<Branch> = ArrayList<Branch>()

    /**
     * A null list becomes an empty one, so getItemCount returns 0. A non-null list is kept by
     * reference, so setShow and setHide write their flags into the caller's own Branch objects.
     */
    init {
        if (branchList != null)
            this.branchList = branchList
    }

    fun setCall(call: PositionBack) {
        this.call = call
    }

    /**
     * A position outside 0 until the list size throws IndexOutOfBoundsException; -1 gets no
     * special handling here.
     */
    fun setShow(position: Int) {
        branchList[position].show = true
    }

    fun setHide(position: Int) {
        // -1 means no row and is skipped; any other out-of-range value throws
        // IndexOutOfBoundsException.
        if(position != -1)
            branchList[position].show = false
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var lyExpand: LinearLayout = itemView.findViewById(R.id.lyExpand)
        var tvDistance: TextView = itemView.findViewById(R.id.tvDistance)
        var tvStore: TextView = itemView.findViewById(R.id.tvStore)
        var tvSite: TextView = itemView.findViewById(R.id.tvSite)
        var tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        var tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        var tvTime: TextView = itemView.findViewById(R.id.tvTime)
        var imgPhone: ImageView = itemView.findViewById(R.id.imgPhone)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_store, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.lyExpand.visibility = View.GONE
        val branch = branchList[position]

        holder.tvStore.text = branch.title
        holder.tvSite.text = branch.subtitle
        holder.tvPhone.text = branch.phone
        holder.tvTime.text = branch.hours
        holder.tvAddress.text = branch.fullAddress
        holder.tvDistance.text = branch.distance

        // The lambda captures the position given to this bind and passes that exact value to
        // callBack.
        holder.itemView.setOnClickListener {
            call!!.callBack(position)
        }

        holder.imgPhone.setOnClickListener {
            // The title puts a fixed label before the branch title, and the message puts the
            // subtitle and the phone on separate lines.
            AlertDialog.Builder(mContext)
                    .setTitle("ติดต่อ" + branch.title)
                    .setMessage(branch.subtitle + "\n" + branch.phone)
                    .setPositiveButton("Call") { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.dismiss()
                        // A null phone is passed on as an empty string, so callPhone never
                        // receives null.
                        call!!.callPhone(branch.phone ?: "")
                    }
                    .setNegativeButton(android.R.string.cancel) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.dismiss()
                    }.show()
        }

        // Both branches are set because holders are recycled, and a reused holder could otherwise
        // keep the expanded state of another branch.
        if (branch.show)
            holder.lyExpand.visibility = View.VISIBLE
        else
            holder.lyExpand.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return branchList.size
    }
}
