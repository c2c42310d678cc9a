// Stand-in for the LINE SDK (com.linecorp.linesdk.auth): the intent that opens the LINE login
// screen and the reading of its result.
package com.linecorp.linesdk.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineProfile
import com.linecorp.linesdk.LineStandIn

object LineLoginApi {

    @JvmStatic
    fun getLoginIntent(context: Context, channelId: String): Intent {
        return Intent(context, LineLoginStandInActivity::class.java)
            .putExtra("channel_id", channelId)
    }

    /**
     * No data, as a cancelled screen gives, reads as CANCEL.
     */
    @JvmStatic
    fun getLoginResultFromIntent(intent: Intent?): LineLoginResult {
        val userId = intent?.getStringExtra(LineStandIn.EXTRA_USER_ID)
            ?: return LineLoginResult(LineApiResponseCode.CANCEL, null)
        val pictureUrl = intent.getStringExtra(LineStandIn.EXTRA_PICTURE_URL)
        val profile = LineProfile(
            userId,
            intent.getStringExtra(LineStandIn.EXTRA_DISPLAY_NAME) ?: "",
            pictureUrl?.let { Uri.parse(it) }
        )
        return LineLoginResult(LineApiResponseCode.SUCCESS, profile)
    }
}
