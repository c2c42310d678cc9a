package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * The member's point balance; parcelled inside UserIndentify through Point$$Parcelable.
 */
@Parcel(Parcel.Serialization.BEAN)
class Point {
    /**
     * Stays 0 when the JSON lacks the field.
     */
    @SerializedName("points")
    var points: Int = 0
}
