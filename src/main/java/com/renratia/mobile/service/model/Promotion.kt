/*
 * Holds one promotion as Gson reads it, one JSON key per property. A missing key leaves id at 0
 * and the strings null.
 */
package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName

/**
 * end_date is the raw "yyyy-MM-dd HH:mm:ss" string; branch_description is HTML.
 */
class Promotion {
    @SerializedName("id") var id: Int = 0
    @SerializedName("title") var title: String? = null
    @SerializedName("short_description") var short_description: String? = null
    @SerializedName("banner") var banner: String? = null
    @SerializedName("hero_image") var hero_image: String? = null
    @SerializedName("branch_description") var branch_description: String? = null
    @SerializedName("end_date") var end_date: String? = null
}
