/*
 * Hosts the photo-frame navigation graph in one activity, with the toolbar acting as the action
 * bar. onCreate inflates the binding, installs the toolbar, then finds the NavHostFragment and
 * links its controller to the action bar. The toolbar's navigation button and the system back key
 * follow the same rule: on the welcome destination they finish the activity, and anywhere else
 * they pop the back stack.
 */
package com.sm.layerPhotoFrame

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController

import com.sm.layerPhotoFrame.databinding.ActivityPhotoFrameWelComeBinding
import com.sm.videomakerlibrary.utils.ShareUtils

import dagger.hilt.android.AndroidEntryPoint

private const val ARG_PARAM1 = "param1"


private const val TAG_FRAGMENT_NAME = "PhotoFrameWelComeActivity_SCREEN"

@AndroidEntryPoint(AppCompatActivity::class)
class PhotoFrameWelComeActivity : Hilt_PhotoFrameWelComeActivity(),
    NavController.OnDestinationChangedListener {
    var _binding: ActivityPhotoFrameWelComeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate assigns _binding.
     */
    val binding get()= _binding!!

    private lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityPhotoFrameWelComeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after the binding is inflated and before setupActionBarWithNavController, which
        // needs a support action bar already set.
        setupToolbar()
        ShareUtils.setGradientStatusBar(this, window, resources)

        // The cast throws if the view with the mynav_view id is not a NavHostFragment.
        val navHostFragment =

            supportFragmentManager.findFragmentById(R.id.mynav_view)
                    as NavHostFragment
        navController = navHostFragment.navController
        // Lets the action bar's title and up arrow follow the current destination.
        setupActionBarWithNavController(navController)

    }

    private fun setupToolbar() {
        setSupportActionBar(binding.appBar2.includedToolBar.toolbar2)
        binding.appBar2.includedToolBar.toolbar2.setNavigationOnClickListener {
            val navController = findNavController(R.id.mynav_view)
            if (navController.currentDestination?.id == R.id.welComeFragment) {
                finish() // exit activity if back is pressed from the welcome screen
            } else {
                navController.popBackStack()
            }
        }
    }

    override fun onResume() {
        // Both branches of this listener are empty, so destination changes trigger no action here.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when(destination.id){
               R.id.welComeFragment -> {
            }

               else -> {
            }
            }
        }
        super.onResume()
    }

    /**
     * Applies the same rule as the toolbar button, so either way of going back behaves alike.
     */
    override fun onBackPressed() {
        val navController = findNavController(R.id.mynav_view)
        if (navController.currentDestination?.id == R.id.welComeFragment) {
            finish() // exit activity if back is pressed from the welcome screen
        } else {
            navController.popBackStack()
        }
    }

    /**
     * The empty body means the class's own listener does nothing.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

    }



}
