package com.renratia.mobile.service.model.activity

import com.google.gson.annotations.SerializedName

/**
 * Progress of a joined activity: one Status per stamp. description may hold literal "\n" pairs.
 */
data class JoinStatus(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("result")
    val result: List<Status> = emptyList()
)
