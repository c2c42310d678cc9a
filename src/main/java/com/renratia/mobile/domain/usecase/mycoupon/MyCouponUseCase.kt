/*
 * Fetches the whole coupon list as a flow that takes no input: Loading first, then a fixed delay,
 * then Success holding the repository's list.
 */
package com.renratia.mobile.domain.usecase.mycoupon

import com.renratia.mobile.domain.usecase.FlowUseCase
import com.renratia.mobile.service.model.MyCoupon
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.AppConfig
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.reward.RewardRepository

class MyCouponUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: RewardRepository
) : FlowUseCase<Unit, List<MyCoupon>>(dispatcher.io()) {

    override fun execute(params: Unit): Flow<ResultState<List<MyCoupon>>> {
        return flow {
            emit(ResultState.Loading())
            // The wait runs after Loading is emitted, so collectors see the loading state for at
            // least AppConfig.DELAY before the list request starts.
            delay(AppConfig.DELAY)
            emit(ResultState.Success(repository.myCoupon()))
        }
    }
}
