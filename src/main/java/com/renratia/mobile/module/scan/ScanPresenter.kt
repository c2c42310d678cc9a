/*
 * Sends a scanned code to the point-collect endpoint and reports the outcome to the hosting
 * screen. The presenter casts its Context to ScanView, so it must be built from an activity that
 * implements that interface, or construction throws ClassCastException. collectPoint shows
 * loading, then sends the shared token and the code under the shared user id. Both the response
 * and failure callbacks hide loading before calling onSuccess, onError or showMessage. A refreshed
 * bearer token in the response header replaces the shared token for later calls.
 */
package com.renratia.mobile.module.scan

import android.content.Context
import android.util.Log
import com.renratia.mobile.common.BaseView
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.PointCollectResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication

class ScanPresenter(private val context: Context) {

    private val view: ScanView = context as ScanView

    private val service: BNLService = BnlApplication.retrofit
            .create(BNLService::class.java)

    fun collectPoint(code: String) {
        view.showLoading()

        val params = HashMap<String, String>()
        params[Param.token.name] = BnlApplication.token
        params[Param.code.name] = code

        service.collectPoint(BnlApplication.userId, params).enqueue(object : Callback<PointCollectResponse> {
            override fun onResponse(call: Call<PointCollectResponse>, response: Response<PointCollectResponse>) {
                view.hideLoading()
                // The server may hand out a refreshed token in the Authorization header
                if (response.headers().get("Authorization") != null) {
                    val newToken = response.headers().get("Authorization")
                    // Removes the word Bearer and trims any characters at or below a space, so a
                    // header of "Bearer abc" stores "abc".
                    BnlApplication.token = newToken!!.replace("Bearer", "").trim { it <= ' ' }
                    Log.i("New Token", "Token updated")
                }

                // Only status 200 counts as success, and its body may be null. Any other code is
                // parsed as an error body and reported under the service name "scan". If the body
                // is missing or cannot be parsed, the catch shows a fixed message instead.
                if (response.code() == 200) {
                    view.onSuccess(response.body())
                } else {
                    try {
                        val error = ServiceHelper.getErrorResponse(response.errorBody()!!)
                        view.onError("scan", response.code(), error)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showMessage("การใช้งานมีปํญหากรุณาลองใหม่อีกครั้ง")
                    }

                }
            }

            override fun onFailure(call: Call<PointCollectResponse>, t: Throwable) {
                view.hideLoading()
                // Network and conversion failures are turned into display text by ServiceHelper,
                // using the context for resources.
                view.showMessage(ServiceHelper.handlerError(context, t))
            }
        })
    }

    interface ScanView : BaseView {
        fun onError(service: String, code: Int, response: BaseResponse)
        fun onSuccess(response: PointCollectResponse?)
    }
}
