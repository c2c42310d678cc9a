/*
 * Carries one HomeData object from the data key, or null when the key is absent.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.HomeData
import com.google.gson.annotations.SerializedName

class HomeResponse : BaseResponse() {
    @SerializedName("data")
    var data: HomeData? = null
}
