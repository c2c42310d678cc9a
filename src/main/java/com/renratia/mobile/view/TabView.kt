/*
 * Tab header view that inflates item_tab once and exposes setters for its colour strip, label and
 * notification badge.
 */
package com.renratia.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.renratia.mobile.R

class TabView(mContext: Context, attrs: AttributeSet?) :
    RelativeLayout(mContext, attrs) {

    private val item_tab: RelativeLayout
    private val tabTextView: TextView
    private val tabColor: View
    private val mInflater: LayoutInflater
    private val tabNoti: TextView

    init {
        mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        item_tab = mInflater.inflate(R.layout.item_tab, null) as RelativeLayout
        tabColor = item_tab.findViewById(R.id.tabColor)
        tabTextView = item_tab.findViewById(R.id.tabTextView)
        tabNoti = item_tab.findViewById(R.id.tabNoti)
        // The inflated tab fills this view in both directions.
        addView(item_tab, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * id is a resource id, so either a colour or a drawable can serve as the strip background.
     */
    fun setTabColor(id: Int) {
        tabColor.setBackgroundResource(id)
    }

    /**
     * Only positive counts show the badge, so 3 shows "3" while 0 or a negative value hides it
     * with GONE.
     */
    fun setTabNoti(value: Int) {
        if (value > 0) {
            tabNoti.text = "" + value
            tabNoti.visibility = View.VISIBLE
        } else {
            tabNoti.visibility = View.GONE
        }
    }

    fun setTabTextView(text: String?) {
        tabTextView.text = text
    }

}
