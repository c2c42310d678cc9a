// Stand-in for the subtitle collapsing toolbar (SubtitleCollapsingToolbarLayout) that the member
// screen's layout names; no registry here serves it. It is material's CollapsingToolbarLayout with
// a subtitle, shown on the Toolbar inside it, and subtitle typefaces.
package com.google.android.material.appbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

class SubtitleCollapsingToolbarLayout(context: Context, attrs: AttributeSet?) :
    CollapsingToolbarLayout(context, attrs) {

    private var collapsedSubtitleTypeface: Typeface? = null
    private var expandedSubtitleTypeface: Typeface? = null

    var subtitle: CharSequence? = null
        set(value) {
            field = value
            val toolbar = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is Toolbar } as Toolbar?
                ?: return
            toolbar.subtitle = value
            applySubtitleTypeface(toolbar)
        }

    fun setCollapsedSubtitleTypeface(typeface: Typeface?) {
        collapsedSubtitleTypeface = typeface
    }

    fun setExpandedSubtitleTypeface(typeface: Typeface?) {
        expandedSubtitleTypeface = typeface
    }

    // The Toolbar row is the collapsed look, so its subtitle text takes the collapsed typeface.
    private fun applySubtitleTypeface(toolbar: Toolbar) {
        val typeface = collapsedSubtitleTypeface ?: return
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if (child is TextView && child.text.toString() == subtitle.toString()) child.typeface = typeface
        }
    }
}
