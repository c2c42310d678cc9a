/*
 * Turns any throwable, or null, into an AppException that holds a string code and a message. The
 * when branches are checked in order, so SocketTimeoutException and UnknownHostException must stay
 * above IOException, which they extend. HTTP failures keep the status code and take the message
 * from the server's JSON error body. Transport failures map to fixed codes, and parse, argument,
 * state and unknown failures are also sent to Crashlytics.
 */
package com.renratia.mobile.domain.error

import com.renratia.mobile.service.response.BaseResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import th.co.renratia.core.exception.AppException
import th.co.renratia.data.remote.NetworkException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

const val CONNECTION_ERROR = "CONNECTION_ERROR"
const val TIME_OUT = "TIME_OUT"
const val NO_INTERNET = "NO_INTERNET"
const val INVALID_ERROR = "INVALID_ERROR"
const val UN_KNOWN_HOST = "UN_KNOWN_HOST"
const val PARSE_JSON_ERROR = "PARSE_JSON_ERROR"
const val INVALID_DATA = "INVALID_DATA"
const val INVALID_RESPONSE = "INVALID_RESPONSE"
const val OTHER_ERROR = "OTHER_ERROR"

fun Throwable?.mapToError(): AppException {
    return when (val exception = this) {
        is AppException -> exception
        is HttpException -> {
            val bodyResult = exception.response()
            try {
                // The OkHttp error body can be read only once, so it is read here into a string
                // before parsing.
                val responseBodyString = bodyResult?.errorBody()?.string()
                val errorResponse = Gson().fromJson<BaseResponse?>(
                    responseBodyString,
                    BaseResponse::class.java
                )
                // A null or empty body makes Gson return null, which gives an empty message;
                // otherwise the first entry of messages is used ahead of error.
                val errorMessage: String? = if (errorResponse != null) {
                    if (errorResponse.messages.isNotEmpty()) {
                        errorResponse.messages[0]
                    } else {
                        errorResponse.error
                    }
                } else {
                    ""
                }
                // For a 404 whose body has messages ["Not found"], the result is code "404" with
                // message "Not found"; "500-M" is used only when no response is attached.
                AppException(bodyResult?.code()?.toString() ?: "500-M", errorMessage ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                // Any failure while reading or parsing the body falls back to INVALID_ERROR with
                // the HTTP status message.
                AppException(INVALID_ERROR, bodyResult?.message() ?: "")
            }
        }
        is NetworkException -> {
            AppException(NO_INTERNET, exception.message ?: "")
        }
        is SocketTimeoutException -> {
            AppException(TIME_OUT, exception.message ?: "")
        }
        is UnknownHostException -> {
            AppException(UN_KNOWN_HOST, exception.message ?: "")
        }
        is IOException -> {
            AppException(CONNECTION_ERROR, exception.message ?: "")
        }
        is JsonSyntaxException -> {
            FirebaseCrashlytics.getInstance().recordException(exception)
            AppException(PARSE_JSON_ERROR, exception.message ?: "")
        }
        is IllegalArgumentException -> {
            FirebaseCrashlytics.getInstance().recordException(exception)
            AppException(INVALID_DATA, exception.message ?: "")
        }
        is IllegalStateException -> {
            FirebaseCrashlytics.getInstance().recordException(exception)
            AppException(INVALID_RESPONSE, exception.message ?: "")
        }
        else -> {
            // A null receiver lands here, so nothing is recorded and the message is empty.
            exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
            AppException(OTHER_ERROR, exception?.message ?: "")
        }
    }
}
