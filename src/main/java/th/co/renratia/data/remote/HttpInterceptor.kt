/*
 * Refuses requests while offline. Otherwise it adds JSON, bearer-token and transaction-id headers
 * to each request and copies any Authorization header from the response back into the shared
 * session.
 */
package th.co.renratia.data.remote

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import th.co.renratia.data.session.SessionProvider

class HttpInterceptor @Inject constructor(private val session: SessionProvider, private val networkInfoHelper: NetworkInfoHelper) :Interceptor{

    companion object {
        private const val ALPHA_NUMERIC_STRING = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkInfoHelper.isOnline){
            // Throwing stops the chain before any network call is made.
            throw NetworkException("No internet connection")
        }else{
            val builder = chain.request().newBuilder()
            builder.addHeader("Content-Type", "application/json")
            builder.addHeader("Authorization", "Bearer ${session.token}")
            val header = builder.addHeader("x-transaction-id", genTransactionId()).build()
            val response = chain.proceed(header)
            // A refreshed token returned by the server replaces the stored one
            response.headers().get("Authorization")?.let{
                // For "Bearer abc", replace gives " abc" and trim gives "abc". A header without
                // the prefix is stored trimmed.
                session.token = it.replace("Bearer", "").trim()
            }
            return response
        }
    }

    private fun genTransactionId(): String{
        val format = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault())
        val time = format.format(Date())
        val prefix = randomAlphaNumeric(5)
        // The result is a 17-digit local-time stamp to the millisecond, an underscore and five
        // random characters, 23 characters in total.
        return format.format(Date()) + "_" + prefix
    }

    private fun randomAlphaNumeric(count: Int): String {
        val builder = StringBuilder()
        var i = count
        while (i-- != 0) {
            // Math.random is in [0,1), so toInt floors the product to an index from 0 to 61.
            val character = (Math.random() * ALPHA_NUMERIC_STRING.length).toInt()
            builder.append(ALPHA_NUMERIC_STRING[character])
        }
        return builder.toString()
    }
}
