package com.renratia.mobile.domain.model

/**
 * Credentials for a login by phone or e-mail and password.
 */
data class LoginParam(
    val username: String,
    val password: String
)
