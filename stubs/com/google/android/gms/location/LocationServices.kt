// Stand-in for Play services' fused location and location settings APIs (play-services-location),
// which need the Play services app on a phone. Locations come from the device's LocationManager
// (the last known fix of any provider, and its updates); the settings check always answers that
// the settings are fine.
package com.google.android.gms.location

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status

object LocationServices {
    val API = Api()
    val FusedLocationApi = FusedLocationProviderApi()
    val SettingsApi = SettingsApi()
}

class FusedLocationProviderApi internal constructor() {
    private val updates = HashMap<LocationListener, android.location.LocationListener>()

    private fun locationManager(client: GoogleApiClient?) =
        client!!.context.getSystemService(LocationManager::class.java)

    /** The newest last known location of the device's providers, or null when there is none. */
    fun getLastLocation(client: GoogleApiClient?): Location? {
        val manager = locationManager(client)
        return manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    fun requestLocationUpdates(client: GoogleApiClient?, request: LocationRequest?, listener: LocationListener) {
        val provider = if (request!!.priority == LocationRequest.PRIORITY_LOW_POWER) LocationManager.NETWORK_PROVIDER
        else LocationManager.GPS_PROVIDER
        val forward = android.location.LocationListener { listener.onLocationChanged(it) }
        updates[listener] = forward
        // Unlike the fused provider, this ignores fastestInterval and uses one platform provider:
        // network for low power, GPS for any other priority.
        locationManager(client).requestLocationUpdates(provider, request.interval, 0f, forward, Looper.getMainLooper())
    }

    fun removeLocationUpdates(client: GoogleApiClient?, listener: LocationListener) {
        updates.remove(listener)?.let { locationManager(client).removeUpdates(it) }
    }
}

class SettingsApi internal constructor() {
    fun checkLocationSettings(client: GoogleApiClient?, request: LocationSettingsRequest) =
        PendingResult(LocationSettingsResult(Status(CommonStatusCodes.SUCCESS)))
}

class LocationSettingsResult(val status: Status)

object LocationSettingsStatusCodes {
    const val RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED
    const val SETTINGS_CHANGE_UNAVAILABLE = 8502
}

interface LocationListener {
    fun onLocationChanged(location: Location)
}

class LocationRequest {
    var interval = 0L
    var fastestInterval = 0L
    var priority = 0

    companion object {
        const val PRIORITY_LOW_POWER = 104
    }
}

/** The settings a request needs; the stand-in's settings check passes them all. */
class LocationSettingsRequest private constructor() {
    class Builder {
        fun addLocationRequest(request: LocationRequest) = this

        fun build() = LocationSettingsRequest()
    }
}
