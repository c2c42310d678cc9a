/*
 * View pager whose swiping can be switched off at runtime through setPagingEnabled; paging is on
 * by default. When paging is disabled, both touch handlers return false, so the pager neither
 * intercepts drags from its children nor handles touches itself.
 */
package com.renratia.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    private var enable = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (enable) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (enable) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    fun setPagingEnabled(enabled: Boolean) {
        enable = enabled
    }
}
