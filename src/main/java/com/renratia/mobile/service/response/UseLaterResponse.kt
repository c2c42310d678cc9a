/*
 * Holds one UseLater object from "data", starting as a new UseLater().
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.UseLater
import com.google.gson.annotations.SerializedName

class UseLaterResponse : BaseResponse() {
    @SerializedName("data")
    val data = UseLater()
}
