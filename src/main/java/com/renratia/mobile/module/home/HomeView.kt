/*
 * Callbacks the home screen implements for home and promotion results; the loading and message
 * calls the presenter also uses come from BaseView.
 */
package com.renratia.mobile.module.home

import com.renratia.mobile.common.BaseView
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.HomeResponse
import com.renratia.mobile.service.response.PromotionResponse

interface HomeView : BaseView {
    fun onError(service: String, code: Int, response: BaseResponse)
    fun onHomeSuccess(response: HomeResponse)
    fun onPromotionSuccess(response: PromotionResponse)
}
