/*
 * Smoke test: the splash activity is built and taken through setup, which fails the test if its
 * creation, start or resume throws.
 */
package com.renratia.mobile

import com.renratia.mobile.module.splash.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherActivityStarts() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNotNull(activity)
    }
}
