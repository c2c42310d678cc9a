/*
 * Exposes the home-data fetch as a flow of ResultState, and passes the IO dispatcher to
 * FlowUseCase; the flow is cold, so each collection runs the fetch again.
 */
package com.renratia.mobile.domain.usecase.home

import com.renratia.mobile.domain.usecase.FlowUseCase
import com.renratia.mobile.service.model.HomeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.remote.home.HomeRepository
import javax.inject.Inject

class GetHomeUseCase @Inject constructor(
  dispatcher: Dispatcher,
  private val repository: HomeRepository
) : FlowUseCase<Unit, HomeData>(dispatcher.io()) {

  override fun execute(params: Unit): Flow<ResultState<HomeData>> {
    return flow {
      emit(ResultState.Loading())
      // If getHome throws, this emit never happens, and the flow ends after Loading without any
      // Success.
      emit(ResultState.Success(repository.getHome()))
    }
  }
}
