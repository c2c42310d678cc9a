/*
 * Carries one JoinStatus read from the data key. If the key is missing, a default JoinStatus stays
 * in place.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.activity.JoinStatus
import com.google.gson.annotations.SerializedName

class ActivityStatusResponse : BaseResponse() {
    @SerializedName("data")
    var data: JoinStatus = JoinStatus()
}
