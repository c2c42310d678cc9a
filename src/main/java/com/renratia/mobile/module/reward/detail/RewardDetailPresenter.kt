/*
 * Sends the redeem and share-reward requests for a reward and reports each outcome to the screen
 * that owns this presenter. Both calls follow the same path: show loading, enqueue the request,
 * hide loading when it ends, and store any refreshed token from the Authorization header. They
 * then pass the body, a parsed error or a failure message to the view. The user id and token are
 * read from application-wide state at each call.
 */
package com.renratia.mobile.module.reward.detail

import android.content.Context
import android.util.Log
import com.renratia.mobile.common.BaseView
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.model.EyesightProduct
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.RedeemResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication
import java.util.HashMap

class RewardDetailPresenter(private val context: Context) {
    /**
     * The context must itself implement RewardDetailView, or this cast throws when the presenter
     * is built.
     */
    private val view: RewardDetailView = context as RewardDetailView
    private val service: BNLService

    init {
        service = BnlApplication.retrofit.create(BNLService::class.java)
    }

    fun redeem(rewardId: String, options: Map<String, String?>, body: List<EyesightProduct?>) {
        view.showLoading()

        service.redeem(BnlApplication.userId, rewardId, options, body)
            .enqueue(object : Callback<RedeemResponse> {
                override fun onResponse(call: Call<RedeemResponse>, response: Response<RedeemResponse>) {
                    view.hideLoading()

                    if (response.headers().get("Authorization") != null) {
                        // Strips the word Bearer, then trims characters at or below a space, e.g.
                        // "Bearer abc" becomes "abc"; later calls such as shareReward read this
                        // token.
                        BnlApplication.token = response.headers()["Authorization"]!!.replace("Bearer", "").trim { it <= ' ' }
                        Log.i("New Token", "Token refreshed")
                    }

                    // Only 200 counts as success; any other code, including other 2xx codes, goes
                    // to the error path.
                    if (response.code() == 200) {
                        view.onRedeemSuccess(response.body())
                    } else {
                        try {
                            // A missing error body makes the !! throw, and the catch below turns
                            // that into the generic retry message, as it does for an unparsable
                            // body.
                            val errorResponse = ServiceHelper.getErrorResponse(response.errorBody()!!)
                            view.onError("redeem", response.code(), errorResponse)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            view.showMessage("การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
                        }
                    }
                }

                // Runs when no HTTP response arrives, e.g. on a network failure; ServiceHelper
                // turns the Throwable into a message.
                override fun onFailure(call: Call<RedeemResponse>, t: Throwable) {
                    view.hideLoading()
                    view.showMessage(ServiceHelper.handlerError(context, t))
                }
            })
    }

    fun shareReward(rewardId: String, postId: String) {
        view.showLoading()

        val map = HashMap<String,String>()
        // The token is read at this moment, so it includes any refresh stored from an earlier
        // response.
        map[Param.token.name] = BnlApplication.token
        map[Param.fb_id.name] = postId
        map[Param.ref_id.name] = rewardId

        service.shareReward(BnlApplication.userId, map)
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    view.hideLoading()

                    if (response.headers().get("Authorization") != null) {
                        BnlApplication.token = response.headers()["Authorization"]!!.replace("Bearer", "").trim { it <= ' ' }
                        Log.i("New Token", "Token refreshed")
                    }

                    if (response.code() == 200) {
                        view.onShareSuccess(response.body())
                    } else {
                        try {
                            val errorResponse = ServiceHelper.getErrorResponse(response.errorBody()!!)
                            view.onError("share", response.code(), errorResponse)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            view.showMessage("การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    view.hideLoading()
                    view.showMessage(ServiceHelper.handlerError(context, t))
                }
            })
    }

    interface RewardDetailView : BaseView {
        fun onRedeemSuccess(response: RedeemResponse?)

        fun onShareSuccess(response: BaseResponse?)

        /**
         * service is "redeem" or "share", telling the view which request produced the error code
         * and parsed body.
         */
        fun onError(service: String, code: Int, response: BaseResponse)
    }
}
