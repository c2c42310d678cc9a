// Stand-in for Play services' map model classes (play-services-maps: LatLng, CameraPosition,
// MarkerOptions, Marker, BitmapDescriptor), which need the Play services app on a phone: plain data.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

data class LatLng(val latitude: Double, val longitude: Double)

data class CameraPosition(val target: LatLng, val zoom: Float)

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var snippet: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }

    /**
     * Ignores u and v in this stub; the real MarkerOptions sets the icon's anchor point.
     */
    fun anchor(u: Float, v: Float) = this

    fun title(text: String?) = apply { title = text }

    fun snippet(text: String?) = apply { snippet = text }

    fun icon(descriptor: BitmapDescriptor) = apply { icon = descriptor }
}

class Marker internal constructor(private val map: GoogleMap, val options: MarkerOptions) {
    fun remove() = map.remove(this)
}

/** An image for a marker: a drawable resource. */
class BitmapDescriptor internal constructor(val resourceId: Int)

object BitmapDescriptorFactory {
    fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId)
}
