/*
 * Exposes the point-collection history as ResultState values for the fragment to observe. Each
 * collectHistory call collects the use case's flow in viewModelScope and pushes every emitted
 * state into the LiveData. That collection is cancelled when the ViewModel is cleared.
 */
package com.renratia.mobile.module.point

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renratia.mobile.domain.usecase.point.CollectHistoryUseCase
import com.renratia.mobile.service.model.PointCollectHistory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PointCollectHistoryViewModel @Inject constructor(
  private val collectHistoryUseCase: CollectHistoryUseCase
): ViewModel() {
  val collectHistoryLiveData = SingleLiveEvent<ResultState<List<PointCollectHistory>>>()

  fun collectHistory() {
    collectHistoryUseCase(Unit).onEach {
      collectHistoryLiveData.value = it
    }.launchIn(viewModelScope)
  }
}
