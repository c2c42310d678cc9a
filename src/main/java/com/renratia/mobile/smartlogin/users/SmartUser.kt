package com.renratia.mobile.smartlogin.users

/**
 * The signed-in user handed to SmartLoginCallbacks.onLoginSuccess; each provider has its own
 * subclass.
 */
open class SmartUser
