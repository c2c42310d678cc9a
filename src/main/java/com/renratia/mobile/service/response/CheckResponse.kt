package com.renratia.mobile.service.response

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * data is null when the reply carries no "data" object, so callers must check it before reading
 * the member fields.
 */
class CheckResponse : BaseResponse() {
    @SerializedName("data")
    var data: DataBean? = null

    /**
     * Existing member data; parcelled to the register screen, which fills and locks these fields.
     */
    @Parcel(Parcel.Serialization.BEAN)
    class DataBean {
        /**
         * The property names repeat the JSON keys. The BEAN mode of Parceler copies them through
         * the getters and setters that these vars generate.
         */
        @SerializedName("first_name")
        var first_name: String? = null
        @SerializedName("last_name")
        var last_name: String? = null
        @SerializedName("mobile")
        var mobile: String? = null
    }
}
