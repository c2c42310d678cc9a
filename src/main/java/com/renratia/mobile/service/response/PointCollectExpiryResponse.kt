/*
 * Carries a list of PointCollectExpire items read from the data key. If the key is missing, the
 * list stays empty.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.PointCollectExpire
import com.google.gson.annotations.SerializedName

class PointCollectExpiryResponse : BaseResponse() {
    @SerializedName("data")
    var data: List<PointCollectExpire> = emptyList()
}
