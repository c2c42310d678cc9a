/*
 * Fetches one product's details from the backend and reports the outcome to a ProductView.
 * getProduct shows loading, builds a query map holding only the token, and enqueues the Retrofit
 * call, which then invokes exactly one of onResponse or onFailure. A 200 hands the parsed body to
 * the view, other codes are parsed into a BaseResponse for onError, and transport failures become
 * a message.
 */
package com.renratia.mobile.module.product

import android.content.Context
import com.renratia.mobile.common.BaseView
import com.renratia.mobile.service.BNLService
import com.renratia.mobile.service.Param
import com.renratia.mobile.service.ServiceHelper
import com.renratia.mobile.service.response.BaseResponse
import com.renratia.mobile.service.response.ProductDetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.co.renratia.app.BnlApplication

class ProductPresenter(private val context: Context, private val view: ProductView) {

    /**
     * The service proxy is created once per presenter and reused by every getProduct call.
     */
    private val service: BNLService = BnlApplication.retrofit.create(BNLService::class.java)

    fun getProduct(itemId: String) {
        view.showLoading()

        val params = HashMap<String, String>()
        // Uses BnlApplication.appToken, keyed by the name of the Param.token enum constant.
        params.put(Param.token.name, BnlApplication.appToken)

        service.productDetail(itemId, params)
            .enqueue(object : Callback<ProductDetailResponse> {
                override fun onResponse(
                    call: Call<ProductDetailResponse>,
                    response: Response<ProductDetailResponse>
                ) {
                    // Only exactly 200 counts as success; on that path hideLoading is not called
                    // here, so the view's success handler receives control with loading still
                    // shown.
                    if (response.code() == 200) {
                        view.onProductDetailSuccess(response.body())
                    } else {
                        view.hideLoading()
                        try {
                            // If errorBody is null the !! throws, and that exception, like any
                            // parse failure, lands in the catch.
                            val errorResponse = ServiceHelper.getErrorResponse(response.errorBody()!!)
                            // The error is tagged with the literal "promotion" service name.
                            view.onError("promotion", response.code(), errorResponse)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            view.showMessage("\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDetailResponse>, t: Throwable) {
                    view.hideLoading()
                    view.showMessage(ServiceHelper.handlerError(context, t))
                }
            })
    }

    interface ProductView: BaseView {
        fun onProductDetailSuccess(response: ProductDetailResponse?)
        fun onError(service: String, code: Int, response: BaseResponse)
    }
}
