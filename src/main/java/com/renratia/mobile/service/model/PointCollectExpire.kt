/*
 * Gson model of points and a date string, where year and mount are filled only by calling setYear.
 */
package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName

data class PointCollectExpire(

    @SerializedName("date")
    val date: String,

    @SerializedName("points")
    val points: String
) {
    var year: String = ""
    var mount: String = ""

    /**
     * Splits date on "-": "A-B" gives mount "A" and year "B"; a date without "-" throws.
     */
    fun setYear() {
        val date = date.split("-")
        mount = date[0]
        year = date[1]
    }
}
