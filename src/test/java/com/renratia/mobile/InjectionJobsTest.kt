/*
 * Robolectric tests of how Hilt wires screens. The splash activity gets its view model from Hilt's
 * factory, registers the device against the test backend and moves on to pre-login. Two pre-login
 * activities then share one AppPreference, and its acceptTerm flag decides whether the terms
 * screen opens.
 */
package com.renratia.mobile

import androidx.lifecycle.ViewModelProvider
import com.renratia.mobile.module.login.PreLoginActivity
import com.renratia.mobile.module.login.TermInfoAcceptActivity
import com.renratia.mobile.module.splash.SplashActivity
import com.renratia.mobile.module.splash.SplashViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import th.co.renratia.app.BnlApplication

@RunWith(RobolectricTestRunner::class)
class InjectionJobsTest {

    /** The splash screen's view model comes from Hilt's factory and registers the device through the injected use case. */
    @Test
    fun splashGetsItsViewModelFromTheComponentAndRegistersTheDevice() {
        // The value is discarded, so only the side effect of reading server counts: it must exist
        // before the splash screen sends its request.
        TestBackend.server
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.defaultViewModelProviderFactory is HiltViewModelFactory)
        assertNotNull(ViewModelProvider(splash)[SplashViewModel::class.java])

        // Registration is asynchronous, so the test polls. peek leaves the intent in the queue for
        // the assertion that follows.
        TestBackend.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(PreLoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // A non-empty app token shows that the registration reply reached BnlApplication.
        assertTrue(BnlApplication.getAppToken().isNotEmpty())
    }

    /** PreLogin's AppPreference is the component's singleton, and it decides whether the terms screen opens. */
    @Test
    fun preLoginGetsTheSingletonPreferenceThatGatesTheTerms() {
        val first = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        // With acceptTerm not yet set, the first pre-login opens TermInfoAcceptActivity.
        assertEquals(TermInfoAcceptActivity::class.java.name, shadowOf(first).nextStartedActivity?.component?.className)

        first.preference.acceptTerm = true
        val second = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        // The same instance means the flag set through the first activity is the one the second
        // reads, so the second starts nothing.
        assertSame(first.preference, second.preference)
        assertNull(shadowOf(second).nextStartedActivity)
    }
}
