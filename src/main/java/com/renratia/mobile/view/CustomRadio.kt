/*
 * Radio button that applies one of two bundled font files based on a style string. Instances
 * inflated from XML read the string at index 0 of the CustomTextView styleable and pass it to the
 * matching set* method. Instances built in code get the light face and a 20 sp size instead. Each
 * set* method does nothing in edit mode, so the editor preview keeps the platform font.
 */
package com.renratia.mobile.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatRadioButton
import com.renratia.mobile.R

class CustomRadio : AppCompatRadioButton {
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
     * A null attrs value, which both attribute constructors accept, leaves every attribute unset,
     * so getString returns null and the light face is used.
     */
    private fun init(attrs: AttributeSet?) {
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomTextView,
            0, 0
        )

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
            // Runs whether or not the style lookup throws, so the TypedArray is always returned
            // after use.
            a.recycle()
        }
    }

    /**
     * Only the code-only constructor calls this. In edit mode neither the font nor the 20 sp size
     * is applied.
     */
    private fun init() {
        if (!isInEditMode) {
            typeface = Typeface.createFromAsset(context.assets, "Quark-Light.otf")
            textSize = 20f
        }
    }

    /**
     * The textSize = 20f assignment above goes through this override, so that value is read as 20
     * sp.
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
