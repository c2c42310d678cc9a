/*
 * Gson model of one point history entry, whose mount is derived from createdAt on each access.
 */
package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName

data class PointCollectHistory(
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("point")
    val point: Int = 0,
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("created_at")
    val createdAt: String
) {
    /**
     * Takes the second "-" part, so "A-B-C" gives "B"; a createdAt without "-" throws.
     */
    val mount: String get() {
        return createdAt.split("-")[1]
    }
}
