/*
 * Gson target for one combined response that carries activity, user, promotion, reward and popup
 * objects plus a badge count; each field keeps its default when its key is absent.
 */
package com.renratia.mobile.service.model

import com.renratia.mobile.service.model.activity.Activity
import com.google.gson.annotations.SerializedName

class HomeData {
    @SerializedName("activity")
    var activity: Activity? = null

    @SerializedName("notification_badge")
    var notificationBadge = 0

    @SerializedName("user")
    var user: User? = null

    @SerializedName("promotion")
    var promotion: Promotion? = null

    @SerializedName("reward")
    var reward: Reward? = null

    /**
     * popup is parsed with the same Reward type as reward.
     */
    @SerializedName("popup")
    var popup: Reward? = null
}
