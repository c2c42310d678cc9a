/*
 * Requests the user's reward data and then their point data through a Retrofit service, and passes
 * each result to a view that is the hosting Context itself. getReward sends the shared token. On
 * status 200 it hands the body to the view and schedules getPoint 500 ms later, so the loading
 * indicator that getReward shows stays up until getPoint's callback hides it. Both callbacks
 * replace the shared BnlApplication.token with any token returned in the Authorization header, so
 * the chained call sends the refreshed one. Replies other than 200 are parsed into a BaseResponse
 * for onError, with a fixed message as the fallback if parsing fails.
 */
package com.renratia.mobile.module.reward

import android.content.Context
import android.os.Handler
import android.util.Log
import com.renratia.mobile.common.BaseView
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.PointResponse
import com.renratia.mobile.service.response.RewardResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication

class RewardPresenter(private val context: Context) {

    /**
     * Callbacks driven by the presenter; the loading and message calls used below come from
     * BaseView.
     */
    interface RewardView : BaseView {
        fun onRewardSuccess(response: RewardResponse?)
        fun onPointSuccess(response: PointResponse?)
        fun onError(service: String, code: Int, response: BaseResponse)
    }

    /**
     * Bound to the looper of the thread that constructs the presenter, so the delayed getPoint
     * runs on that thread.
     */
    private val handler = Handler()

    private val service: BNLService
    private val view: RewardView


    init {

        // The Context must implement RewardView, or construction fails with a ClassCastException.
        this.view = this.context as RewardView
        this.service = BnlApplication.retrofit
            .create(BNLService::class.java)
    }

    fun getReward() {
        this.view.showLoading()

        val body = mutableMapOf<String, String>()
        body[Param.token.name] = BnlApplication.token


        val call = this.service.reward(BnlApplication.userId,body)
        call.enqueue(object : Callback<RewardResponse> {
            override fun onResponse(
                call: Call<RewardResponse>,
                response: Response<RewardResponse>
            ) {
                // Pick up a refreshed token from the Authorization header
                if (response.headers().get("Authorization") != null) {
                    // For a header of "Bearer abc", removing "Bearer" leaves " abc" and trim
                    // yields "abc".
                    val newToken = response.headers().get("Authorization")?.replace("Bearer", "")
                    BnlApplication.token = newToken!!.trim()
                    Log.i("New Token", "Token refreshed")
                }

                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // takes the error branch.
                if (response.code() == 200) {
                    view.onRewardSuccess(response.body())

                    // Loading is not hidden here: getPoint shows it again and its own callback
                    // hides it.
                    handler.postDelayed({
                        getPoint()

                    }, 500)
                } else {
                    view.hideLoading()
                    try {
                        // A null error body or a failed parse throws into the catch below, which
                        // shows a fixed message instead.
                        val errorResponse = ServiceHelper.getErrorResponse(
                            response.errorBody()!!
                        )
                        // The first argument names the request that failed, so one onError handles
                        // both calls.
                        view.onError("reward", response.code(), errorResponse)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showMessage("\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                    }

                }
            }

            override fun onFailure(call: Call<RewardResponse>, t: Throwable) {
                view.hideLoading()
                // Transport failures that have no HTTP reply are turned into text by
                // ServiceHelper.
                view.showMessage(ServiceHelper.handlerError(context, t))
            }
        })


    }

    fun getPoint() {
        this.view.showLoading()

        val body = mutableMapOf<String, String>()
        body[Param.token.name] = BnlApplication.token


        val call = this.service.point(BnlApplication.userId,body)
        call.enqueue(object : Callback<PointResponse> {
            override fun onResponse(
                call: Call<PointResponse>,
                response: Response<PointResponse>
            ) {
                // Hidden first, so the indicator clears whether the reply succeeded or not.
                view.hideLoading()
                // Pick up a refreshed token from the Authorization header
                if (response.headers().get("Authorization") != null) {
                    val newToken = response.headers().get("Authorization")?.replace("Bearer", "")
                    BnlApplication.token = newToken!!.trim()
                    Log.i("New Token", "Token refreshed")
                }

                if (response.code() == 200) {
                    view.onPointSuccess(response.body())
                } else {
                    try {
                        val errorResponse = ServiceHelper.getErrorResponse(
                            response.errorBody()!!
                        )
                        view.onError("point", response.code(), errorResponse)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showMessage("\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                    }

                }
            }

            override fun onFailure(call: Call<PointResponse>, t: Throwable) {
                view.hideLoading()
                view.showMessage(ServiceHelper.handlerError(context, t))
            }
        })


    }


}
