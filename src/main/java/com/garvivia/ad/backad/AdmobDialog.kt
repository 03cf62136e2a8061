/*
 * Builds a title-less exit dialog whose content is DialogTedadmobBinding and which holds one
 * medium-rectangle AdView created with it. No ad is requested at construction. loadNative shows
 * the progress view and requests one, and each load callback hides the progress again before
 * forwarding to the optional AdListener. Builder collects the optional listeners and calls the
 * private constructor.
 */
package com.garvivia.ad.backad

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.garvivia.ad.databinding.DialogTedadmobBinding

/**
 * Exit dialog shown on back: an ad above finish and cancel buttons. Finish tells the listener,
 * cancel only closes the dialog. adType 1 puts the ad in the native view, any other in the banner
 * container.
 */
class AdmobDialog private constructor(
    context: Context,
    val adType: Int,
    val unitId: String,
    private val loadListener: AdListener?,
    private val onBackPressListener: OnBackPressListener?
) : Dialog(context) {

    val binding = DialogTedadmobBinding.inflate(LayoutInflater.from(context))

    private val adView = AdView(context).apply {
        adSize = AdSize.MEDIUM_RECTANGLE
        adUnitId = unitId
        adListener = object : AdListener() {
            override fun onAdLoaded() {
                binding.progressView.visibility = View.GONE
                loadListener?.onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                binding.progressView.visibility = View.GONE
                loadListener?.onAdFailedToLoad(loadAdError)
            }
        }
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so binding and
     * adView already exist here.
     */
    init {
        // The feature request must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        with(binding) {
            (if (adType == 1) viewNative.admobBannerContainer else viewBannerContainer).addView(adView)
            tvFinish.setOnClickListener {
                // The dialog closes first and only then is the listener told; cancel does only the
                // dismiss.
                dismiss()
                onBackPressListener?.onFinish()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    fun loadNative() {
        binding.progressView.visibility = View.VISIBLE
        adView.loadAd(AdRequest.Builder().build())
    }

    override fun show() {
        super.show()
        // onAdShow fires after every show, including when the same dialog is shown again.
        onBackPressListener?.onAdShow()
    }

    class Builder(val context: Context, val adType: Int, val unitId: String) {
        private var adListener: AdListener? = null
        private var onBackPressListener: OnBackPressListener? = null

        fun setAdListener(adListener: AdListener): Builder = apply {
            this.adListener = adListener
        }

        fun setOnBackPressListener(onBackPressListener: OnBackPressListener): Builder = apply {
            this.onBackPressListener = onBackPressListener
        }

        /**
         * Each call makes a new dialog with its own AdView.
         */
        fun create(): AdmobDialog =
            AdmobDialog(context, adType, unitId, adListener, onBackPressListener)
    }
}
