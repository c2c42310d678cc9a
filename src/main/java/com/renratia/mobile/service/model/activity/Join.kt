package com.renratia.mobile.service.model.activity

import com.google.gson.annotations.SerializedName

/**
 * Answer to joining an activity; description is the message shown to the member.
 */
data class Join(
    @SerializedName("description")
    val description: String? = null
)
