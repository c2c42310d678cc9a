/*
 * Carries a list of EyesightProduct items read from the data key. If the key is missing, the list
 * stays empty.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.EyesightProduct
import com.google.gson.annotations.SerializedName

class EyesightProductResponse : BaseResponse() {
    @SerializedName("data")
    var data: List<EyesightProduct> = emptyList()
}
