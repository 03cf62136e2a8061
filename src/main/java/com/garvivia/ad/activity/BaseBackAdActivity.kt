/*
 * Wires a NavController, found by navigationID, to the toolbar, action bar and bottom navigation.
 * It also routes back presses: at a top-level destination of appbarConfig, the back ad flow runs;
 * anywhere else, normal back handling applies. setupNavigation looks up its views and controller
 * by id, so it needs the layout already set.
 */
package com.garvivia.ad.activity

import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garvivia.ad.NavigationAdHelper
import com.garvivia.ad.R
import com.orhanobut.logger.Logger
import com.caldetix.core.toggleVisibility
import com.caldetix.core.visible

abstract class BaseBackAdActivity(
    val appbarConfig: AppBarConfiguration,
    val navigationID: Int
) : BaseAdActivity() {

    override fun onBackPressed() {
        // If currentDestination is null, contains(null) is false, so normal back handling runs.
        if (appbarConfig.topLevelDestinations.contains(findNavController(navigationID).currentDestination?.id))
            showBackFragment()
        else
            super.onBackPressed()
    }

    fun setupNavigation(toolbarRes: Int, bottomRes: Int, backgroundColor: Int = android.R.color.white) {
        val controller = findNavController(navigationID)
        val toolbar = findViewById<Toolbar>(toolbarRes)
        val bottomNavigation = findViewById<BottomNavigationView>(bottomRes)
        setSupportActionBar(toolbar)
        NavigationUI.setupActionBarWithNavController(
            this,
            controller
        )
        bottomNavigation.setupWithNavController(controller)
        toolbar.setupWithNavController(controller, appbarConfig)
        // Replaces the toolbar's default up handling, so toolbar navigation clicks go through the
        // same top-level ad check as the system back button.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // On each destination change, the bottom bar is shown only at top-level destinations. The
        // splash destination leaves the toolbar and window background as they are.
        controller.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != R.id.splashFragment) {
                toolbar.visible()
                // The color is resolved without a theme and reapplied on every non-splash
                // destination change.
                window.setBackgroundDrawable(ColorDrawable(resources.getColor(backgroundColor, null)))
            }
            bottomNavigation.toggleVisibility(appbarConfig.topLevelDestinations.contains(destination.id))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        Logger.t(NavigationAdHelper.NAV_ADS).i("called")
        return super.onSupportNavigateUp()
    }

}
