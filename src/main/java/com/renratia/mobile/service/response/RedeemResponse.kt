/*
 * Holds a single redeem object from "data", starting as a new Redeem().
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.Redeem
import com.google.gson.annotations.SerializedName

class RedeemResponse : BaseResponse() {

    @SerializedName("data")
    var data: Redeem = Redeem()

}
