/*
 * Loads activities through GetActivitiesUseCase and republishes each emitted ResultState on
 * activityLiveData for the fragment to observe.
 */
package com.renratia.mobile.module.activity.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renratia.mobile.domain.usecase.activity.GetActivitiesUseCase
import com.renratia.mobile.service.model.activity.Activity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.SingleLiveEvent

@HiltViewModel
class ActivityViewModel @Inject constructor(
    private val getActivitiesUseCase: GetActivitiesUseCase
) : ViewModel() {

    val activityLiveData = SingleLiveEvent<ResultState<List<Activity>>>()

    fun getActivity() {
        // Each call starts a new collection in viewModelScope, which is cancelled when the view
        // model is cleared, and overlapping calls each push their own states to the LiveData.
        getActivitiesUseCase.invoke(Unit)
            .onEach {
                activityLiveData.value = it
            }
            .launchIn(viewModelScope)
    }
}
