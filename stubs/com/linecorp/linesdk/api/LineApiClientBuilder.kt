// Stand-in for the LINE SDK (com.linecorp.linesdk.api): builds a LineApiClient for a channel. The
// client answers from LineStandIn.session instead of LINE's servers.
package com.linecorp.linesdk.api

import android.content.Context
import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineProfile
import com.linecorp.linesdk.LineStandIn

/**
 * The context and channelId are ignored here; the real builder ties the client to that channel.
 */
class LineApiClientBuilder(context: Context, channelId: String) {

    fun build(): LineApiClient {
        return object : LineApiClient {
            override val profile: LineApiResponse<LineProfile>
                get() {
                    val session = LineStandIn.session
                        ?: return LineApiResponse(LineApiResponseCode.INTERNAL_ERROR, null)
                    return LineApiResponse(LineApiResponseCode.SUCCESS, session)
                }

            override fun logout(): LineApiResponse<*> {
                LineStandIn.session = null
                return LineApiResponse<Unit>(LineApiResponseCode.SUCCESS, null)
            }
        }
    }
}
