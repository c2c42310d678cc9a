package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName

/**
 * The reward part of a redeem answer; life is the code's lifetime in minutes.
 */
class RedeemReward {
    @SerializedName("life")
    var life: String? = null

    /**
     * Kept as the raw string the server sends.
     */
    @SerializedName("code_expiry_date")
    var code_expiry_date: String? = null
}
