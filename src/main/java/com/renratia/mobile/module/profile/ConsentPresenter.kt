/*
 * Sends a consent value to the backend as an update to the user record and reports the result to
 * an optional ConsentView. updateConsent shows loading, builds a map holding the session token and
 * the consent string, and enqueues patchUser for the current user id. onResponse hides loading,
 * then reports a 200 as success along with the sent value, or parses the error body for onError.
 * onFailure turns the throwable into a message.
 */
package com.renratia.mobile.module.profile

import android.content.Context
import com.renratia.mobile.common.BaseView
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication

class ConsentPresenter(private val context: Context) {

    /**
     * Set after construction; every call uses ?. so with no view attached the request still runs
     * but its results are dropped.
     */
    var view: ConsentView? = null

    private val service: BNLService = BnlApplication.retrofit.create(BNLService::class.java)

    fun updateConsent(consent: String) {
        view?.showLoading()

        val params = HashMap<String, String>()
        // Uses BnlApplication.token, unlike the product request, which sends appToken.
        params.put(Param.token.name, BnlApplication.token)
        params.put("consent", consent)

        service.patchUser(BnlApplication.userId, params)
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    view?.hideLoading()
                    if (response.code() == 200) {
                       // consent is captured from the method argument, so the view learns which
                       // value was stored.
                       view?.onUpdateSuccess(response.body(), consent)
                    } else {
                        try {
                            // Any non-200 code, including other 2xx codes, comes here; a null
                            // errorBody makes the !! throw into the catch, which shows the fixed
                            // message instead.
                            val errorResponse = ServiceHelper.getErrorResponse(response.errorBody()!!)
                            view?.onError("update-user", response.code(), errorResponse)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            view?.showMessage("\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    view?.hideLoading()
                    view?.showMessage(ServiceHelper.handlerError(context, t))
                }
            })
    }

    interface ConsentView: BaseView {
        fun onUpdateSuccess(response: BaseResponse?, consent: String)
        fun onError(service: String, code: Int, response: BaseResponse)
    }
}
