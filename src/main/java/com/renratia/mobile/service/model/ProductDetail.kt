package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName

/**
 * branch_description is HTML; all fields stay null when missing.
 */
class ProductDetail {
    @SerializedName("hero_image") var hero_image: String? = null
    @SerializedName("description_image") var description_image: String? = null
    /**
     * Display it through an HTML renderer, or its tags show up as text.
     */
    @SerializedName("branch_description") var branch_description: String? = null
}
