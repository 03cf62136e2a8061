/*
 * Robolectric tests that start the whole app through StandIns.launch, or its individual steps, and
 * then drive MainActivity. They cover moving from the splash to the product search and across the
 * bottom tabs, the update gate, the rating prompt on the tenth start, the back exit dialog, and
 * FCM token handling. tearDown restores the XML remote config defaults and clears static state,
 * because Robolectric keeps statics between tests. The helpers read the nav host's current
 * destination and fragment class, and waitFor polls for work that finishes off the main thread.
 */
package com.caldetix.app

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.garvivia.ad.backad.AdmobDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvato.splash.base.BaseMessagingService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zalberel.xyz.core.core.extension.getVersion

/** Start, splash decisions, exit dialog and push messaging, through the launched app. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * A getter, so each access uses the current test's application context rather than one kept
     * from an earlier test.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(StandIns.context)
    /**
     * Both the update button and the GOOD rating are expected to open this URI.
     */
    private val store = "market://details?id=com.caldetix.app"

    @After
    fun tearDown() {
        // The update test replaces the defaults with a map; restoring them stops UPDATE_LESS_THAN
        // from reaching later tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        StandIns.reset()
    }

    private fun MainActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun MainActivity.destination() = navHost().navController.currentDestination?.id

    /**
     * The primary navigation fragment is the one the nav host shows, and its simple class name
     * identifies the screen, such as "SearchProdFragment".
     */
    private fun MainActivity.screen() = navHost().childFragmentManager.primaryNavigationFragment!!.javaClass.simpleName

    private fun waitFor(cond: () -> Boolean) {
        // Runs up to 250 rounds of idling plus 20 ms, about 5 seconds, and returns at the first
        // true. It never fails on its own, so a timeout surfaces in the caller's assertions.
        repeat(250) { if (cond()) return; StandIns.idle(); Thread.sleep(20) }
    }

    @Test
    fun splashMovesToProductSearchWhoseToolbarAndBottomTabsSwitchScreens() {
        val activity = StandIns.launch()
        assertEquals(R.id.searchProdFragment, activity.destination())
        assertEquals("SearchProdFragment", activity.screen())
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar_main)
        val bottom = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertTrue(toolbar.isShown)
        assertEquals(activity.getString(R.string.menu_search_prod), toolbar.title.toString())
        assertTrue(bottom.isShown)
        // Checks the four tabs in order against their string resources.
        assertEquals(
            listOf(R.string.menu_search_prod, R.string.menu_search_comp, R.string.menu_search_orgno, R.string.menu_notification).map(activity::getString),
            (0 until bottom.menu.size()).map { bottom.menu.getItem(it).title.toString() })

        // The list ends on the product tab, so every tab, the starting one included, is entered
        // from another tab.
        for ((id, screen, title) in listOf(
            Triple(R.id.searchCompFragment, "SearchCompFragment", R.string.menu_search_comp),
            Triple(R.id.searchOrgNoFragment, "SearchOrgNoFragment", R.string.menu_search_orgno),
            Triple(R.id.notificatioListFragment, "NotificationListFragment", R.string.menu_notification),
            Triple(R.id.searchProdFragment, "SearchProdFragment", R.string.menu_search_prod))) {
            // The bottom menu item is found by the destination's id, and the selectedItemId check
            // confirms that the menu and nav ids match.
            bottom.findViewById<View>(id).performClick()
            StandIns.idle()
            assertEquals(id, activity.destination())
            assertEquals(screen, activity.screen())
            assertEquals(activity.getString(title), toolbar.title.toString())
            assertEquals(id, bottom.selectedItemId)
        }
    }

    @Test
    fun updateLessThanAboveVersionCodeShowsUpdateDialogAndStaysOnSplash() {
        // StandIns.launch()'s steps, with the remote value set after the app's start re-applied
        // the XML defaults and before MainActivity is created.
        StandIns.server
        StandIns.startApp()
        StandIns.wifi()
        // The threshold is one above the running version code, so the running version is below it;
        // for example, version 5 gives 6.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("UPDATE_LESS_THAN" to StandIns.context.getVersion() + 1))
        val intent = StandIns.context.packageManager.getLaunchIntentForPackage(StandIns.context.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        StandIns.idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.update_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StandIns.idle()
        assertEquals(store, shadowOf(activity).nextStartedActivity.dataString)
        // The dialog stays open after the store opens and the app stays on the splash, so this
        // version cannot go further.
        assertTrue(dialog.isShowing)
        assertEquals(R.id.splashFragment, activity.destination())
    }

    /** Launches on the tenth start, so CounterUtil asks for a rating; returns the rate dialog. */
    private fun launchTenthStart(count: Int): Pair<MainActivity, AlertDialog> {
        // commit rather than apply, so the count is written before launch reads it. For example, 9
        // becomes 10 and 10 % 10 == 0, so the prompt shows; 19 becomes 20 and also shows it.
        prefs.edit().putInt("APP_COUNT", count).commit()
        val activity = StandIns.launch()
        assertEquals(count + 1, prefs.getInt("APP_COUNT", 0))
        assertEquals(R.id.splashFragment, activity.destination())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The item order follows the Rates declaration order: GOOD, NORMAL, BAD.
        assertEquals(listOf("좋아요", "보통이에요", "별로예요"),
            (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() })
        return activity to dialog
    }

    @Test
    fun rateGoodOpensStoreAndMovesOn() {
        val (activity, dialog) = launchTenthStart(9)
        // Index 0 is GOOD.
        shadowOf(dialog.listView).performItemClick(0)
        StandIns.idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(store, intent.dataString)
        assertEquals(R.id.searchProdFragment, activity.destination())
    }

    @Test
    fun otherRatePostsTypedOpinionToFeedbackServer() {
        val (activity, dialog) = launchTenthStart(19)
        // Index 2 is BAD, which the sent JSON carries by name as "rate".
        shadowOf(dialog.listView).performItemClick(2)
        StandIns.idle()
        val input = ShadowDialog.getLatestDialog() as MaterialDialog
        input.getInputField().setText("검색이 느려요")
        input.getActionButton(WhichButton.POSITIVE).performClick()
        StandIns.idle()
        assertEquals("감사합니다! 의견 보내기", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.searchProdFragment, activity.destination())

        // The feedback is posted off the main thread, so the test polls until the server has
        // received it.
        waitFor { StandIns.server.feedback().any { "검색이 느려요" in it } }
        val sent = JSONObject(StandIns.server.feedback().last { "검색이 느려요" in it })
        assertEquals("검색이 느려요", sent.getString("comment"))
        assertEquals("BAD", sent.getString("rate"))
        assertEquals(activity.getString(R.string.app_name) + "(com.caldetix.app)", sent.getString("appname"))
        // A rating other than GOOD starts no activity, so the store does not open.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun backOnTopLevelShowsExitDialogWhoseFinishEndsAndCancelKeeps() {
        val activity = StandIns.launch()
        // Below the top level, back pops without the exit dialog.
        activity.findViewById<Button>(R.id.btn_history).performClick()
        StandIns.idle()
        assertEquals(R.id.historyFragment, activity.destination())
        // This back press pops the history screen instead of showing the exit dialog.
        activity.onBackPressed()
        StandIns.idle()
        assertEquals(R.id.searchProdFragment, activity.destination())
        assertFalse(ShadowDialog.getLatestDialog() is AdmobDialog)

        activity.onBackPressed()
        StandIns.idle()
        val dialog = ShadowDialog.getLatestDialog() as AdmobDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        StandIns.idle()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        // The same dialog instance is shown again on the next back press; no new one is built.
        activity.onBackPressed()
        StandIns.idle()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_finish).performClick()
        StandIns.idle()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newTokenIsStoredAndOnlyEnabledTopicSubscribed() {
        StandIns.launch()
        val topics = FirebaseMessaging.getInstance().subscribedTopics
        // Clearing drops any subscriptions made during launch, so only those made by onNewToken
        // are seen.
        topics.clear()
        val service = Robolectric.buildService(CoreMessgingService::class.java).create().get()

        // With the preference off, the token is still stored but no topic is subscribed.
        prefs.edit().putBoolean("action_v5_topic", false).commit()
        service.onNewToken("token-1")
        assertEquals("token-1", prefs.getString(BaseMessagingService.FCM_TOKEN, null))
        assertTrue(topics.isEmpty())

        prefs.edit().putBoolean("action_v5_topic", true).commit()
        service.onNewToken("token-2")
        assertEquals("token-2", prefs.getString(BaseMessagingService.FCM_TOKEN, null))
        assertEquals(setOf("action_v5_topic"), topics.toSet())
    }
}
