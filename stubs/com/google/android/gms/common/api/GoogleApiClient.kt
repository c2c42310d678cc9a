// Stand-in for Play services' GoogleApiClient and PendingResult (play-services-base), which need the
// Play services app on a phone. The client connects at once: connect() posts onConnected to the main
// thread; results are handed to their callback the same way.
package com.google.android.gms.common.api

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.ConnectionResult

class GoogleApiClient private constructor(internal val context: Context, private val callbacks: List<ConnectionCallbacks>) {
    var isConnected = false
        private set
    private var connecting = false

    fun connect() {
        if (connecting || isConnected) return
        connecting = true
        Handler(Looper.getMainLooper()).post {
            if (connecting) {
                connecting = false
                isConnected = true
                callbacks.forEach { it.onConnected(null) }
            }
        }
    }

    fun disconnect() {
        connecting = false
        isConnected = false
    }

    interface ConnectionCallbacks {
        fun onConnected(bundle: Bundle?)
        fun onConnectionSuspended(cause: Int)
    }

    /** Never called here: the stand-in's connection does not fail. */
    interface OnConnectionFailedListener {
        fun onConnectionFailed(result: ConnectionResult)
    }

    class Builder(private val context: Context) {
        private val callbacks = mutableListOf<ConnectionCallbacks>()

        fun addConnectionCallbacks(callback: ConnectionCallbacks) = apply { callbacks += callback }

        /**
         * The listener is dropped: Play services reports failed connections to it, but this stub
         * never fails to connect.
         */
        fun addOnConnectionFailedListener(listener: OnConnectionFailedListener) = this

        fun addApi(api: Api) = this

        fun build() = GoogleApiClient(context, callbacks)
    }
}

/** An API a client is built for, e.g. LocationServices.API. */
class Api internal constructor()

class PendingResult<R> internal constructor(private val result: R) {
    fun setResultCallback(callback: (R) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(result) }
    }
}
