/*
 * Turns failures from HTTP calls into something to show: getErrorResponse parses an error body
 * with Gson, and handlerError maps a Throwable to a message. With a Context the texts come from
 * string resources; without one, the private overload returns fixed English sentences.
 */
package com.renratia.mobile.service

import android.content.Context
import com.renratia.mobile.R
import com.renratia.mobile.service.response.BaseResponse
import com.google.gson.Gson
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody

object ServiceHelper {

    @Throws(IOException::class)
    fun getErrorResponse(responseBody: ResponseBody): BaseResponse {
        // string() reads the whole body, which OkHttp allows only once, so the body can't be read
        // again afterwards.
        return Gson().fromJson(responseBody.string(), BaseResponse::class.java)
    }

    private fun handlerError(t: Throwable?): String {
        // A null throwable fails here with a NullPointerException.
        t!!.printStackTrace()
        var message: String = "Sorry, The system is not available at this time."
        // Any exception outside these types keeps the default message.
        if (t is IOException || t is SocketTimeoutException || t is ConnectException) {
            message = if (t is SocketTimeoutException || t is TimeoutException) {
                "Sorry, The system is timeout not available."
            } else if (t.cause?.message == "Network is unreachable") {
                "No internet connection. Please check your connection and try again."
            } else {
                "Sorry, The system is not available at this time."
            }
        }
        return message
    }

    fun handlerError(context: Context?, t: Throwable?): String {
        if (context == null) {
            return handlerError(t)
        }
        t!!.printStackTrace()
        var message = context.getString(R.string.message_cannot_connect)
        if (t is IOException || t is SocketTimeoutException || t is ConnectException) {
            message = if (t is SocketTimeoutException || t is TimeoutException) {
                context.getString(R.string.message_timeout_connect)
            } else if (t is UnknownHostException) {
                context.getString(R.string.message_not_connect_internet)
            } else if (t.cause != null && t.cause!!.message != null && t.cause!!.message == "Network is unreachable") {
                context.getString(R.string.message_not_connect_internet)
            } else {
                context.getString(R.string.message_cannot_connect)
            }
        }
        return message
    }
}
