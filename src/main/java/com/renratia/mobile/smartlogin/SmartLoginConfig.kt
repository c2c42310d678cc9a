package com.renratia.mobile.smartlogin

import android.app.Activity

/**
 * What a SmartLogin needs for one sign-in: the screen that starts it and receives its result, the
 * callbacks, and the provider ids. The ids can be set as properties or with the setters.
 */
data class SmartLoginConfig(val activity: Activity, val callback: SmartLoginCallbacks) {

    @JvmField
    var facebookAppId: String? = null

    @JvmField
    var lineChannelId: String? = null

    /**
     * Null means the default Facebook permissions.
     */
    @JvmField
    var facebookPermissions: List<String>? = null

    /**
     * This accepts only a non-null id. To clear it, assign the field directly.
     */
    fun setFacebookAppId(facebookAppId: String) {
        this.facebookAppId = facebookAppId
    }

    fun setLineChannelId(lineChannelId: String) {
        this.lineChannelId = lineChannelId
    }

    companion object {
        val defaultFacebookPermissions = listOf("public_profile")
    }
}
