/*
 * Fetches the promotion list for a PromotionView and reports loading state, results and errors
 * back through the view's callbacks. getPromotion shows loading and sends the app token. A 200
 * response goes to onSuccess, any other code goes to onError with the parsed error body, and a
 * transport failure goes to showMessage. On the success path the presenter does not call
 * hideLoading.
 */
package com.renratia.mobile.module.promotion

import android.content.Context
import com.renratia.mobile.common.BaseView
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.PromotionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication

class PromotionPresenter(private val context: Context, private val view: PromotionView) {
    /**
     * Builds the service proxy once per presenter from the application's shared Retrofit instance.
     */
    private val service = BnlApplication.retrofit.create(BNLService::class.java)

    fun getPromotion() {
        view.showLoading()
        val param = HashMap<String, String>()
        param[Param.token.name] = BnlApplication.appToken
        service.promotion(param)
                .enqueue(object : Callback<PromotionResponse> {
                    override fun onResponse(call: Call<PromotionResponse>, response: Response<PromotionResponse>) {
                        if (response.code() == 200) {
                            // The body may be null and is passed on unchanged, which is why
                            // onSuccess takes a nullable response.
                            view.onSuccess(response.body())
                        } else {
                            view.hideLoading()
                            // If the error body is missing or ServiceHelper cannot parse it, the
                            // catch shows the generic message instead of calling onError.
                            try {
                                val errorResponse = ServiceHelper.getErrorResponse(response.errorBody()!!)
                                view.onError("promotion", response.code(), errorResponse)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                view.showMessage("การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
                            }

                        }
                    }

                    override fun onFailure(call: Call<PromotionResponse>, t: Throwable) {
                        view.hideLoading()
                        // ServiceHelper.handlerError turns the throwable into the message text
                        // shown to the user.
                        view.showMessage(ServiceHelper.handlerError(context, t))
                    }
                })
    }

    interface PromotionView : BaseView {
        fun onSuccess(response: PromotionResponse?)
        /**
         * service names the failed request; getPromotion passes "promotion".
         */
        fun onError(service: String, code: Int, response: BaseResponse)
    }
}
