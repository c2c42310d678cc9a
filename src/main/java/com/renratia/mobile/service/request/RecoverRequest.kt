/*
 * Holds phone, email, new password, OTP code and OTP reference strings, named for Gson by
 * snake_case keys and parcelled as a bean.
 */
package com.renratia.mobile.service.request

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
class RecoverRequest {
    @SerializedName("phone") var phone = ""
    @SerializedName("email") var email = ""
    @SerializedName("new_password") var new_password = ""
    @SerializedName("otp_code") var otp_code = ""
    @SerializedName("otp_ref") var otp_ref = ""
}
