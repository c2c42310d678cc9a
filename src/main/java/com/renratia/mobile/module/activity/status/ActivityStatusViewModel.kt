/*
 * Fetches an activity's join status and hands each state the use case emits to the fragment.
 */
package com.renratia.mobile.module.activity.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renratia.mobile.domain.model.JoinParam
import com.renratia.mobile.domain.usecase.activity.StatusActivityUseCase
import com.renratia.mobile.service.model.activity.JoinStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.SingleLiveEvent

@HiltViewModel
class ActivityStatusViewModel @Inject constructor(private val statusActivityUseCase: StatusActivityUseCase) :
    ViewModel() {
    /**
     * Observed by the fragment, which handles the Loading, Success and Error states.
     */
    val joinLiveData = SingleLiveEvent<ResultState<JoinStatus>>()

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the view model
     * is cleared. Values are set on that scope's main dispatcher.
     */
    fun statusActivity(activityId: String) {
        statusActivityUseCase(JoinParam(activityId)).onEach {
            joinLiveData.value = it
        }.launchIn(viewModelScope)
    }
}
