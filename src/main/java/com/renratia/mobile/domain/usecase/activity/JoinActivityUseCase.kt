/*
 * Joins an activity and streams the repository's Join result: Loading first, then Success after
 * AppConfig.DELAY. Through FlowUseCase this runs on the io dispatcher, and any failure is emitted
 * as Error.
 */
package com.renratia.mobile.domain.usecase.activity

import com.renratia.mobile.domain.model.JoinParam
import com.renratia.mobile.domain.usecase.FlowUseCase
import com.renratia.mobile.service.model.activity.Join
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.AppConfig
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.activity.ActivityRepository

class JoinActivityUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: ActivityRepository
) : FlowUseCase<JoinParam, Join>(dispatcher.io()) {

    override fun execute(params: JoinParam): Flow<ResultState<Join>> = flow {
        emit(ResultState.Loading())
        delay(AppConfig.DELAY)
        // Only activityId is taken from JoinParam; its other fields do not reach the repository.
        emit(ResultState.Success(repository.joinActivity(params.activityId)))
    }
}
