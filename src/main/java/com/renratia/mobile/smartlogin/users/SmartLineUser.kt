/*
 * The LINE user for the callbacks: id, display name and photo URL, each of which may be null.
 */
package com.renratia.mobile.smartlogin.users

class SmartLineUser(
    val userId: String?,
    val displayName: String?,
    val photoUrl: String?
) : SmartUser()
