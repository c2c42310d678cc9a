package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName

/**
 * Dates are kept as the raw strings the server sends.
 */
class Reminder {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("start_date")
    var start_date: String? = null

    @SerializedName("end_date")
    var end_date: String? = null

    /**
     * Null when the JSON has no product, so check it before reading type.
     */
    @SerializedName("product")
    var product: Product? = null
}
