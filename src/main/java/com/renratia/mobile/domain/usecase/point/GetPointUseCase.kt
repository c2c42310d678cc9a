/*
 * Sends Loading, waits AppConfig.DELAY, then sends the repository's current Point as Success, with
 * FlowUseCase given the IO dispatcher.
 */
package com.renratia.mobile.domain.usecase.point

import com.renratia.mobile.domain.usecase.FlowUseCase
import com.renratia.mobile.service.model.Point
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.AppConfig
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.point.PointRepository

class GetPointUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: PointRepository
) : FlowUseCase<Unit, Point>(dispatcher.io()) {

    override fun execute(params: Unit): Flow<ResultState<Point>> {
        return flow {
            emit(ResultState.Loading())
            // Every collection runs this block again, so each collector waits here and then calls
            // point once.
            delay(AppConfig.DELAY)
            // Any exception from point propagates out of the flow instead of becoming a
            // ResultState.
            emit(ResultState.Success(repository.point()))
        }
    }
}
