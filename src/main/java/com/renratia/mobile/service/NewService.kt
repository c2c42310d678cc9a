/*
 * Sends one Volley string request per requestService call to AppConfig.url plus end, and reports
 * every outcome only through the Callback passed in. For GET and DELETE the param map is encoded
 * into a query string; for other methods the map is handed to Volley through getParams. Both the
 * success parse and the error handler copy an Authorization header, with the Bearer word removed,
 * into BnlApplication.token. Set param and end before calling requestService, because the URL and
 * query are built at that moment.
 */
package com.renratia.mobile.service

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.gson.JsonSyntaxException
import java.net.URLEncoder
import kotlin.text.Charsets
import org.json.JSONException
import th.co.renratia.AppConfig
import th.co.renratia.app.BnlApplication

class NewService(context: Activity, private val method: Int, private val call: Callback) {
    /**
     * The JvmName setters stop the generated JVM setters from clashing with the setParam and
     * setEnd functions below.
     */
    @set:JvmName("assignParam") var param: Map<String, String> = HashMap()
    private val mContext: Context = context
    @set:JvmName("assignEnd") var end: String = ""
    /**
     * Holds the query string built for GET and DELETE; for other methods it stays empty, so
     * nothing is appended to the URL.
     */
    private var combinedParams: String = ""

    interface Callback {
        @Throws(Exception::class)
        fun onResponse(response: String)
        /**
         * code is the HTTP status when a response reached the app, otherwise 0.
         */
        fun onError(code: Int, error: String)
    }

    fun setParam(param: Map<String, String>) {
        this.param = param
    }

    fun setEnd(end: String) {
        this.end = end
    }

    fun requestService() {
        try {
            if (method == Request.Method.GET || method == Request.Method.DELETE) {
                // Starting with '?' means the first pair sees length 1 and gets no '&'; e.g. {a:
                // "x y", b: "1"} gives "?a=x+y&b=1". Only values are URL-encoded, keys go in as
                // written, and an empty map still leaves a bare '?'.
                combinedParams = "?"
                for ((key, value) in param) {
                    var p = key + "=" + URLEncoder.encode(value, "UTF-8")
                    if (combinedParams.length > 1) {
                        p = "&$p"
                    }
                    combinedParams += p
                }
                Log.i(TAG, "getParams: $combinedParams")
            }
            val stringRequest: StringRequest = object :
                StringRequest(method, getUrl() + combinedParams, Response.Listener { response ->
                    try {
                        call.onResponse(response = response)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        call.onError(0, "\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e02\u0e13\u0e30\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        call.onError(0, "\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
                    }
                }, Response.ErrorListener { error: VolleyError ->
                    error.printStackTrace()
                    val isConError = error is NetworkError
                    // Connection, server, auth and timeout failures get the connectivity message
                    // and anything else gets the general one; this text is used only if the
                    // response details below cannot be read.
                    var message: String = if (isConError || error is ServerError || error is AuthFailureError || error is TimeoutError) {
                        "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15\u0e44\u0e14\u0e49 \u0e42\u0e1b\u0e23\u0e14\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e13\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e19\u0e30\u0e04\u0e30"
                    } else {
                        "\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e21\u0e35\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07"
                    }
                    try {
                        // When no response arrived, networkResponse is null and reading it throws,
                        // which the catch turns into onError(0, message); otherwise the raw body
                        // and the HTTP status go to onError.
                        if (!TextUtils.isEmpty(error.networkResponse.headers["Authorization"])) {
                            var authorization = error.networkResponse.headers["Authorization"]
                            // Removes every "Bearer" and then trims spaces and control characters,
                            // so "Bearer abc" becomes "abc".
                            authorization =
                                authorization!!.replace("Bearer", "").trim { it <= ' ' }
                            BnlApplication.token = authorization
                        }
                        val body = error.networkResponse.data
                        val error_string = String(body, Charsets.UTF_8)
                        call.onError(error.networkResponse.statusCode, error_string)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        call.onError(0, message)
                    }
                }) {
                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    Log.i(TAG, "getParams: $param")
                    return param
                }

                override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
                    // Runs before the success listener, so a refreshed token is already stored
                    // when onResponse sees the body.
                    if (response.headers["Authorization"] != null) {
                        var authorization = response.headers["Authorization"]
                        authorization =
                            authorization!!.replace("Bearer", "").trim { it <= ' ' }
                        BnlApplication.token = authorization!!
                    }
                    return super.parseNetworkResponse(response)
                }
            }
            // 30 seconds per attempt with 0 retries, so the backoff multiplier has no effect.
            val socketTimeout = 30000
            val policy: RetryPolicy = DefaultRetryPolicy(
                socketTimeout,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            stringRequest.retryPolicy = policy
            // add the request object to the queue to be executed
            try {
                // A failure to enqueue is reported with its message, or an empty string when it
                // has none.
                BnlApplication.instance.addToRequestQueue(stringRequest)
            } catch (e: Exception) {
                e.printStackTrace()
                call.onError(0, e.message ?: "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            call.onError(0, e.message ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            call.onError(0, "Service response error")
        }
    }

    @Throws(Exception::class)
    fun getUrl(): String {
        // The two parts are joined as-is, so any slash between them must come from AppConfig.url
        // or end.
        return AppConfig.url + end
    }

    fun logLargeString(str: String) {
        // Logs in 1000-character slices by recursion; a 2500-character string is logged as 1000,
        // 1000 and 500 characters.
        if (str.length > 1000) {
            Log.i(TAG, str.substring(0, 1000))
            logLargeString(str.substring(1000))
        } else {
            Log.i(TAG, str)
        }
    }

    companion object {
        private const val TAG = "NewService"
    }
}
