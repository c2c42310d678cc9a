package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * One redeemed reward; passed to the detail screen through RedeemHistory$$Parcelable, which also
 * writes the nested Reward and PickedEyesight entries.
 */
@Parcel(Parcel.Serialization.BEAN)
class RedeemHistory {
    @SerializedName("created_at")
    var createdAt: String? = null

    /**
     * Stays 0 when the JSON lacks the field.
     */
    @SerializedName("points")
    var points: Int = 0

    @SerializedName("code")
    var code: String? = null

    /**
     * Written through Reward$$Parcelable, so that wrapper must stay in step with Reward's fields.
     */
    @SerializedName("reward")
    var reward: Reward? = null

    /**
     * Only pickeyesight rewards carry it: one entry per box.
     */
    @SerializedName("picked_eyesight")
    var pickedEyesight: List<PickedEyesight>? = null
}
