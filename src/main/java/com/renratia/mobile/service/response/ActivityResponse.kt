/*
 * Carries a list of Activity items read from the data key. If the key is missing, the list stays
 * empty.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.activity.Activity
import com.google.gson.annotations.SerializedName

class ActivityResponse : BaseResponse() {
    @SerializedName("data")
    var data: List<Activity> = emptyList()
}
