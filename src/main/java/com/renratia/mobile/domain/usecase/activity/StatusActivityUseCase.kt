/*
 * Fetches the JoinStatus for the activity named by JoinParam.activityId as a flow that emits
 * Loading and then Success with the repository's answer, running on the IO dispatcher given to
 * FlowUseCase.
 */
package com.renratia.mobile.domain.usecase.activity

import com.renratia.mobile.domain.model.JoinParam
import com.renratia.mobile.domain.usecase.FlowUseCase
import com.renratia.mobile.service.model.activity.JoinStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.AppConfig
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.activity.ActivityRepository
import javax.inject.Inject

class StatusActivityUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: ActivityRepository,
) : FlowUseCase<JoinParam, JoinStatus>(dispatcher.io()) {
    override fun execute(params: JoinParam): Flow<ResultState<JoinStatus>> = flow {
        emit(ResultState.Loading())
        // Waits AppConfig.DELAY before calling the repository, so collectors see Loading for at
        // least that long.
        delay(AppConfig.DELAY)
        emit(ResultState.Success(repository.statusActivity(params.activityId)))
    }
}
