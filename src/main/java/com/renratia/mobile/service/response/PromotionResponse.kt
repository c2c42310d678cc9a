/*
 * Holds the promotion list from "data" and offers it in reverse order.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.Promotion
import com.google.gson.annotations.SerializedName

class PromotionResponse : BaseResponse() {

    @SerializedName("data")
    var data: List<Promotion> = emptyList()

    /**
     * Returns a reversed copy, so data itself keeps its order.
     */
    val dataReverse: List<Promotion> get() {
        return ArrayList(data).reversed()
    }

}
