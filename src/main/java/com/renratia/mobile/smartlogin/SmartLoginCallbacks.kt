/*
 * Receives a login's outcome: a SmartUser on success, or a SmartLoginException on failure or
 * cancel.
 */
package com.renratia.mobile.smartlogin

import com.renratia.mobile.smartlogin.users.SmartUser
import com.renratia.mobile.smartlogin.util.SmartLoginException

interface SmartLoginCallbacks {
    fun onLoginSuccess(user: SmartUser)
    fun onLoginFailure(e: SmartLoginException)
}
