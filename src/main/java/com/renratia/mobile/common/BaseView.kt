/*
 * Declares the loading and message callbacks that BaseActivity implements for screens.
 */
package com.renratia.mobile.common

interface BaseView {
    fun showLoading()
    fun hideLoading()
    fun showMessage(message: String)
}
