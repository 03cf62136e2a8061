/*
 * Base dialog that shows messages as toasts. showToast posts text to viewModelMsg, and the
 * observer set in onViewCreated, tied to the view lifecycle, toasts non-null values while a
 * context exists.
 */
package zalberel.xyz.core.core.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import zalberel.xyz.core.core.extension.observeNonNull
import zalberel.xyz.core.core.extension.toast
import zalberel.xyz.core.core.model.SingleLiveEvent

abstract class BaseDialogFragment : DialogFragment() {
    val viewModelMsg = SingleLiveEvent<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelMsg.observeNonNull(viewLifecycleOwner) { context?.toast(it) }
    }

    open fun showToast(msg: String) {
        viewModelMsg.postValue(msg)
    }
}
