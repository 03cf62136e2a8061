/*
 * Data-binding adapters for layout attributes: "toast" shows a short toast for non-null text,
 * "gone" toggles visibility with null treated as false, and "onBackPressed" makes a view act as a
 * back button.
 */
package com.caldetix.green

import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.databinding.BindingAdapter
import com.caldetix.core.toggleVisibility

object ViewBinding {

    @BindingAdapter("toast")
    @JvmStatic
    fun bindToast(view: View, text: String?) {
        text ?: return
        Toast.makeText(view.context, text, Toast.LENGTH_SHORT).show()
    }

    @BindingAdapter("gone")
    @JvmStatic
    fun bindGone(view: View, isVisible: Boolean?) {
        view.toggleVisibility(isVisible ?: false)
    }

    @BindingAdapter("onBackPressed")
    @JvmStatic
    fun bindOnBackPressed(view: View, onBackPress: Boolean) {
        // The listener is set only when the flag is true and the context is a dispatcher owner;
        // otherwise any existing click listener is left in place.
        val owner = view.context as? OnBackPressedDispatcherOwner ?: return
        if(!onBackPress) return

        view.setOnClickListener {
            owner.onBackPressedDispatcher.onBackPressed()
        }
    }
}
