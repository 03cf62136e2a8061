package com.dallaza.setting

import android.content.Intent
import android.os.Build
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import com.caldetix.app.StandIns
import com.dallaza.setting.activities.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The overflow menu's setting screen and what each of its preferences starts. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @After
    fun tearDown() = StandIns.reset()

    @Test
    fun overflowOpensSettingsWhosePreferencesStartTheirIntents() {
        val main = StandIns.launch()
        main.findViewById<Toolbar>(R.id.toolbar_main).menu.performIdentifierAction(R.id.menu_setting, 0)
        val open = shadowOf(main).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, open.component?.className)

        val activity = Robolectric.buildActivity(SettingActivity::class.java, open).setup().get()
        StandIns.idle()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SettingFragment
        val list = fragment.listView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(android.R.id.title).text.toString() }
        fun click(title: Int): Intent {
            rows.getValue(activity.getString(title)).performClick()
            StandIns.idle()
            return shadowOf(activity).nextStartedActivity
        }
        val pkg = activity.packageName
        val appName = activity.getString(R.string.app_name)

        // No LANG_SETTING is registered in this app, so there is no language row.
        assertNull(fragment.findPreference<Preference>("preset_lang"))
        assertEquals(listOf(R.string.setting_noti, R.string.setting_rate, R.string.setting_update, R.string.setting_share,
            R.string.setting_contact).map(activity::getString), rows.keys.toList())

        click(R.string.setting_noti).let {
            assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", it.action)
            assertEquals(pkg, it.getStringExtra("android.provider.extra.APP_PACKAGE"))
        }
        for (store in listOf(R.string.setting_rate, R.string.setting_update)) click(store).let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("market://details?id=$pkg", it.dataString)
        }
        click(R.string.setting_share).let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            @Suppress("DEPRECATION")
            val send = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals(appName, send.getStringExtra(Intent.EXTRA_SUBJECT))
            assertEquals("$appName  - 다운로드: https://play.google.com/store/apps/details?id=$pkg ", send.getStringExtra(Intent.EXTRA_TEXT))
        }
        click(R.string.setting_contact).let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:", it.dataString)
            assertEquals(listOf(activity.getString(R.string.contact_email)), it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            assertEquals("[문의] $appName($pkg)", it.getStringExtra(Intent.EXTRA_SUBJECT))
            val text = it.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(text, "App Name: $appName($pkg)\nApp Version: 2011131190\n" in text)
            assertTrue(text, "Device: ${Build.DEVICE}\nModel: ${Build.MODEL}\nOs Version: ${Build.VERSION.RELEASE}\n" in text)
        }
    }
}
