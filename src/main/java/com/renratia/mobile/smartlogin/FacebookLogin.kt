/*
 * Runs the Facebook login: login asks LoginManager for read permissions and registers a callback
 * that reports a user built from the access token, or a Facebook-tagged SmartLoginException. The
 * host must forward onActivityResult here so that the result reaches that callback.
 */
package com.renratia.mobile.smartlogin

import android.content.Intent
import android.util.Log
import com.renratia.mobile.smartlogin.util.SmartLoginException
import com.renratia.mobile.smartlogin.util.UserUtil
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookLogin : SmartLogin() {

    /**
     * Each instance has its own manager, and only results passed to it trigger this instance's
     * callback.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun login(config: SmartLoginConfig) {
        // Destructures the config's first two components into the activity and the callback.
        val (activity, callback) = config
        // Falls back to the default permissions when the config gives none.
        val permissions = config.facebookPermissions ?: SmartLoginConfig.defaultFacebookPermissions

        LoginManager.getInstance()
                .logInWithReadPermissions(activity, permissions)

        LoginManager.getInstance()
                .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        val facebookUser = UserUtil.populateFacebookUser(loginResult.accessToken)
                        callback.onLoginSuccess(facebookUser)
                    }

                    override fun onCancel() {
                        Log.d("Facebook Login", "User cancelled the login process")
                        // A cancel is reported as a failure, not as a separate outcome.
                        callback.onLoginFailure(SmartLoginException("User cancelled the login request",
                                LoginType.Facebook))
                    }

                    override fun onError(exception: FacebookException) {
                        callback.onLoginFailure(SmartLoginException(exception.message, exception, LoginType.Facebook))
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, config: SmartLoginConfig) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

}
