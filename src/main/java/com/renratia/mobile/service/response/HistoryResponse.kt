/*
 * Carries redeem history items and hands them out in the reverse of the order they arrived in.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.RedeemHistory
import com.google.gson.annotations.SerializedName
import java.util.Collections

class HistoryResponse : BaseResponse() {
    @SerializedName("data")
    var data: List<RedeemHistory> = emptyList()
        get() {
            // Each read copies the stored list and reverses the copy, so [a, b, c] reads as [c, b,
            // a] while the backing field keeps its order.
            val data = ArrayList<RedeemHistory>(field)
            Collections.reverse(data)
            return data
        }
}
