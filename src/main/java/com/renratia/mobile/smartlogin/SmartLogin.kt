/*
 * Base for providers: login starts sign-in, and onActivityResult passes back the activity result.
 */
package com.renratia.mobile.smartlogin

import android.content.Intent

abstract class SmartLogin {
    abstract fun login(config: SmartLoginConfig)
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, config: SmartLoginConfig)
}
