/*
 * Exposes two use cases as LiveData for the splash screens. Each call collects a fresh use-case
 * flow in viewModelScope and posts every emitted ResultState to its matching event.
 */
package com.renratia.mobile.module.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renratia.mobile.domain.usecase.app.CheckUpdateUseCase
import com.renratia.mobile.domain.usecase.app.RegisterAppUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.platform.SingleLiveEvent

@HiltViewModel
class SplashViewModel
@Inject
constructor(
    private val registerAppUseCase: RegisterAppUseCase,
    private val checkUpdateUseCase: CheckUpdateUseCase,
) : ViewModel() {

    val registerLiveData = SingleLiveEvent<ResultState<Unit>>()
    val updateLiveData = SingleLiveEvent<ResultState<Boolean>>()

    fun registerApp() {
        // onEach runs in the collector's context, the main dispatcher of viewModelScope, so
        // assigning value is allowed. Repeated calls start parallel collections, and all of them
        // are cancelled when the ViewModel is cleared.
        registerAppUseCase(Unit).onEach {
            registerLiveData.value = it
        }.launchIn(viewModelScope)
    }

    fun checkUpdate() {
        checkUpdateUseCase(Unit).onEach {
            updateLiveData.value = it
        }.launchIn(viewModelScope)
    }
}
