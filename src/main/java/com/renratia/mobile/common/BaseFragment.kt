/*
 * Serves as the base for fragment screens hosted in a BaseActivity and backed by a view binding.
 * The subclass supplies binding, and onCreateView returns its root without using the inflater.
 * onViewCreated then calls setupView before observeLiveData, so observers can rely on views being
 * set up. onAttach stores the host as base, and nextTo moves through the navigation graph while
 * skipping actions that cannot run from the current destination.
 */
package com.renratia.mobile.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<Binding : ViewBinding> : Fragment() {
    // Holds a reference to Base activity
    lateinit var base: BaseActivity

    abstract val binding: Binding//binding of view

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeLiveData()
    }

    abstract fun setupView()
    abstract fun observeLiveData()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            base = requireActivity() as BaseActivity
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun nextTo(
        id: Int?, args: Bundle? = null,
        navOptions: NavOptions? = null,
        navExtras: Navigator.Extras? = null
    ) {
        // A null id does nothing.
        id?.let {
            findNavController().navigateSafe(
                id, args, navOptions, navExtras
            )
        }
    }

    // Navigates only when the action exists and does not point at the current destination
    private fun NavController.navigateSafe(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navExtras: Navigator.Extras? = null
    ) {
        val action =
            currentDestination?.getAction(resId) ?: graph.getAction(resId)
        // Example: a second tap after navigating can find the same global action on the graph. Its
        // destination is now current, so nothing happens.
        if (action != null && currentDestination?.id != action.destinationId) {
            navigate(resId, args, navOptions, navExtras)
        }
    }
}
