// Stand-in for the LINE SDK (com.linecorp.linesdk): the answer of a LineApiClient call.
package com.linecorp.linesdk

class LineApiResponse<R>(
    val responseCode: LineApiResponseCode,
    val responseData: R?
)
