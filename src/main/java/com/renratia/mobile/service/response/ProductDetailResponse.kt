/*
 * Carries one ProductDetail object from the data key, or null when the key is absent.
 */
package com.renratia.mobile.service.response

import com.renratia.mobile.service.model.ProductDetail
import com.google.gson.annotations.SerializedName

class ProductDetailResponse : BaseResponse() {
    @SerializedName("data")
    var data: ProductDetail? = null
}
