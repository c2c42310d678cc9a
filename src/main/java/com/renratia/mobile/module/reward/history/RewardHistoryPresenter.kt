/*
 * Fetches the user's reward history through BNLService and reports the outcome to the hosting
 * screen. It sends the user id and token from BnlApplication, shows loading before the async call
 * and hides it in both callbacks. A 200 reply goes to onHistorySuccess, other codes are parsed
 * into a BaseResponse for onError, and transport failures become a message. An Authorization
 * header on any reply replaces the stored global token.
 */
package com.renratia.mobile.module.reward.history

import android.content.Context
import android.util.Log

import com.renratia.mobile.common.BaseView
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.HistoryResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.co.renratia.app.BnlApplication

class RewardHistoryPresenter(context: Context) {

    private val context = context
    /**
     * The context must implement RewardHistoryView, or construction fails with a
     * ClassCastException.
     */
    private val view = context as RewardHistoryView
    private val service = BnlApplication.retrofit.create(BNLService::class.java)

    interface RewardHistoryView : BaseView {
        fun onHistorySuccess(response: HistoryResponse?)
        fun onError(service: String, code: Int, response: BaseResponse)
    }

    fun rewardHistory() {
        view.showLoading()
        val params: MutableMap<String, String> = hashMapOf()
        params[Param.token.name] = BnlApplication.token


        service.history(BnlApplication.userId, params).enqueue(object : Callback<HistoryResponse> {
            override fun onResponse(
                call: Call<HistoryResponse>,
                response: Response<HistoryResponse>
            ) {
                view.hideLoading()
                // The server may hand back a refreshed token in the Authorization header
                if (response.headers().get("Authorization") != null) {
                    // Strips the Bearer prefix and trims, so "Bearer abc" is stored as "abc".
                    BnlApplication.token =
                        response.headers().get("Authorization")!!.replace("Bearer", "").trim { it <= ' ' }
                    Log.i("New Token", "Token refreshed")
                }

                // Only exactly 200 counts as success; a 201 or 204 goes to the error branch.
                if (response.code() == 200) {
                    view.onHistorySuccess(response.body())
                } else {
                    // A null error body or a parse failure lands in the catch, which shows a fixed
                    // message instead.
                    try {
                        val res = ServiceHelper.getErrorResponse(response.errorBody()!!)
                        view.onError("history", response.code(), res)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showMessage("\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                    }
                }
            }

            override fun onFailure(call: Call<HistoryResponse>, t: Throwable) {
                view.hideLoading()
                // Transport failures arrive here without a response, so the token is never
                // refreshed on this path.
                view.showMessage(ServiceHelper.handlerError(context, t))
            }

        })
    }
}
