/*
 * Runs the splash screen. When the view is created it picks one route: it ends the splash at once
 * for debug or ad-skipping builds, shows a blocking update dialog, shows a rating dialog with an
 * optional written-feedback prompt, or shows splash ads for up to eight seconds. Subclasses supply
 * the counter, the ad helper and moveToMain, which each route calls with a short reason string.
 * Written feedback is posted as JSON through OkHttp on the activity's lifecycle scope.
 */
package com.telvato.splash.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvato.splash.R
import com.telvato.splash.data.Rates
import com.telvato.splash.dialog.RateDialog
import com.telvato.splash.dialog.UpdateDialog
import com.telvato.splash.utils.CounterUtil
import com.garvivia.ad.FullAdHelper
import zalberel.xyz.core.core.extension.getVersion
import zalberel.xyz.core.core.extension.openPlayStore
import zalberel.xyz.core.core.extension.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.android.ext.android.getKoin
import org.koin.androidx.scope.ScopeFragment
import org.koin.core.qualifier.named

abstract class BaseSplashFragment : ScopeFragment() {

    abstract val countUtil: CounterUtil
    abstract val fullAds: FullAdHelper
    abstract fun moveToMain(msg: String?)

    companion object {
        const val MOVE_TO_MAIN = "MOVE_TO_MAIN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ad loading starts here, before onViewCreated collects splashFlow, so the ads can load
        // while the view is being built.
        fullAds.loadAds()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The checks run in a fixed order. The debug flag comes first, then the update
        // requirement, then the feedback prompt, then the skip-ads flag. Ads are shown only when
        // none of these applies.
        if (getMetadata("IS_DEBUG_APP")) {
            moveToMain("NO ADS APP")
        } else {
            // An unset Remote Config long reads as 0 and a detached fragment counts as version 0.
            // For example, UPDATE_LESS_THAN 12 with installed version 10 shows the update dialog.
            // That route does not call moveToMain here.
            if (FirebaseRemoteConfig.getInstance().getLong("UPDATE_LESS_THAN") > (context?.getVersion() ?: 0)) {
                showUpdateDialog()
            } else if (countUtil.isShowFeedback()) {
                // The splash waits for the user's choice (and the opinion dialog) before moving on,
                // since the callbacks need this fragment attached.
                RateDialog { rate ->
                    if (rate == Rates.GOOD) {
                        // A GOOD rating opens this app's store listing and leaves the splash at
                        // once. Any other rating leaves the splash only after the opinion dialog
                        // closes.
                        context?.let { it.openPlayStore(it.packageName) }
                        moveToMain("RATE - ${countUtil.loadCount()}")
                    } else {
                        askUserOpinion(rate.name)
                    }
                }.show(parentFragmentManager, "")
            } else if (getMetadata("SKIP_ADS_APP")) {
                moveToMain("NO ADS APP")
            } else {
                lifecycleScope.launch {
                    runCatching {
                        // Show the splash ad, giving up after 8 seconds
                        withTimeout(8000) {
                            fullAds.splashFlow().collect {
                                // An ad emitted while the fragment is below STARTED is dropped,
                                // not queued for later.
                                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                    it.show()
                                }
                                // Each emission is followed by a 500 ms pause, and the pause
                                // counts against the 8 second timeout. For example, sixteen
                                // emissions alone use the whole budget.
                                withContext(Dispatchers.IO) {
                                    delay(500)
                                }
                            }
                        }
                    }.onSuccess {
                        // This branch is reached only when splashFlow completes within the
                        // timeout.
                        moveToMain("touch Success")
                    }.onFailure {
                        // The timeout surfaces here as a TimeoutCancellationException, together
                        // with any exception from the flow or from show(). When the exception has
                        // no message, the fixed fallback text is used.
                        moveToMain(it.message ?: "FAIL TO LOAD")
                    }
                }
            }
        }
    }

    /**
     * Returns false when the key is absent, when the value is not a boolean, or when the fragment
     * is detached. In the detached case requireContext throws, and runCatching turns that into
     * false.
     */
    fun getMetadata(label: String): Boolean {
        return runCatching {
            val packageInfo = context?.packageManager?.getPackageInfo(
                requireContext().packageName,
                PackageManager.GET_META_DATA
            )
            packageInfo?.applicationInfo?.metaData?.getBoolean(label) ?: false
        }.getOrDefault(false)
    }

    private fun showUpdateDialog() {
        // The dialog cannot be dismissed. Its tag is the target package, which falls back to this
        // app's package when the lookup fails.
        UpdateDialog().apply { isCancelable = false }
            .show(childFragmentManager, getPackageId().getOrDefault(requireContext().packageName))
    }

    /**
     * Returns a Result holding the remote MOVE_PACKAGE_NAME when it is non-blank. Otherwise it
     * holds this app's own package.
     */
    private fun getPackageId() = runCatching {
        val movePackage = FirebaseRemoteConfig.getInstance().getString("MOVE_PACKAGE_NAME")
        if (movePackage.isBlank()) {
            requireContext().packageName
        } else {
            FirebaseRemoteConfig.getInstance().getString("MOVE_PACKAGE_NAME")
        }
    }

    private fun askUserOpinion(rate: String) {
        MaterialDialog(requireContext()).apply {
            lifecycleOwner(requireActivity())
            title(R.string.dialog_review_title)
            input { _, text ->
                context.toast(getString(R.string.dialog_review_finish) + getString(R.string.dialog_review_title))
                // Both the rating name and the typed text are sent. The toast joins the finish
                // text and the title text.
                sendFeedback(rate, text.toString())
            }
            positiveButton(R.string.dialog_review_complete)
            negativeButton(R.string.string_cancle)
            // This runs however the dialog closes, whether by submitting, cancelling or
            // dismissing. Every non-GOOD rating therefore ends the splash through this line.
            onDismiss { moveToMain("RATE - ${countUtil.loadCount()}") }
        }.show()
    }

    internal fun sendFeedback(rate: String, content: String) {
        val jsonObject = JSONObject()
        jsonObject.put("comment", content)
        jsonObject.put(
            "appname",
            getString(R.string.app_name) + "(" + requireContext().packageName + ")"
        )
        jsonObject.put("rate", rate)

        // A JVM system property can override the endpoint. Otherwise the built-in URL is used.
        val request = Request.Builder()
            .url(System.getProperty("splash.feedback.url", "https://admin.splash-feedback.example/slack/feedback"))
            .post(
                jsonObject.toString().toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            )
            .build()

        // Runs on IO because execute() blocks; the launch is tied to the activity's lifecycle, so
        // the splash moving on does not cancel it, and any failure, including a missing client, is
        // swallowed.
        requireActivity().lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                // A client registered in Koin under OKHTTP_TAG is preferred. When none is
                // registered, a new default client is built for this one call. Closing the
                // response releases its body and connection.
                val okHttpClient = getKoin().getOrNull<OkHttpClient>(named("OKHTTP_TAG"))
                val client = okHttpClient ?: OkHttpClient.Builder().build()
                client.newCall(request).execute().close()
            }
        }
    }

}
