package com.renratia.mobile.service.model.activity

import com.google.gson.annotations.SerializedName

/**
 * One stamp of an activity; status 0 is still locked, 1 is collected.
 */
data class Status(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("status")
    val status: Int = 0
)
