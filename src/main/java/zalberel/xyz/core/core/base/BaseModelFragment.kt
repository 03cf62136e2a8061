/*
 * Base fragment that connects a BaseViewModel's shared LiveData channels to the screen once its
 * view exists. In onViewCreated it observes the loading flag, both message events and the error
 * event, all bound to viewLifecycleOwner. Loading goes to showLoader, which does nothing by
 * default, and every message or error text goes to handleToast.
 */
package zalberel.xyz.core.core.base

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.caldetix.core.LocalizeError

import zalberel.xyz.core.core.extension.observeNonNull
import zalberel.xyz.core.core.extension.toast

abstract class BaseModelFragment: Fragment {

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    /**
     * Read in onViewCreated, so subclasses must have it available by then.
     */
    abstract val viewModel: BaseViewModel

    open fun showLoader(isLoading: Boolean) {}

    @Deprecated("override 하는경우 말고는 사용하지 말것")
    open fun handleToast(msg: String) {
        context?.toast(msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so the observers end with the view and are attached again on
        // the next view.
        viewModel.viewModelLoader.observeNonNull(viewLifecycleOwner) {
            showLoader(it)
        }

        viewModel.viewModelMsgString.observeNonNull(viewLifecycleOwner) {
            handleToast(it)
        }

        viewModel.viewModelMsgRes.observeNonNull(viewLifecycleOwner) {
            handleToast(resources.getString(it))
        }

        viewModel.viewModelError.observeNonNull(viewLifecycleOwner) {
            // A LocalizeError builds its text from the context; other throwables use
            // localizedMessage, then message, and if both are null nothing is shown.
            val localMsg = if (it is LocalizeError) {
                it.getLocalError(context)
            } else {
                it.localizedMessage ?: it.message
            }
            localMsg?.also { err -> handleToast(err) }
        }
    }

}
