/*
 * Holds the "data" array as a reminder list, empty unless the response supplies it.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.Reminder
import com.google.gson.annotations.SerializedName

class ReminderResponse : BaseResponse() {

    @SerializedName("data")
    var data: List<Reminder> = emptyList()

}
