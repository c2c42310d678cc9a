/*
 * Builds a cold flow that reports Loading, pauses for AppConfig.DELAY, then wraps the repository's
 * collect history list in Success, and hands the IO dispatcher to FlowUseCase.
 */
package com.renratia.mobile.domain.usecase.point

import com.renratia.mobile.domain.usecase.FlowUseCase
import com.renratia.mobile.service.model.PointCollectHistory
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.AppConfig
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.point.PointRepository

class CollectHistoryUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: PointRepository
) : FlowUseCase<Unit, List<PointCollectHistory>>(dispatcher.io()) {

    override fun execute(params: Unit): Flow<ResultState<List<PointCollectHistory>>> {
        return flow {
            // Loading is sent before any waiting, so a collector can react before the delay and
            // the fetch.
            emit(ResultState.Loading())
            delay(AppConfig.DELAY)
            // No error state is emitted here, so an exception from collectHistory leaves this flow
            // after Loading.
            emit(ResultState.Success(repository.collectHistory()))
        }
    }
}
