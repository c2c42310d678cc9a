/*
 * Runs a LINE sign-in in two steps: login starts the SDK screen with the channel id from the
 * config, and onActivityResult turns its answer into a SmartLineUser for onLoginSuccess or a
 * SmartLoginException for onLoginFailure. Both calls read the same config, and nothing reaches the
 * callbacks until the host forwards the result.
 */
package com.renratia.mobile.smartlogin

import android.content.Intent
import android.util.Log
import com.renratia.mobile.smartlogin.util.SmartLoginException
import com.renratia.mobile.smartlogin.util.UserUtil
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginApi

class LineLogin : SmartLogin() {

    /**
     * Opens the LINE login screen for the configured channel; its answer comes back through the
     * host activity's onActivityResult.
     */
    override fun login(config: SmartLoginConfig) {
        val activity = config.activity
        val loginIntent = LineLoginApi.getLoginIntent(activity, config.lineChannelId ?: "")
        activity.startActivityForResult(loginIntent, REQUEST_CODE)
    }

    /**
     * Must be forwarded from the host activity; results of other requests are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, config: SmartLoginConfig) {
        if (requestCode != REQUEST_CODE) return
        val callback = config.callback
        val result = LineLoginApi.getLoginResultFromIntent(data)
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                // A null profile still counts as a success, with every field of the user null.
                val lineUser = UserUtil.populateLineUser(result.lineProfile)
                callback.onLoginSuccess(lineUser)
            }
            LineApiResponseCode.CANCEL -> {
                Log.d("Line Login", "User cancelled the login process")
                callback.onLoginFailure(SmartLoginException("User cancelled the login request",
                        LoginType.Line))
            }
            else -> {
                // Any other response code fails, with the name of that code in the message.
                callback.onLoginFailure(SmartLoginException("Line login failed: ${result.responseCode}",
                        LoginType.Line))
            }
        }
    }

    companion object {
        /**
         * Both methods use this code, so a host that used 1010 for its own requests would have
         * those results read as LINE results.
         */
        private const val REQUEST_CODE = 1010
    }
}
