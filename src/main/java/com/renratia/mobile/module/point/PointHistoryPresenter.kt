/*
 * Fetches the point history for BnlApplication.userId through Retrofit and reports back to the
 * screen that created it. historyPoint shows loading, sends the stored token as a parameter, and
 * on every outcome hides loading before delivering a result. A 200 body goes to onSuccess, and
 * other codes are parsed into a BaseResponse for onError. If that parse fails a fixed message is
 * shown, and a network failure becomes a message from ServiceHelper.handlerError.
 */
package com.renratia.mobile.module.point

import android.content.Context
import com.renratia.mobile.common.BaseView
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.PointHistoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication
import java.util.HashMap

class PointHistoryPresenter(private val context: Context) {
    /**
     * The context must implement PointHistoryView; any other context makes construction throw
     * ClassCastException.
     */
    private val view: PointHistoryView = context as PointHistoryView
    /**
     * Each presenter creates its own service proxy from the shared Retrofit instance.
     */
    private val service: BNLService = BnlApplication.retrofit.create(BNLService::class.java)

    internal fun historyPoint() {
        view.showLoading()
        val params = HashMap<String, String>()
        // The token goes under the key spelled by the Param.token constant's name.
        params[Param.token.name] = BnlApplication.token

        // enqueue is asynchronous; on Android, Retrofit delivers these callbacks on the main
        // thread, so the view can be touched directly.
        service.historyPoint(BnlApplication.userId, params)
                .enqueue(object : Callback<PointHistoryResponse> {
                    override fun onResponse(call: Call<PointHistoryResponse>, response: Response<PointHistoryResponse>) {
                        view.hideLoading()
                        // Only exactly 200 counts as success; any other code, including other 2xx
                        // codes, takes the error path.
                        if (response.code() == 200) {
                            view.onSuccess(response.body())
                        } else {
                            try {
                                // A missing error body or one that cannot be parsed throws, which
                                // drops into the catch below.
                                val errorResponse = ServiceHelper.getErrorResponse(response.errorBody()!!)
                                view.onError("historyPoint", response.code(), errorResponse)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Fixed user-facing text shown when the error body could not be
                                // turned into a BaseResponse.
                                view.showMessage("\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                            }

                        }
                    }

                    override fun onFailure(call: Call<PointHistoryResponse>, t: Throwable) {
                        view.hideLoading()
                        view.showMessage(ServiceHelper.handlerError(context, t))
                    }
                })
    }

    /**
     * showLoading, hideLoading and showMessage come from BaseView; these two methods carry the
     * request's outcome.
     */
    interface PointHistoryView : BaseView {
        fun onSuccess(response: PointHistoryResponse?)
        fun onError(service: String, code: Int, response: BaseResponse)
    }

}
