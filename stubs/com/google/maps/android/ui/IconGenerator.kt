// Stand-in for android-maps-utils' IconGenerator (marker icon maker for Play services' map, see
// com.google.android.gms.maps here): it keeps the background it is given.
package com.google.maps.android.ui

import android.content.Context
import android.graphics.drawable.Drawable

class IconGenerator(context: Context) {
    private var background: Drawable? = null

    fun setBackground(drawable: Drawable?) {
        background = drawable
    }
}
