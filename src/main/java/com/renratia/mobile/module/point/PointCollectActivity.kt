/*
 * Hosts a Navigation component graph: the layout binding is inflated lazily on first use, and
 * onCreate finds the NavHostFragment and takes its NavController.
 */
package com.renratia.mobile.module.point

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.renratia.mobile.R
import com.renratia.mobile.databinding.ActivityPointCollectBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PointCollectActivity : Hilt_PointCollectActivity() {

    private val binding by lazy { ActivityPointCollectBinding.inflate(layoutInflater) }

    private lateinit var navController: NavController
    private lateinit var host: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If the host fragment is missing, onCreate returns here, leaving navController
        // uninitialised and isHasNav unchanged.
        host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment? ?: return

        isHasNav = true
        navController = host.navController
    }

}
