/*
 * Passes a string to the reward repository's useLater call and emits Loading, then Success with
 * the returned UseLater.
 */
package com.renratia.mobile.domain.usecase.reward

import com.renratia.mobile.domain.usecase.FlowUseCase
import com.renratia.mobile.service.model.UseLater
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.AppConfig
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.reward.RewardRepository

class UseLaterUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: RewardRepository
) : FlowUseCase<String, UseLater>(dispatcher.io()) {

    override fun execute(params: String): Flow<ResultState<UseLater>> = flow {
        emit(ResultState.Loading())
        // Same pause as in the reward request. Cancelling the collector during the delay stops the
        // flow before useLater is called.
        delay(AppConfig.DELAY)
        emit(ResultState.Success(repository.useLater(params)))
    }
}
