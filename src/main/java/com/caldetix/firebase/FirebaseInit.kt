/*
 * Sets up Firebase Remote Config at app startup through the androidx.startup Initializer contract:
 * create applies settings, registers in-app defaults, then starts a fetch-and-activate whose
 * result is only logged.
 */
package com.caldetix.firebase

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class FirebaseInit : Initializer<Unit> {

    override fun create(context: Context) {
        setUpRemoteConfig(context)
    }

    private fun setUpRemoteConfig(context: Context) {
        val config = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(false)
            .build()

        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(config)
            setDefaultsAsync(R.xml.remote_config_defaults)
            // The fetch is asynchronous and create does not wait for it, so until activation
            // completes, reads see the defaults or earlier activated values.
            fetchAndActivate().addOnCompleteListener(::onFetchComplete)
        }
    }

    private fun onFetchComplete(task: Task<Boolean>) {
        Log.d("FIREBASE INIT", "remote Config is Success?: + ${task.isSuccessful}")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
