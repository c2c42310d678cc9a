/*
 * Holds the status fields that every response class here extends: a success flag, a token, a
 * message list, error text, an id and an OTP reference. Gson maps each field from the JSON key
 * named in its annotation.
 */
package com.renratia.mobile.service.response

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    /**
     * The Kotlin property is named isSuccess, but the JSON key it reads is success.
     */
    @SerializedName("success")
    var isSuccess = false
    @SerializedName("token")
    var token: String? = null
    @SerializedName("messages")
    var messages: List<String> = listOf()

    @SerializedName("error")
    var error: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("otp_ref")
    var otpRef: String? = null

}
