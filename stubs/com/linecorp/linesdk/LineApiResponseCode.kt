// Stand-in for the LINE SDK (com.linecorp.linesdk): outcome codes of a LINE call.
package com.linecorp.linesdk

enum class LineApiResponseCode {
    SUCCESS,
    CANCEL,
    INTERNAL_ERROR
}
