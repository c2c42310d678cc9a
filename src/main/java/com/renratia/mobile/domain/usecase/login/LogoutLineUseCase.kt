/*
 * Logs the user out of LINE as a suspend CoroutineUseCase rather than a flow, so callers receive
 * no Loading or Success states.
 */
package com.renratia.mobile.domain.usecase.login

import android.content.Context
import com.renratia.mobile.domain.usecase.CoroutineUseCase
import com.linecorp.linesdk.api.LineApiClientBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import th.co.renratia.core.thread.Dispatcher
import javax.inject.Inject

class LogoutLineUseCase @Inject constructor(
  dispatcher: Dispatcher,
  @ApplicationContext private val context: Context
) : CoroutineUseCase<Unit, Unit>(dispatcher.io()) {
  override suspend fun execute(params: Unit) {
    // A new API client is built from the application context on every call, so no client is kept
    // between logouts.
    LineApiClientBuilder(context, "YOUR_LINE_CHANNEL_ID").build().logout()
  }
}
