/*
 * Runs a Facebook login through the login repository and reports it as a flow of ResultState, and
 * passes the IO dispatcher to FlowUseCase; the flow emits Loading first and then Success with no
 * payload.
 */
package com.renratia.mobile.domain.usecase.login

import com.renratia.mobile.domain.model.FacebookParam
import com.renratia.mobile.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.login.LoginRepository
import javax.inject.Inject

class LoginFacebookUseCase @Inject constructor(
  dispatcher: Dispatcher,
  private val repository: LoginRepository
) : FlowUseCase<FacebookParam, Unit>(dispatcher.io()) {

  override fun execute(params: FacebookParam): Flow<ResultState<Unit>> {
    return flow {
      emit(ResultState.Loading())
      // This call runs to completion before Success is emitted, so Success means the login
      // returned normally; an exception here stops the flow after Loading.
      repository.loginFacebook(params)
      emit(ResultState.Success(Unit))
    }
  }
}
