/*
 * Picks a provider by login type; null, Google and CustomLogin all get Facebook.
 */
package com.renratia.mobile.smartlogin

object SmartLoginFactory {
    fun build(loginType: LoginType?): SmartLogin {
        return when (loginType) {
            LoginType.Facebook -> FacebookLogin()
            LoginType.Line -> LineLogin()
            else -> FacebookLogin()
        }
    }
}
