package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * The product a scanned code belongs to; parcelled inside PointCollect.
 */
@Parcel(Parcel.Serialization.BEAN)
class PointCollectProduct {
    @SerializedName("title")
    var title: String? = null

    /**
     * The JSON key uses this exact casing rather than snake case.
     */
    @SerializedName("imageURL")
    var imageURL: String? = null
}
