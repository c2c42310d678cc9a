/*
 * Carries one Join from the data key. If the key is absent, a default Join stays in place.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.activity.Join
import com.google.gson.annotations.SerializedName

class JoinResponse : BaseResponse() {
    @SerializedName("data")
    var data: Join = Join()
}
