/*
 * Builds the settings screen from the preference_setting XML and reacts to clicks. At creation it
 * fills the language list from a Koin-bound list of LangSetting, or drops that entry when none is
 * bound. On click it picks an action by preference key.
 */
package com.dallaza.setting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.caldetix.core.LangSetting
import zalberel.xyz.core.core.extension.email
import zalberel.xyz.core.core.extension.getVersion
import zalberel.xyz.core.core.extension.openPlayStore
import zalberel.xyz.core.core.extension.share
import java.util.Locale
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class SettingFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preference_setting, rootKey)
        // getOrNull gives null instead of throwing when nothing is bound under the LANG_SETTING
        // qualifier, which leads to the removal branch.
        val langSettings = getKoin().getOrNull<List<LangSetting>>(named("LANG_SETTING"))
        // The elvis branch also runs if the ListPreference isn't found, because let then yields
        // the null result of the safe apply call; removal then has nothing to remove.
        langSettings?.let { langs ->
            findPreference<ListPreference>(getString(R.string.preset_lang))?.apply {
                // Each language is named in its own language, so "de" shows as "Deutsch" and "fr"
                // as "français", whatever the device locale.
                entries = langs.map { lang -> Locale(lang.code).getDisplayLanguage(Locale(lang.code)) }.toTypedArray()
                // Values are built from the same list in the same order, so entry i matches value
                // i, and the stored preference is the code.
                entryValues = langs.map { lang -> lang.code }.toTypedArray()
            }
        } ?: preferenceScreen.removePreferenceRecursively(getString(R.string.preset_lang))
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "preset_noti" -> {
                val intent = Intent()
                // The notification settings screen is opened differently depending on the API level
                when {
                    // Above N_MR1, meaning Android 8.0 and later, the platform extra names the
                    // package.
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 -> {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
                    }
                    // On Android 5.0 to 7.1, the package name and uid go in these plain extras.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra("app_package", requireActivity().packageName)
                        intent.putExtra("app_uid", requireActivity().applicationInfo.uid)
                    }
                    else -> {
                        // Older versions open the app details screen, which is chosen by a
                        // package: URI.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.data = Uri.parse("package:" + requireActivity().packageName)
                    }
                }
                startActivity(intent)
            }
            "preset_rate" -> {
                // Rating and updating both pass this app's package name to openPlayStore.
                requireContext().openPlayStore(requireContext().packageName)
            }
            "preset_update" -> {
                requireContext().openPlayStore(requireContext().packageName)
            }
            "preset_share" -> {
                // Gives "<app name>  - <download label>: " followed by the store link for this
                // package and a trailing space.
                val shareBody = "${getString(R.string.app_name)}  - " + getString(R.string.setting_download) + ": https://play.google.com/store/apps/details?id=" + requireContext().packageName + " "
                val subject = getString(R.string.app_name)
                share(shareBody, subject)
            }
            "preset_contact" -> {
                val to = getString(R.string.contact_email)
                val subject = getString(R.string.contact_subject) + getString(R.string.app_name) + "(" + requireContext().packageName + ")"
                val msgHead = getString(R.string.setting_mail_headline)
                // The body is a framed diagnostics block with the headline, app name and package,
                // version, device, model and OS release, one per line.
                email(to, subject, StringBuilder().append("===========================\n").append(msgHead).append(
                    "\n").append("App Name: ").append(getString(R.string.app_name)).append("(")
                    .append(requireContext().packageName).append(")").append(
                    "\n").append("App Version: ").append(requireContext().getVersion()).append(
                    "\n").append("App Code: ").append(requireContext().getVersion()).append(
                    "\n").append("Device: ").append(Build.DEVICE).append(
                    "\n").append("Model: ").append(Build.MODEL).append(
                    "\n").append("Os Version: ").append(Build.VERSION.RELEASE).append(
                    "\n=========================== \n\n").toString())
            }
        }
        // Returning true marks every click as handled, including unmatched keys, so the base
        // class's default handling never runs.
        return true
    }
}
