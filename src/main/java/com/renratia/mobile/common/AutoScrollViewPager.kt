package com.renratia.mobile.common

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The promotion pager of activity_new_home; no screen drives it, so it pages like a ViewPager.
 */
class AutoScrollViewPager : ViewPager {

    constructor(context: Context) : super(context)

    /**
     * Needed so the pager can be inflated from a layout with its XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
