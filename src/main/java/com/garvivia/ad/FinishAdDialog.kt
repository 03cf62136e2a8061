package com.garvivia.ad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.garvivia.ad.databinding.DialogFinishAdBinding

@Deprecated("Finish Ad Dialog를 사용하지 않도록합니다.")
class FinishAdDialog(
    val adRequest: AdRequest = AdRequest.Builder().build(),
    context: Context? = null,
    val unitId: String = ""
) : DialogFragment() {

    /**
     * The defaults give the no-argument constructor that the system uses to restore the dialog;
     * a restored one has no ad unit, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Created lazily from the constructor context, or the fragment's own when none was given, so
     * the same AdView instance is reused each time the dialog view is recreated.
     */
    val adview by lazy {
        AdView(context ?: requireContext()).apply {
            id = R.id.finish_dialog
            adSize = AdSize.MEDIUM_RECTANGLE
            adUnitId = unitId
        }
    }

    override fun onDestroyView() {
        // The shared AdView must leave its old parent before the next onViewCreated can attach it
        // again.
        view?.let {
            (adview.parent as ViewGroup?)?.let {
                it.removeAllViews()
            }
        }
        // Starts loading the next ad while the dialog closes, so it is ready the next time the
        // dialog shows.
        adview.loadAd(adRequest)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogFinishAdBinding.inflate(inflater)
        with(binding) {
            dialogFinish.setOnClickListener {
                // Closes every activity in the task, which exits the app.
                ActivityCompat.finishAffinity(requireActivity())
            }
            dialogCancle.setOnClickListener {
                dismiss()
            }
        }
        adview.loadAd(adRequest)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The container is checked for children so the lazy AdView is never added twice.
        val adContainer = view.findViewById<FrameLayout>(R.id.adView)
        kotlin.runCatching {
            if (adContainer.childCount == 0) {
                adContainer.addView(adview)
            }
        }.onFailure {
            // If attaching fails, such as when the view still has another parent, the activity is
            // closed instead of showing an empty dialog.
            requireActivity().finish()
        }
    }
}
