/*
 * Loads the promotion list for the home screen with the app token and reports the outcome to the
 * HomeView that the context implements. getPromotion shows loading and sends the request
 * asynchronously through Retrofit. Each outcome hides loading before it passes a result, a parsed
 * error or a message back to the view.
 */
package com.renratia.mobile.module.home

import android.content.Context
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.response.PromotionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication

/**
 * The context passed in must implement HomeView, or construction fails with a ClassCastException.
 */
class HomePresenter(private val context: Context) {

    private val view: HomeView = context as HomeView

    private val service: BNLService = BnlApplication.retrofit
            .create(BNLService::class.java)

    /**
     * Guests have no user token, so the promotions are read with the app token.
     */
    fun getPromotion() {
        view.showLoading()

        val params = HashMap<String, String>()
        params[Param.token.name] = BnlApplication.appToken

        service.promotion(params).enqueue(object : Callback<PromotionResponse> {
            override fun onResponse(call: Call<PromotionResponse>, response: Response<PromotionResponse>) {
                view.hideLoading()
                // Only 200 counts as success. Any other code, even 201, goes to the else branch,
                // where a null error body makes the !! throw and the fixed message is shown
                // instead.
                if (response.code() == 200) {
                    // A 200 with an empty body shows nothing beyond the hidden loading indicator.
                    response.body()?.let { view.onPromotionSuccess(it) }
                } else {
                    try {
                        val error = ServiceHelper.getErrorResponse(response.errorBody()!!)
                        view.onError("promotion", response.code(), error)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showMessage("การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
                    }
                }
            }

            // Runs when no HTTP response was handled, for example on a network error;
            // ServiceHelper turns the throwable into the text shown.
            override fun onFailure(call: Call<PromotionResponse>, t: Throwable) {
                view.hideLoading()
                view.showMessage(ServiceHelper.handlerError(context, t))
            }
        })
    }
}
