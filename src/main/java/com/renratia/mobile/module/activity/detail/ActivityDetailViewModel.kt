/*
 * Holds the state behind the activity detail screen. Each getActivity or joinActivity call
 * collects its use case's flow in viewModelScope and pushes every emitted ResultState into a
 * SingleLiveEvent for the fragment to observe. A fetched activity is not kept automatically: the
 * fragment passes it back through setActivity, and later joins read it through activity.
 */
package com.renratia.mobile.module.activity.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renratia.mobile.domain.model.JoinParam
import com.renratia.mobile.domain.usecase.activity.GetActivityByIdUseCase
import com.renratia.mobile.domain.usecase.activity.JoinActivityUseCase
import com.renratia.mobile.service.model.activity.Activity
import com.renratia.mobile.service.model.activity.Join
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.SingleLiveEvent

@HiltViewModel
class ActivityDetailViewModel @Inject constructor(
    private val joinActivityUseCase: JoinActivityUseCase,
    private val getActivityByIdUseCase: GetActivityByIdUseCase
) : ViewModel() {

    val joinLiveData = SingleLiveEvent<ResultState<Join>>()
    val activityLiveData = SingleLiveEvent<ResultState<Activity>>()

    /**
     * This is used only as a value holder and nothing observes it. Until setActivity runs,
     * activity returns null.
     */
    private val activityData = MutableLiveData<Activity>()

    val activity: Activity?
        get() {
            return activityData.value
        }

    /**
     * Each call starts a separate collection, which lasts until the flow completes or the
     * ViewModel is cleared.
     */
    fun joinActivity(activityId: String) {
        joinActivityUseCase.invoke(JoinParam(activityId))
            .onEach {
                // onEach runs in viewModelScope's main-thread context, so setting value directly
                // is allowed here.
                joinLiveData.value = it
            }
            .launchIn(viewModelScope)
    }

    fun getActivity(activityId: String) {
        getActivityByIdUseCase.invoke(activityId)
            .onEach {
                activityLiveData.value = it
            }
            .launchIn(viewModelScope)
    }

    fun setActivity(activity: Activity) {
        activityData.value = activity
    }
}
