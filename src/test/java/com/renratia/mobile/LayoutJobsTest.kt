package com.renratia.mobile

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.renratia.mobile.databinding.ActivityMainBinding
import com.renratia.mobile.module.splash.SplashActivity
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LayoutJobsTest {

    /**
     * Each binding class names its layout and the id, type and root type of every view it binds:
     * inflating through it fails on a missing or mistyped view. The host is an activity of the app,
     * so the (Hilt) fragments that layouts hold attach as on the phone, which also has a camera.
     */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // Only created: the activity serves as context and fragment host, and later lifecycle
        // steps are not needed.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        // The wrapper gives the layouts the app theme's attributes.
        val themed = ContextThemeWrapper(activity, R.style.AppTheme)
        val inflater = activity.layoutInflater.cloneInContext(themed)
        // Bindings are found by listing the directory holding ActivityMainBinding's class file,
        // which works only when classes sit in a directory, not in a jar.
        val dir = File(ActivityMainBinding::class.java.getResource("ActivityMainBinding.class")!!.toURI()).parentFile
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }
            .map { Class.forName("com.renratia.mobile.databinding." + it.removeSuffix(".class")) }
        // A floor of 100 catches a listing that found few or no classes and would pass vacuously.
        assertTrue("binding classes found: ${bindings.size}", bindings.size >= 100)

        // Each binding yields null on success, or a line with its name and the innermost cause,
        // which names the missing or mistyped view.
        val failures = bindings.mapNotNull { binding ->
            val parent = FrameLayout(themed)
            // A binding for a merge layout has only the two-argument inflate, which attaches to
            // the parent; the others take attachToParent false.
            val withFlag = binding.methods.find { it.name == "inflate" && it.parameterTypes.size == 3 }
            try {
                if (withFlag != null) withFlag.invoke(null, inflater, parent, false)
                else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        // Comparing with an empty list prints every failing binding at once.
        assertEquals(emptyList<String>(), failures)
    }
}
