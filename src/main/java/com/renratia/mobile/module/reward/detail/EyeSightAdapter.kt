/*
 * Feeds eyesight entries to a spinner. Row 0 shows its eyesight text alone, and every later row
 * adds the remaining count between fixed labels. getView builds the selected-item view from
 * spinner_item_top, while getDropDownView builds list rows from spinner_item_list.
 */
package com.renratia.mobile.module.reward.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.renratia.mobile.R
import com.renratia.mobile.service.response.EyeSightResponse

class EyeSightAdapter(private val mContext: Context, private val mValues: List<EyeSightResponse.DataBean>) : BaseAdapter() {

    override fun getCount(): Int {
        return mValues.size
    }

    override fun getItem(position: Int): Any {
        return mValues[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflates a fresh view on every call and ignores convertView.
        val view = View.inflate(mContext, R.layout.spinner_item_top, null)


        val tvText = view.findViewById<TextView>(R.id.tvSpinnerTop)
        if(position>0)
            tvText.text = mValues[position].eyesight.toString() + " คงเหลือ " + mValues[position].remaining.toString() + " กล่อง"
        else
            tvText.text = mValues[position].eyesight



        return view
    }


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val view: View
        val holder: ViewHolder


        // Reuses a recycled row and its ViewHolder from the tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.spinner_item_list, null)
            holder = ViewHolder()

            holder.text = view.findViewById<TextView>(R.id.tvName)

            view.tag = holder

        } else {
            view = convertView
            holder = convertView.tag as ViewHolder

        }
        if(position>0)
            holder.text!!.text =   mValues[position].eyesight.toString() + " คงเหลือ " + mValues[position].remaining.toString() + " กล่อง"
        else
            holder.text!!.text = mValues[position].eyesight



        return view
    }

    /**
     * Caches the row's TextView, which is set once when the row is inflated.
     */
    class ViewHolder() {
        var text: TextView? = null
    }
}
