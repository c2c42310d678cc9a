// Stand-in for the LINE SDK (com.linecorp.linesdk.auth): the outcome of the LINE login screen.
package com.linecorp.linesdk.auth

import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineProfile

class LineLoginResult(
    val responseCode: LineApiResponseCode,
    val lineProfile: LineProfile?
)
