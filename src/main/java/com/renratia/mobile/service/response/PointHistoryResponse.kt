/*
 * Carries a list of PointHistory items read from the data key. If the key is missing, the list
 * stays empty.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.PointHistory
import com.google.gson.annotations.SerializedName

class PointHistoryResponse : BaseResponse() {

    @SerializedName("data")
    var data: List<PointHistory> = emptyList()
}
