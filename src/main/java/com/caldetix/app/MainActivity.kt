/*
 * Hosts the main screen, with a toolbar and bottom navigation tied to the nav host fragment and a
 * settings entry in the overflow menu. On creation it sets the layout, connects navigation, then
 * passes WorkManager to the view model's legacy job setup.
 */
package com.caldetix.app

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.ui.AppBarConfiguration
import androidx.work.WorkManager
import com.garvivia.ad.activity.BaseBackAdActivity
import com.caldetix.search.viewmodel.MainViewModel
import com.dallaza.setting.activities.SettingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * These four destinations are treated as top-level, so no Up arrow appears on them. With no
 * openable layout, an Up press that cannot navigate falls back to returning false.
 */
class MainActivity : BaseBackAdActivity(AppBarConfiguration.Builder(setOf(R.id.searchProdFragment, R.id.searchCompFragment, R.id.searchOrgNoFragment, R.id.notificatioListFragment))
    .setOpenableLayout(null)
    .setFallbackOnNavigateUpListener { false }
    .build(), R.id.nav_host_fragment){
    val viewModel: MainViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        setupNavigation(R.id.toolbar_main, R.id.bottom_navigation)

        val workManager: WorkManager = WorkManager.getInstance(this)
        viewModel.addLegacyJob(workManager)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_overflow, menu)
        // Returning true lets the inflated overflow menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // Settings opens in a separate activity, and returning true marks the selection as
            // handled, so the superclass does not process it.
            R.id.menu_setting -> {
                startActivity(Intent(this, SettingActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
