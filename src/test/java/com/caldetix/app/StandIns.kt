package com.caldetix.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.caldetix.standin.AuctionApiServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Test helpers: one stand-in API server for the whole run, with the app's address settings
 * pointed at it, the device on Wi-Fi, and a fresh Koin for each test's application.
 */
object StandIns {
    /**
     * Lazy, so the server starts once for the whole JVM run. The address properties are set as it
     * starts, before any app code can read them.
     */
    val server: AuctionApiServer by lazy {
        AuctionApiServer.start().also {
            System.setProperty("auction.api.url", it.url())
            System.setProperty("auction.service.url", it.url())
            System.setProperty("feedback.url", it.url() + "/slack/feedback")
            System.setProperty("splash.feedback.url", it.url() + "/admin/slack/feedback")
        }
    }

    val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Android creates the manifest's content providers when the app's process starts; Robolectric
     * creates one only when its authority is first used. This uses App Startup's authority, so its
     * provider runs the initializers the manifest lists (Koin, logger, Firebase, ads, WorkManager).
     */
    fun startApp() {
        reset()
        // Acquiring the client is what makes Robolectric create App Startup's provider, so the
        // client is closed at once. The !! fails here if the manifest has no such authority.
        context.contentResolver.acquireContentProviderClient("com.caldetix.app.androidx-startup")!!.close()
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Starts the app as a device would (App Startup's initializers), on Wi-Fi, with the settings
     * pointed at the stand-in server, and launches MainActivity the way the launcher does; the
     * splash has moved on to the product search when this returns.
     */
    fun launch(): MainActivity {
        // Touching the server first makes sure the address properties exist before the
        // initializers read them.
        server
        startApp()
        wifi()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
    }

    fun wifi(on: Boolean = true) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // With on = false the capabilities carry no transport, so the active network reports no
        // Wi-Fi.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Collects a flow off the main thread while the main looper delivers what it posts. */
    fun <T> Flow<T>.values(): List<T> {
        // The collection runs on IO so this thread can keep idling the main looper. A flow that
        // never completes keeps this loop running forever.
        val result = CoroutineScope(Dispatchers.IO).async { toList() }
        while (!result.isCompleted) {
            idle()
            Thread.sleep(10)
        }
        // One more idle delivers anything posted as the flow finished.
        idle()
        return runBlocking { result.await() }
    }

    /**
     * Robolectric makes a new application per test but keeps static state, which on a device ends
     * with the process: Koin, App Startup's record of what it ran, and WorkManager's instance.
     */
    fun reset() {
        // Koin is stopped before the fields are cleared, so the next startApp starts from nothing.
        stopKoin()
        for ((type, name) in listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDefaultInstance",
            WorkManagerImpl::class.java to "sDelegatedInstance")) {
            // These are the libraries' private static fields, set to null by name; if a name
            // changes, getDeclaredField throws NoSuchFieldException.
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
