/*
 * Gson and Parceler bean for a point-collection result: popup texts, type, timeout, a nested
 * product and an integer point count.
 */
package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
class PointCollect {

    @SerializedName("popup_point")
    var popupPoint: String? = null

    @SerializedName("product")
    var product: PointCollectProduct? = null

    @SerializedName("popup")
    var popup: String? = null

    @SerializedName("screen_description")
    var screenDescription: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("timeout")
    var timeout: String? = null

    /**
     * points is the only non-null field; it defaults to 0 and travels as an int in the parcel.
     */
    @SerializedName("points")
    var points: Int = 0

    @SerializedName("popup_image")
    var popupImage: String? = null
}
