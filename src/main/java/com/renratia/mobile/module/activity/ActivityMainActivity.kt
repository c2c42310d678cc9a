/*
 * Hosts the navigation fragment and, when an activityId extra is present, loads the
 * activity-detail graph with that id as its start arguments.
 */
package com.renratia.mobile.module.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.renratia.mobile.R
import com.renratia.mobile.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityMainActivity : Hilt_ActivityMainActivity() {

    /**
     * Read once on first use; null when the extras or the key are missing.
     */
    private val activityId by lazy { intent.extras?.getString("activityId") }

    private lateinit var host: NavHostFragment
    private lateinit var navController: NavController

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Looked up only after setContentView, since the fragment comes from the inflated layout.
        val findFragment: NavHostFragment? = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?

        findFragment?.let {
            host = findFragment
            isHasNav = true
            navController = host.navController
            // Without the extra, no graph is set here.
            activityId?.let {
                navController.setGraph(R.navigation.nav_activity_detail, bundleOf("activityId" to it))
            }
        } ?: return
    }

}
