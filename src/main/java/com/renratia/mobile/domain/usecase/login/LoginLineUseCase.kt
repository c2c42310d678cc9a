/*
 * Runs a LINE login through the login repository as a flow that emits Loading and then Success
 * carrying Unit; the IO dispatcher from Dispatcher goes to FlowUseCase.
 */
package com.renratia.mobile.domain.usecase.login

import com.renratia.mobile.domain.model.LineParam
import com.renratia.mobile.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.login.LoginRepository
import javax.inject.Inject

class LoginLineUseCase @Inject constructor(
  dispatcher: Dispatcher,
  private val repository: LoginRepository
) : FlowUseCase<LineParam, Unit>(dispatcher.io()) {

  override fun execute(params: LineParam): Flow<ResultState<Unit>> {
    return flow {
      emit(ResultState.Loading())
      // Success follows only if this call returns normally; a thrown exception ends the flow after
      // Loading, so collectors never see Success for a failed login.
      repository.loginLine(params)
      emit(ResultState.Success(Unit))
    }
  }
}
