/*
 * Carries a list of PointCollectHistory items read from the data key. If the key is missing, the
 * list stays empty.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.PointCollectHistory
import com.google.gson.annotations.SerializedName

class PointCollectHistoryResponse : BaseResponse() {

    @SerializedName("data")
    var data: List<PointCollectHistory> = emptyList()
}
