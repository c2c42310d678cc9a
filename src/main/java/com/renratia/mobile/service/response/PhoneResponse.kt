/*
 * Carries the phone availability answer from the data key. Its DataBean is made parcelable through
 * Parceler's bean mode.
 */
package com.renratia.mobile.service.response

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

class PhoneResponse : BaseResponse() {    @SerializedName("data")
    var data: DataBean? = null

    @Parcel(Parcel.Serialization.BEAN)
    class DataBean {
        /**
         * Gson reads this flag from the JSON key available. It stays false when the key is absent.
         */
        @SerializedName("available")
        var isAvailable: Boolean = false
    }
}
