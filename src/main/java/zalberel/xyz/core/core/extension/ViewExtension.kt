/*
 * Extension helpers for Android UI code: inflating layouts, reading EditText numbers, toasts, and
 * launching browser, share, email and Play Store intents. The Fragment versions forward to their
 * host activity. The Context intent helpers route through the private start, which turns a missing
 * handler into a false result. retryDelay feeds a Flow's failures into a BaseViewModel.Listing, so
 * the UI sees each retry and the final error.
 */
package zalberel.xyz.core.core.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.caldetix.core.RetryError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import zalberel.xyz.core.core.base.BaseViewModel

/**
 * Passing the parent with attachToRoot false gives the view the parent's layout params without
 * adding it; the caller attaches it.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/**
 * Blank or non-numeric text, such as "" or "12a", yields 0 rather than throwing.
 */
fun EditText.editToInt(): Int = text.toString().toIntOrNull() ?: 0

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.toast(@StringRes msgInt: Int) {
    Toast.makeText(this, this.resources.getString(msgInt), Toast.LENGTH_SHORT).show()
}

/**
 * requireActivity throws if the fragment is not attached, so call this only while it has a host.
 */
fun Fragment.browse(url: String, newTask: Boolean = false): Boolean {
    return requireActivity().browse(url, newTask)
}

fun Fragment.share(text: String, subject: String = ""): Boolean {
    return requireActivity().share(text, subject)
}

fun Fragment.email(email: String, subject: String = "", text: String = ""): Boolean {
    return requireActivity().email(email, subject, text)
}

/**
 * Divides the value by the system display density and truncates; at density 2.75, 100 becomes 36.
 */
fun Int.dp(): Int {
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Null values emitted by the LiveData are dropped, so observer only sees non-null values.
 */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { it?.let(observer) }
}

/**
 * Reads the fragment argument stored under key on first access.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.argument(key: String): Lazy<T> = lazy { requireArguments().get(key) as T }

fun Context.getVersion(): Long =
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))

/**
 * Tries the market: URI first. If no app handles it, falls back to the web store page in a new
 * task, and browse's Boolean result is ignored.
 */
fun Context.openPlayStore(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        browse("https://play.google.com/store/apps/details?id=$packageName", true)
    }
}

fun Context.browse(url: String, newTask: Boolean = false): Boolean = start(
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })

fun Context.share(text: String, subject: String = ""): Boolean = start(
    Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
    }, null))

fun Context.email(email: String, subject: String = "", text: String = ""): Boolean = start(
    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
    })

/**
 * Returns true once startActivity accepts the intent and false when no activity can handle it.
 */
private fun Context.start(intent: Intent): Boolean = try {
    startActivity(intent)
    true
} catch (e: ActivityNotFoundException) {
    false
}

/**
 * Retries a failing flow up to maxRetry times, posting each retry to the listing as a RetryError;
 * the last failure is posted to the listing's error and ends the flow.
 */
fun <T> Flow<T>.retryDelay(
    listing: BaseViewModel.Listing,
    maxRetry: Int = 3,
    delayMillis: Long = 2000L
): Flow<T> = retryWhen { cause, attempt ->
    (attempt < maxRetry).also {
        // attempt counts from 0, so with maxRetry 3, attempts 0, 1 and 2 each post a RetryError
        // and wait delayMillis; the fourth failure returns false and reaches catch.
        if (it) {
            listing.viewModelError.postValue(RetryError(cause, attempt, maxRetry))
            delay(delayMillis)
        }
    }
}.catch { listing.viewModelError.postValue(it) }
