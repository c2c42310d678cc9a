/*
 * Streams the activity list as ResultState values: Loading first, then, after AppConfig.DELAY,
 * Success holding whatever the repository returns. FlowUseCase runs this on the io dispatcher and
 * catches failures.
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

class GetActivitiesUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: ActivityRepository
) : FlowUseCase<Unit, List<Activity>>(dispatcher.io()) {

    override fun execute(params: Unit): Flow<ResultState<List<Activity>>> = flow {
        emit(ResultState.Loading())
        delay(AppConfig.DELAY)
        // If getActivities throws, collectors see Loading followed by Error, never Success.
        emit(ResultState.Success(repository.getActivities()))
    }
}
