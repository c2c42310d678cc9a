/*
 * Carries the check-in result. DataBean's fields have no SerializedName, so Gson fills them from
 * the keys points and amount_left as spelled.
 */
package com.renratia.mobile.service.response

import com.google.gson.annotations.SerializedName

class CheckInResponse : BaseResponse() {

    @SerializedName("data")
    var data: DataBean? = null

    class DataBean {
        var points: Int = 0
        var amount_left: Int = 0
    }
}
