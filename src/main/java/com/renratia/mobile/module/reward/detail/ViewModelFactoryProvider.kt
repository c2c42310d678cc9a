/*
 * Hands out the activity's default ViewModel factory, read from the activity each time it is
 * invoked.
 */
package com.renratia.mobile.module.reward.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
