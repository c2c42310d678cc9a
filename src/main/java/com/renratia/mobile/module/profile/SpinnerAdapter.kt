/*
 * Feeds plain strings to a spinner in the same way. Dropdown rows recycle views through a tag-held
 * ViewHolder, and the closed spinner inflates a new top layout on each call to show the string at
 * that position.
 */
package com.renratia.mobile.module.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.renratia.mobile.R

class SpinnerAdapter(private val mContext: Context, private val mValues: List<String>) : BaseAdapter() {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertV = convertView
        val holder: ViewHolder

        // Inflation and holder creation happen only for a new row; a recycled row must already
        // carry the ViewHolder tag set below, or the cast fails.
        if (convertV == null) {
            convertV = View.inflate(mContext, R.layout.spinner_item_list, null)

            holder = ViewHolder()
            holder.text = convertV!!.findViewById(R.id.tvName)

            convertV.tag = holder

        } else {

            holder = convertV.tag as ViewHolder

        }

        holder.text!!.text = mValues!![position]

        return convertV

    }

    override fun getCount(): Int {
        return mValues!!.size
    }

    override fun getItem(position: Int): Any {
        return mValues!![position]
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = View.inflate(mContext, R.layout.spinner_item_top, null)

        val tvSpinnerTop = view.findViewById<TextView>(R.id.tvSpinnerTop)
        tvSpinnerTop.text = mValues!![position]
        return view
    }


    /**
     * Ids are positions, so they change if the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    class ViewHolder {
        var text: TextView? = null

    }
}
