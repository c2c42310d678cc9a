/*
 * Carries one PointCollect object from the data key, or null when the key is absent.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.PointCollect
import com.google.gson.annotations.SerializedName

class PointCollectResponse : BaseResponse() {
    @SerializedName("data")
    var data: PointCollect? = null
}
