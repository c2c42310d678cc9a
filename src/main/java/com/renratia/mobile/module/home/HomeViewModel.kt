/*
 * Holds the home screen's state. getHome collects the ResultState values from GetHomeUseCase into
 * homeLiveData. The reward, promotion and activity sections go out only as read-only LiveData, so
 * they change only through the three setters.
 */
package com.renratia.mobile.module.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renratia.mobile.domain.usecase.home.GetHomeUseCase
import com.renratia.mobile.service.model.HomeData
import com.renratia.mobile.service.model.Promotion
import com.renratia.mobile.service.model.Reward
import com.renratia.mobile.service.model.activity.Activity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.SingleLiveEvent

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getHomeUseCase: GetHomeUseCase
) : ViewModel() {

    val homeLiveData = SingleLiveEvent<ResultState<HomeData>>()

    /**
     * The dashboard sections keep their last value, so the main page shows them again each time
     * its view is recreated.
     */
    private val rewardData = MutableLiveData<Reward>()
    private val promotionData = MutableLiveData<Promotion>()
    private val activityData = MutableLiveData<Activity>()

    val reward: LiveData<Reward> = rewardData
    val promotion: LiveData<Promotion> = promotionData
    val activity: LiveData<Activity> = activityData

    /**
     * Each call starts another collection in viewModelScope, which is cancelled when the view
     * model is cleared. That scope runs on the main thread, so assigning value directly is
     * allowed.
     */
    fun getHome() {
        getHomeUseCase(Unit)
            .onEach {
                homeLiveData.value = it
            }
            .launchIn(viewModelScope)
    }

    /**
     * Uses setValue, as the other two setters do, so callers must be on the main thread.
     */
    fun setReward(reward: Reward) {
        rewardData.value = reward
    }

    fun setPromotion(promotion: Promotion) {
        promotionData.value = promotion
    }

    fun setActivity(activity: Activity) {
        activityData.value = activity
    }
}
