/*
 * Hands out the activity's ViewModelStore, read from the activity each time it is invoked.
 */
package com.renratia.mobile.module.reward.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
