/*
 * Check box that swaps its typeface for one of two font files bundled in the app assets, chosen
 * from a style string. Instances inflated from XML read that string from the CustomTextView
 * styleable in init(attrs) and pass it to one of the four set* methods. Instances built in code
 * skip attributes and get the light face at 20 sp. Every typeface change is skipped in the layout
 * editor's edit mode, so the preview keeps the default font.
 */
package com.renratia.mobile.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatCheckBox
import com.renratia.mobile.R

class CustomCheckBox : AppCompatCheckBox {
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
     * The defStyleAttr and defStyleRes arguments are passed as 0, so a default style given to the
     * three-argument constructor is not used in this lookup; only the theme and the XML attributes
     * are read.
     */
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
                when (fontStyle) {
                    "italic" -> setItalic()
                    "bold" -> setBold()
                    "bold|italic" -> setBolditalic()
                    else -> setNormal()
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a set* call throws, and the
            // array must not be read after this point.
            a.recycle()
        }
    }

    private fun init() {
        if (!isInEditMode) {
            typeface = Typeface.createFromAsset(context.assets, "Quark-Light.otf")
            textSize = 20f
        }
    }

    /**
     * Fixes the unit to sp for every single-argument call, including the textSize = 20f in init(),
     * so 20f means 20 sp.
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
