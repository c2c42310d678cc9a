// Stand-in for the LINE SDK (com.linecorp.linesdk.api): the client the app uses for the profile
// of the signed-in account and for logout.
package com.linecorp.linesdk.api

import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.LineProfile

interface LineApiClient {
    val profile: LineApiResponse<LineProfile>

    fun logout(): LineApiResponse<*>
}
