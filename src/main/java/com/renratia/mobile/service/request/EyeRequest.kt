/*
 * Carries four numeric values and a side string under snake_case JSON keys for Gson, and
 * Parceler's BEAN mode copies it through its property accessors.
 */
package com.renratia.mobile.service.request

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
class EyeRequest {
    @SerializedName("current") var current: Double = 0.0
    @SerializedName("side") var side: String = ""
    @SerializedName("astigmatism_cylinder") var astigmatism_cylinder: Double = 0.0
    @SerializedName("presbyopia") var presbyopia: Double = 0.0
    @SerializedName("astigmatism_axis") var astigmatism_axis: Int = 0
}
