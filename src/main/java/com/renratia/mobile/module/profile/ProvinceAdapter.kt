/*
 * Supplies province names to a spinner. The closed spinner shows a new top layout for the selected
 * entry, while dropdown rows reuse recycled views whose TextView is cached in a ViewHolder stored
 * as the view's tag. Item ids are the row positions.
 */
package com.renratia.mobile.module.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.renratia.mobile.R
import com.renratia.mobile.model.Province

class ProvinceAdapter(private val mContext: Context, private val mValues: List<Province.ProvinceBean>) : BaseAdapter() {

    class ViewHolder {
        var text: TextView? = null
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        var convertV = convertView
        val holder: ViewHolder

        // A null convertView means no recycled row is available, so the row is inflated and its
        // holder attached; otherwise the tag set here earlier is read back.
        if (convertV == null) {

            convertV = View.inflate(mContext, R.layout.spinner_item_list, null)

            holder = ViewHolder()
            holder.text = convertV!!.findViewById<TextView>(R.id.tvName)

            convertV.tag = holder

        } else {

            holder = convertV.tag as ViewHolder

        }

        holder.text!!.setText(mValues!![position].name_Province)

        return convertV

    }

    override fun getCount(): Int {
        return mValues!!.size
    }

    override fun getItem(position: Int): Any {
        return mValues!![position]
    }


    /**
     * Ignores convertView and inflates a new top layout on every call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = View.inflate(mContext, R.layout.spinner_item_top, null)

        val tvSpinnerTop = view.findViewById<TextView>(R.id.tvSpinnerTop)
        tvSpinnerTop.text = mValues!![position].name_Province
        return view
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
