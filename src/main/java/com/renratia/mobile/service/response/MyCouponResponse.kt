/*
 * Carries a list of MyCoupon items read from the data key. If the key is missing, the list stays
 * empty.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.MyCoupon
import com.google.gson.annotations.SerializedName

class MyCouponResponse : BaseResponse() {
    @SerializedName("data")
    var data: List<MyCoupon> = emptyList()
}
