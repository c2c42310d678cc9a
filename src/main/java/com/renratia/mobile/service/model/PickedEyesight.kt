/*
 * Bean-style Parceler model of chosen eyesight values kept as strings; PickedEyesight$$Parcelable
 * copies these mutable properties one by one.
 */
package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
class PickedEyesight {
    @SerializedName("bc")
    var bc: String? = null

    /**
     * d defaults to an empty string, unlike the nullable fields.
     */
    @SerializedName("d")
    var d: String = ""

    @SerializedName("cyl")
    var cyl: String? = null

    @SerializedName("axis")
    var axis: String? = null

    @SerializedName("dia")
    var dia: String? = null
}
