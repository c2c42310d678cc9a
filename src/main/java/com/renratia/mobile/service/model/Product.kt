package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Titles and descriptions may hold literal "\n" pairs, which the screens turn into line breaks.
 */
class Product : Serializable {
    @SerializedName("id") var id: Int = 0
    @SerializedName("title") var title: String? = null
    @SerializedName("short_description") var short_description: String? = null
    @SerializedName("image") var image: String? = null
    @SerializedName("ads_id") var ads_id: String? = null
    @SerializedName("points") var points: String? = null
    @SerializedName("product_pack") var product_pack: String? = null
    /**
     * "lens" for contact lenses; reminders tell lenses from bottles by it.
     */
    @SerializedName("type") var type: String? = null
}
