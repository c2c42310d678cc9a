/*
 * Fetches one activity by the id passed as params and streams Loading, then Success after
 * AppConfig.DELAY. FlowUseCase runs this on the io dispatcher, so callers never need to switch
 * threads.
 */
package com.renratia.mobile.domain.usecase.activity

import com.renratia.mobile.domain.usecase.FlowUseCase
import com.renratia.mobile.service.model.activity.Activity
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.AppConfig
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.activity.ActivityRepository

class GetActivityByIdUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: ActivityRepository
) : FlowUseCase<String, Activity>(dispatcher.io()) {

    override fun execute(params: String): Flow<ResultState<Activity>> = flow {
        emit(ResultState.Loading())
        delay(AppConfig.DELAY)
        // A thrown lookup error becomes an Error emission after Loading, via FlowUseCase's catch.
        emit(ResultState.Success(repository.getActivity(params)))
    }
}
