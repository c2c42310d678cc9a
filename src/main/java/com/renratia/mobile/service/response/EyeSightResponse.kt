/*
 * Carries a list of eyesight entries read from the data key. Each entry pairs an eyesight value
 * with a remaining count.
 */
package com.renratia.mobile.service.response

import com.google.gson.annotations.SerializedName

class EyeSightResponse : BaseResponse() {
    @SerializedName("data")
    var data: List<DataBean> = emptyList()

    class DataBean(var eyesight: String) {
        var remaining: Int = 0
    }
}
