// Stand-in for Play services' maps (play-services-maps: SupportMapFragment, GoogleMap, camera
// updates), which need the Play services app on a phone. The fragment hands over a map object that
// keeps the markers and the camera it is given; a camera move tells the camera listener afterwards,
// on the main thread, as a drawn map does.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class GoogleMap internal constructor() {
    val uiSettings = UiSettings()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)
        private set
    private val shown = mutableListOf<Marker>()
    /** The markers on the map now. */
    val markers: List<Marker> get() = shown
    private var cameraChangeListener: OnCameraChangeListener? = null
    private var markerClickListener: OnMarkerClickListener? = null

    fun addMarker(options: MarkerOptions) = Marker(this, options).also { shown += it }

    internal fun remove(marker: Marker) {
        shown -= marker
    }

    fun clear() = shown.clear()

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.move(cameraPosition)
        Handler(Looper.getMainLooper()).post { cameraChangeListener?.onCameraChange(cameraPosition) }
    }

    /**
     * Jumps at once like moveCamera, where the real map animates the camera over time.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        cameraChangeListener = listener
    }

    /**
     * Stored but never called in this stub; the real map calls it when a marker is tapped.
     */
    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun interface OnCameraChangeListener {
        fun onCameraChange(position: CameraPosition?)
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }
}

class UiSettings internal constructor() {
    var isMapToolbarEnabled = true
    var isIndoorLevelPickerEnabled = true
    var isMyLocationButtonEnabled = true
}

class CameraUpdate internal constructor(internal val move: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    fun zoomIn() = CameraUpdate { CameraPosition(it.target, it.zoom + 1) }

    fun newLatLng(latLng: LatLng) = CameraUpdate { CameraPosition(latLng, it.zoom) }

    fun newLatLngZoom(latLng: LatLng?, zoom: Float) = CameraUpdate { CameraPosition(latLng!!, zoom) }
}
