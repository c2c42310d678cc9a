/*
 * Gets a reward result for a RewardParam from the reward repository as a flow of Loading, then
 * Success, with a fixed pause before the request.
 */
package com.renratia.mobile.domain.usecase.reward

import com.renratia.mobile.domain.model.RewardParam
import com.renratia.mobile.domain.model.RewardResult
import com.renratia.mobile.domain.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.AppConfig
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.reward.RewardRepository

class GetRewardUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: RewardRepository
) : FlowUseCase<RewardParam, RewardResult>(dispatcher.io()) {

    override fun execute(params: RewardParam): Flow<ResultState<RewardResult>> = flow {
        emit(ResultState.Loading())
        // Suspends for AppConfig.DELAY after Loading, so collectors see the loading state for at
        // least that long before getReward runs.
        delay(AppConfig.DELAY)
        emit(ResultState.Success(repository.getReward(params)))
    }
}
