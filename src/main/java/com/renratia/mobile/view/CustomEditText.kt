/*
 * Edit text that applies one of two bundled font files based on a style string, in the same way as
 * the other Custom* widgets in this package. Instances inflated from XML read the string from the
 * CustomTextView styleable and pass it to a set* method. The code-only constructor calls setNormal
 * directly and leaves the text size unchanged. Typeface loading is skipped in edit mode.
 */
package com.renratia.mobile.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.renratia.mobile.R

class CustomEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        // With no attributes there is nothing to look up, so the light face is applied directly.
        setNormal()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val a: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CustomTextView,
                0, 0)

        try {
            // index 0: font style attribute of CustomTextView
            val fontStyle = a.getString(0)
            if (fontStyle == null) {
                setNormal()
            } else {
                // Matching uses exact strings, so a value such as "italic|bold" or "Bold" falls
                // through to else and gets the light face.
                when (fontStyle) {
                    "italic" -> setItalic()
                    "bold" -> setBold()
                    "bold|italic" -> setBolditalic()
                    else -> setNormal()
                }
            }


        } finally {
            a.recycle()
        }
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

    /**
     * Any size passed without a unit is taken as sp.
     */
    override fun setTextSize(size: Float) {
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)

    }
}
