/*
 * Lists the sign-in kinds used to tag login errors and pick a provider.
 */
package com.renratia.mobile.smartlogin

enum class LoginType {
    Facebook,
    Google,
    CustomLogin,
    Line
}
