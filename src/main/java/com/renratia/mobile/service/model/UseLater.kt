/*
 * Gson maps four JSON keys onto nullable properties; mycoupon_id fills myCouponId, and reward
 * holds a nested RedeemReward object.
 */
package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName

class UseLater {

    @SerializedName("artwork")
    var artwork: String? = null
    @SerializedName("code")
    var code: String? = null
    @SerializedName("mycoupon_id")
    var myCouponId: String? = null
    @SerializedName("reward")
    var reward: RedeemReward? = null

}
