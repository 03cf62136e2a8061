package com.dallaza.setting.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dallaza.setting.SettingFragment

/**
 * Hosts SettingFragment as its whole content; a recreated activity keeps the restored fragment.
 */
class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager has already restored SettingFragment, and
        // replacing it would build a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingFragment())
                .commit()
        }
    }
}
