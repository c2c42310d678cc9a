// Stand-in for the LINE SDK's login screen (com.linecorp.linesdk.auth): it answers at once with
// the account in LineStandIn.account, or with a cancel when none is set.
package com.linecorp.linesdk.auth

import android.app.Activity
import android.os.Bundle
import com.linecorp.linesdk.LineStandIn

class LineLoginStandInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = LineStandIn.loginResult()
        setResult(if (result != null) RESULT_OK else RESULT_CANCELED, result)
        finish()
    }
}
