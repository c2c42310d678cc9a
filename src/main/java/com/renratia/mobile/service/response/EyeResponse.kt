/*
 * Carries a list of eye measurement records read from the data key. Each Eye holds its values as
 * strings and is made parcelable through Parceler's bean mode.
 */
package com.renratia.mobile.service.response

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

class EyeResponse : BaseResponse() {
    @SerializedName("data")
    var data: List<Eye> = emptyList()

    @Parcel(Parcel.Serialization.BEAN)
    class Eye {
        var created_at: String? = null
        var current: String? = null
        var presbyopia: String? = null
        var side: String? = null
        var updated_at: String? = null
        var astigmatism_axis: String? = null
        var astigmatism_cylinder: String? = null
        var id: Int = 0

        // The empty constructor is needed because the parcel reader creates a blank Eye and then
        // sets its fields one at a time.
        constructor()
    }
}
