/*
 * Gson model of one coupon record, with ids, status and timestamps kept as raw strings and the
 * related reward nested as a Reward object.
 */
package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName

class MyCoupon {
    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("expired_at")
    var expiredAt: String? = null

    @SerializedName("redeemed_id")
    var redeemedId: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    /**
     * Unlike the other fields, id starts as an empty string rather than null when the JSON lacks
     * the key.
     */
    @SerializedName("id")
    var id: String = ""

    @SerializedName("reward_id")
    var rewardId: String? = null

    @SerializedName("used_at")
    var usedAt: String? = null

    @SerializedName("reward")
    var reward: Reward? = null
}
