/*
 * Looks up one coupon by the id string passed in and reports it as a flow: it emits a loading
 * state, waits a fixed delay, then emits the repository's result wrapped as success.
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

class MyCouponByIdUseCase @Inject constructor(
    dispatcher: Dispatcher,
    private val repository: RewardRepository
) : FlowUseCase<String, MyCoupon>(dispatcher.io()) {

    override fun execute(params: String): Flow<ResultState<MyCoupon>> {
        return flow {
            emit(ResultState.Loading())
            delay(AppConfig.DELAY)
            // No error state is emitted here, so an exception from the repository leaves this flow
            // after Loading was already sent.
            emit(ResultState.Success(repository.myCouponById(params)))
        }
    }
}
