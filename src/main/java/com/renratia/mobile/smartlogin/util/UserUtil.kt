/*
 * Turns the SDK's sign-in results into the user objects handed to SmartLoginCallbacks.
 */
package com.renratia.mobile.smartlogin.util

import com.renratia.mobile.smartlogin.users.SmartFacebookUser
import com.renratia.mobile.smartlogin.users.SmartLineUser
import com.facebook.AccessToken
import com.linecorp.linesdk.LineProfile

object UserUtil {

    fun populateFacebookUser(accessToken: AccessToken): SmartFacebookUser {
        return SmartFacebookUser(accessToken)
    }

    fun populateLineUser(profile: LineProfile?): SmartLineUser {
        // A null profile or pictureUrl gives null fields, and the picture URI is stored as its
        // string form.
        return SmartLineUser(profile?.userId, profile?.displayName, profile?.pictureUrl?.toString())
    }
}
