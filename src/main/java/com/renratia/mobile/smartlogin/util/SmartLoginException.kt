package com.renratia.mobile.smartlogin.util

import com.renratia.mobile.smartlogin.LoginType

/**
 * A failed or cancelled sign-in, tagged with the provider it came from.
 */
class SmartLoginException : Exception {
    /**
     * Both constructors set this, so a handler can always tell which provider failed.
     */
    val loginType: LoginType

    constructor(message: String?, loginType: LoginType) : super(message) {
        this.loginType = loginType
    }

    /**
     * Keeps the underlying provider error as cause for logging.
     */
    constructor(message: String?, cause: Throwable?, loginType: LoginType) : super(message, cause) {
        this.loginType = loginType
    }
}
