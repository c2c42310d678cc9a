// Not part of the LINE SDK: the setting behind this stand-in of com.linecorp.linesdk. LINE sign-in
// is a service that cannot be had here, so the account "signed in to the LINE app" is a plain
// field that a test or the start command sets.
package com.linecorp.linesdk

import android.content.Intent

object LineStandIn {

    /**
     * The account the LINE login screen signs in with; null makes the login screen answer as if
     * the user cancelled.
     */
    @JvmField
    var account: LineProfile? = null

    /**
     * The account signed in to this app's channel: set by a login, cleared by logout, read by
     * LineApiClient.getProfile.
     */
    @JvmField
    var session: LineProfile? = null

    const val EXTRA_USER_ID = "line_user_id"
    const val EXTRA_DISPLAY_NAME = "line_display_name"
    const val EXTRA_PICTURE_URL = "line_picture_url"

    /**
     * What the LINE login screen hands back: the signed-in account as result data, or null for a
     * cancel.
     */
    @JvmStatic
    fun loginResult(): Intent? {
        val profile = account ?: return null
        session = profile
        return Intent()
            .putExtra(EXTRA_USER_ID, profile.userId)
            .putExtra(EXTRA_DISPLAY_NAME, profile.displayName)
            .putExtra(EXTRA_PICTURE_URL, profile.pictureUrl?.toString())
    }
}
