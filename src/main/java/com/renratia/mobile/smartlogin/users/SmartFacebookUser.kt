/*
 * The Facebook user for the callbacks; it holds only the access token, which may be null.
 */
package com.renratia.mobile.smartlogin.users

import com.facebook.AccessToken

class SmartFacebookUser(val accessToken: AccessToken?) : SmartUser()
