/*
 * Holds sign-up strings, including email, username, password, names, phone, birthday and OTP code
 * and reference. Each field defaults to empty and maps to a snake_case JSON key for Gson, and
 * Parceler handles it as a bean.
 */
package com.renratia.mobile.service.request

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
class RegisterRequest {
    @SerializedName("email") var email = ""
    @SerializedName("username") var username = ""
    @SerializedName("password") var password = ""
    @SerializedName("first_name") var first_name = ""
    @SerializedName("last_name") var last_name = ""
    @SerializedName("phone") var phone = ""
    @SerializedName("birthday") var birthday = ""
    @SerializedName("otp_code") var otp_code = ""
    @SerializedName("otp_ref") var otp_ref = ""
}
