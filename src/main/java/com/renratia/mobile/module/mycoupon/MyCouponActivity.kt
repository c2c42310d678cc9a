/*
 * Hosts the coupon screens in a navigation host fragment that it looks up after inflating its
 * layout with view binding, then stores that host's NavController.
 */
package com.renratia.mobile.module.mycoupon

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.renratia.mobile.R
import com.renratia.mobile.databinding.ActivityMyCouponBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCouponActivity : Hilt_MyCouponActivity() {

    private val binding by lazy { ActivityMyCouponBinding.inflate(layoutInflater) }
    private lateinit var navController: NavController
    private lateinit var host: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the host fragment is missing, onCreate returns here, so isHasNav is left as it was
        // and navController is never assigned.
        host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment? ?: return
        isHasNav = true
        navController = host.navController
    }
}
