/*
 * Holds one reward record as received from JSON, with Gson filling each property from the key in
 * its SerializedName. Parceler's bean mode copies the record through Reward$$Parcelable. Most
 * values, points and amounts included, are nullable strings. Only valid_day, amount_per_day,
 * eyesightItemAmount and id are ints, and they default to 0, which Gson leaves in place when a key
 * is missing because it uses the no-argument constructor.
 */
package com.renratia.mobile.service.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * BEAN serialization builds the object with the no-argument constructor and then sets each
 * property, so every property has to be a mutable var with a default.
 */
@Parcel(Parcel.Serialization.BEAN)
class Reward() {
    @SerializedName("valid_day") var valid_day = 0
    @SerializedName("outofstock_msg") var outofstock_msg: String? = null
    @SerializedName("shipment_day") var shipment_day: String? = null
    @SerializedName("description") var description: String? = null
    @SerializedName("created_at") var created_at: String? = null
    @SerializedName("image_runout") var image_runout: String? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("type") var type: String? = null
    @SerializedName("branch") var branch: Branch? = null
    @SerializedName("life") var life: String? = null
    @SerializedName("points") var points: String? = null
    @SerializedName("wager_points") var wager_points: String? = null
    @SerializedName("updated_at") var updated_at: String? = null
    @SerializedName("amount_per_day") var amount_per_day: Int = 0
    /**
     * The annotation string, not the property name, decides which JSON key is read; the same holds
     * for productId and redeemType.
     */
    @SerializedName("eyesight_item_amount") var eyesightItemAmount: Int = 0
    @SerializedName("eye_l") var eye_l: String? = null
    @SerializedName("id") var id: Int = 0
    @SerializedName("image") var image: String? = null
    @SerializedName("eye_r") var eye_r: String? = null
    @SerializedName("product_id") var productId: String? = null
    @SerializedName("expiry_date") var expiry_date: String? = null
    @SerializedName("valid_expired_date") var valid_expired_date: String? = null
    @SerializedName("missed_description") var missed_description: String? = null
    @SerializedName("artwork") var artwork: String? = null
    @SerializedName("announce_date") var announce_date: String? = null
    @SerializedName("redeem_type") var redeemType: String? = null
    @SerializedName("quota_amount") var quota_amount: String? = null
    @SerializedName("category") var category: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("staff_amount") var staff_amount: String? = null
}
