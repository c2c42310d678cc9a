/*
 * Registers the app with the backend: emits Loading, calls AppRepository.registerApp on the IO
 * dispatcher, then emits Success(Unit).
 */
package com.renratia.mobile.domain.usecase.app

import com.renratia.mobile.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.app.AppRepository
import javax.inject.Inject

class RegisterAppUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: AppRepository
) : FlowUseCase<Unit, Unit>(dispatcher.io()) {

    override fun execute(params: Unit): Flow<ResultState<Unit>> = flow {
        emit(ResultState.Loading())
        repository.registerApp()
        // Reached only if registerApp returns normally; a thrown exception ends the flow without
        // Success.
        emit(ResultState.Success(Unit))
    }
}
