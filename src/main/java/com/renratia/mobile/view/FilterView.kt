/*
 * Relative layout that, when constructed, inflates the filter title layout and adds it as a single
 * child that fills the width and wraps its height. The add area, header and expand icon inside it
 * are looked up once and kept in private fields.
 */
package com.renratia.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.renratia.mobile.R

class FilterView : RelativeLayout {

    private val mInflater: LayoutInflater
    private val layout: LinearLayout
    private val header:LinearLayout
    private val lyAdd: LinearLayout
    private val imgExpand: ImageView

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent drops the layout params of the inflated root, so the params
        // passed to addView below decide its size.
        layout = mInflater.inflate(R.layout.view_filter_title, null) as LinearLayout
        lyAdd= layout.findViewById(R.id.lyAdd)
        header= layout.findViewById(R.id.header)
        imgExpand=layout.findViewById(R.id.imgExpand)
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
