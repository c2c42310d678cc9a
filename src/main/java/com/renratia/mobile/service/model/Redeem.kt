/*
 * Gson model pairing a redeemed reward with its artwork string and code, each null until parsed.
 */
package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName

class Redeem {
    @SerializedName("artwork")
    var artwork: String? = null

    @SerializedName("reward")
    var reward: RedeemReward? = null

    @SerializedName("code")
    var code: String? = null
}
