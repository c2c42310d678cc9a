package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName

/**
 * createdAt is kept as the raw "yyyy-MM-dd HH:mm:ss" string.
 */
class PointHistory {
    /**
     * Stays null when the JSON has no product.
     */
    @SerializedName("product")
    var product: Product? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("points")
    var points: Int = 0
}
