/*
 * Sets up the home screen: it binds the layout, makes the toolbar the action bar, links the
 * toolbar and the drawer to the nav host's controller, fills the drawer header and takes over the
 * Back key. Back closes an open drawer first, asks before exiting on the FirstFragment
 * destination, and otherwise pops the nav stack. Each header item closes the drawer before
 * sharing, opening a link or showing the saved-items dialog, and each of the two dialogs loads an
 * ad into its own layout before it shows.
 */
package com.norvaro.namephotooncake.ui.main.view.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.ActivityMainBinding
import com.norvaro.namephotooncake.databinding.CustomDrawerLayoutBinding
import com.norvaro.namephotooncake.databinding.ExitDialogBinding
import com.norvaro.namephotooncake.databinding.SelectSavedDialogBinding
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.videoEffect.SaveListActivity

/**
 * Home shell: the toolbar as support action bar, the drawer whose header is custom_drawer_layout,
 * and the nav host whose graph holds every screen, starting at MenuFragment. Its ViewModels are
 * the ones the fragments share.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Set in onCreate; onSupportNavigateUp and the Back callback read it, and a lateinit read
     * before assignment throws.
     */
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This has to come before setupActionBarWithNavController, which drives the title and up
        // button of the support action bar.
        setSupportActionBar(binding.appBar.includedToolBar.toolbar)

        // This works only after setContentView has inflated the layout, and the cast assumes the
        // container holds a NavHostFragment.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHost.navController
        // With the drawer passed in, the graph's start destination shows the drawer icon instead
        // of an up arrow, and navigateUp opens the drawer there.
        appBarConfiguration = AppBarConfiguration(navController.graph, binding.drawerLayout)
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Binds to the header the navigation view already inflated, index 0, instead of inflating
        // a new one.
        setUpDrawer(CustomDrawerLayoutBinding.bind(binding.nav.getHeaderView(0)))

        // The activity is the owner, so the callback is removed when the activity is destroyed;
        // because it is enabled, it replaces the default Back handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    // The drawer is checked first, so Back never leaves a screen while the drawer
                    // is open.
                    binding.drawerLayout.isDrawerOpen(GravityCompat.START) ->
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                    // On this destination Back never pops; only the exit dialog's Yes button ends
                    // the app.
                    navController.currentDestination?.id == R.id.FirstFragment -> showExitDialog()
                    else -> navController.popBackStack()
                }
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default handling only when the controller did not handle the up
        // action.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    private fun setUpDrawer(header: CustomDrawerLayoutBinding) {
        header.tv.text = getString(R.string.app_name)
        // The version name of the installed copy of this package.
        header.vr.text = packageManager.getPackageInfo(packageName, 0).versionName
        header.share.setOnClickListener {
            closeDrawer()
            val share = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                // The shared text is the store listing link, built from the package name.
                putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            }
            startActivity(Intent.createChooser(share, getString(R.string.app_name)))
        }
        header.rate.setOnClickListener {
            closeDrawer()
            // The market scheme opens this package's page in a store app.
            openUrl("market://details?id=$packageName")
        }
        header.privacy.setOnClickListener {
            closeDrawer()
            openUrl(getString(R.string.pp_url))
        }
        header.More.setOnClickListener {
            closeDrawer()
            openUrl(getString(R.string.moreApps_url))
        }
        header.download.setOnClickListener {
            closeDrawer()
            showSavedDialog()
        }
    }

    /** Saved items: the app's own collection, or the status maker's saved videos. */
    private fun showSavedDialog() {
        // Each call makes a new dialog and a new binding, so no state carries over between
        // openings.
        val dialog = Dialog(this, R.style.WideDialog)
        val b = SelectSavedDialogBinding.inflate(layoutInflater)
        dialog.setContentView(b.root)
        SMAds.showNativeAd(this, b.nativeAd.root)
        b.others.setOnClickListener {
            dialog.dismiss()
            // Navigates to the saved-items destination with an empty argument bundle.
            navController.navigate(R.id.saved_main_frag, Bundle())
        }
        b.statusmaker.setOnClickListener {
            dialog.dismiss()
            // This static field is set before the start so SaveListActivity finds it when it
            // opens, and it stays set for later openings.
            SaveListActivity.type = "BirthdayVidMaker"
            startActivity(Intent(this, SaveListActivity::class.java))
        }
        dialog.show()
    }

    private fun showExitDialog() {
        val dialog = Dialog(this, R.style.WideDialog)
        val b = ExitDialogBinding.inflate(layoutInflater)
        dialog.setContentView(b.root)
        SMAds.showMediumRectAds(this, b.adContainer)
        b.yesBtn.setOnClickListener {
            dialog.dismiss()
            // Closes this activity and the ones below it in the task that share its affinity.
            finishAffinity()
        }
        b.canBtn.setOnClickListener { dialog.dismiss() }
        // Rate and More leave the dialog open behind the launched screen.
        b.rateUs.setOnClickListener { openUrl("market://details?id=$packageName") }
        b.moreApp.setOnClickListener { openUrl(getString(R.string.moreApps_url)) }
        dialog.show()
    }

    private fun openUrl(url: String) {
        // startActivity throws if no installed app handles the link.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }
}
