/*
 * Text view that applies one of two bundled font files based on a style string and can optionally
 * mark itself with a coloured asterisk. Instances inflated from XML read both settings from the
 * CustomTextView styleable in init(attrs). Instances built in code only get the light face.
 * Typeface changes are skipped in edit mode, but the asterisk is still added there.
 */
package com.renratia.mobile.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.renratia.mobile.R

class CustomTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Both settings are applied once, during construction; changing the attributes later has no
     * effect on an existing view.
     */
    private fun init(attrs: AttributeSet?) {
        val a: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CustomTextView,
                0, 0)

        try {
            // index 0: font style, index 1: show a required-field asterisk
            val fontStyle = a.getString(0)
            if (fontStyle == null) {
                setNormal()
            } else {
                when (fontStyle) {
                    "italic" -> setItalic()
                    "bold" -> setBold()
                    "bold|italic" -> setBolditalic()
                    else -> setNormal()
                }
            }
            // Defaults to false when the attribute is absent, so no asterisk is added.
            val isRequired = a.getBoolean(1, false)
            if (isRequired) {
                // The asterisk goes after the text the superclass constructor already set from the
                // XML, so a label "Name" becomes "Name*" with only the last character coloured. A
                // later setText replaces the whole text and removes the asterisk.
                var str = SpannableString("*")
                // The span covers the single character, from 0 to 1. With INCLUSIVE_EXCLUSIVE,
                // text inserted right after the asterisk does not take the orange colour.
                str.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_orange)),
                    0,
                    str.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(str)
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * Unlike the check box and radio constructors, this sets no default size.
     */
    private fun init() {
        if (!isInEditMode) {
            typeface = Typeface.createFromAsset(context.assets, "Quark-Light.otf")
        }
    }

    /**
     * Single-argument sizes are always treated as sp.
     */
    override fun setTextSize(size: Float) {
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setBold() {

        if (!isInEditMode) {
            typeface = Typeface.createFromAsset(context.assets, "Quark-Bold.otf")
        }
    }

    fun setNormal() {
        if (!isInEditMode) {
            typeface = Typeface.createFromAsset(context.assets, "Quark-Light.otf")
        }
    }

    fun setBolditalic() {
        if (!isInEditMode) {
            typeface = Typeface.createFromAsset(context.assets, "Quark-Bold.otf")
        }
    }

    fun setItalic() {

        if (!isInEditMode) {
            typeface = Typeface.createFromAsset(context.assets, "Quark-Light.otf")
        }
    }
}
