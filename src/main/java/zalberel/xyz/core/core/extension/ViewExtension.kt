package zalberel.xyz.core.core.extension

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Inflates without attaching, so the caller or RecyclerView adds the view; the parent still
 * supplies layout params.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/**
 * Blank or non-numeric text, or a value outside Int range, yields 0.
 */
fun EditText.editToInt(): Int = text.toString().toIntOrNull() ?: 0

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.toast(@StringRes msgInt: Int) {
    Toast.makeText(this, this.resources.getString(msgInt), Toast.LENGTH_SHORT).show()
}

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
 * Divides by screen density using system metrics, so 300 at density 3.0 gives 100; fractions are
 * truncated.
 */
fun Int.dp(): Int {
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}
