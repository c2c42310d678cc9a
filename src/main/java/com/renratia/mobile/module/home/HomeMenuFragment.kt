/*
 * Gives the home page its menu as a fragment whose eleven tappable views all forward clicks to the
 * hosting HomeActivity. The host is captured in onAttach, which runs before onCreateView, so the
 * shared listener can always reach it. getInstance hands out one cached instance, and onDestroy
 * drops it again.
 */
package com.renratia.mobile.module.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renratia.mobile.databinding.FragmentMenuBinding

/**
 * The menu grid over the home page. Every item is handled by HomeActivity.homeMenuView, which
 * tells them apart by view id.
 */
class HomeMenuFragment : Fragment() {

    private lateinit var homeActivity: HomeActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a HomeActivity; attaching this fragment to any other activity throws
        // ClassCastException here.
        homeActivity = context as HomeActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMenuBinding.inflate(inflater, container, false)
        // One listener serves every item and passes the tapped view on unchanged, so HomeActivity
        // sees which item was pressed.
        val listener = View.OnClickListener { homeActivity.homeMenuView(it) }
        with(binding) {
            fabMenu.setOnClickListener(listener)
            lyActivity.setOnClickListener(listener)
            lyCheckIn.setOnClickListener(listener)
            lyContact.setOnClickListener(listener)
            lyEarning.setOnClickListener(listener)
            lyMyCoupon.setOnClickListener(listener)
            lyPoint.setOnClickListener(listener)
            lyPresent.setOnClickListener(listener)
            lyProduct.setOnClickListener(listener)
            lyPromotion.setOnClickListener(listener)
            lyStore.setOnClickListener(listener)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Identity check: if an older instance is destroyed after a newer one was cached, the
        // newer one stays cached.
        if (instance === this) {
            instance = null
        }
    }

    companion object {

        private var instance: HomeMenuFragment? = null

        fun getInstance(): HomeMenuFragment {
            if (instance == null) {
                instance = HomeMenuFragment()
            }
            return instance!!
        }
    }
}
