/*
 * Carries a list of Point items read from the data key. If the key is missing, the list stays
 * empty.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.Point
import com.google.gson.annotations.SerializedName

class PointResponse : BaseResponse() {
    @SerializedName("data")
    var data: List<Point> = emptyList()
}
