/*
 * Emits Loading, waits AppConfig.DELAY, then emits the repository's point expiry list as Success,
 * giving FlowUseCase the IO dispatcher from Dispatcher.
 */
package com.renratia.mobile.domain.usecase.point

import com.renratia.mobile.domain.usecase.FlowUseCase
import com.renratia.mobile.service.model.PointCollectExpire
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.AppConfig
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.point.PointRepository

class ExpiryPointUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: PointRepository
) : FlowUseCase<Unit, List<PointCollectExpire>>(dispatcher.io()) {

    override fun execute(params: Unit): Flow<ResultState<List<PointCollectExpire>>> {
        return flow {
            emit(ResultState.Loading())
            // The flow is cold, so each new collector repeats this delay and the pointExpiry call.
            delay(AppConfig.DELAY)
            // Success is only reached if pointExpiry returns; a thrown exception ends the flow
            // with Loading as its last value.
            emit(ResultState.Success(repository.pointExpiry()))
        }
    }
}
