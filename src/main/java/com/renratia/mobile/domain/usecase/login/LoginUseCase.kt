/*
 * Runs the credential login with LoginParam through the login repository and reports it as a flow
 * of ResultState; FlowUseCase receives the IO dispatcher.
 */
package com.renratia.mobile.domain.usecase.login

import com.renratia.mobile.domain.model.LoginParam
import com.renratia.mobile.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.login.LoginRepository
import javax.inject.Inject

class LoginUseCase @Inject constructor(
  dispatcher: Dispatcher,
  private val repository: LoginRepository
) : FlowUseCase<LoginParam, Unit>(dispatcher.io()) {

  override fun execute(params: LoginParam): Flow<ResultState<Unit>> {
    return flow {
      emit(ResultState.Loading())
      // Success is emitted only after this call returns, so an exception from login leaves
      // collectors with Loading as the last state.
      repository.login(params)
      emit(ResultState.Success(Unit))
    }
  }
}
