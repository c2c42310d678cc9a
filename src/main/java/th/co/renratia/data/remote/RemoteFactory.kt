package th.co.renratia.data.remote

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds the OkHttp client behind ApiService: the given interceptor first, then request logging,
 * with the same timeouts as the legacy client in BnlApplication.
 */
class RemoteFactory(private val context: Context) {

    fun createOkHttpClient(interceptor: Interceptor): OkHttpClient {
        // BASIC logs only the request and response lines, not headers or bodies.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        // The given interceptor is added before logging, so the log shows requests as that
        // interceptor left them.
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(logging)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }
}
