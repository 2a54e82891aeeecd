/*
 * Keeps one app-wide interstitial ad loaded and ready to show. init wraps the application context
 * in a new holder, whose constructor builds the ad and starts its first load; callers reach it
 * through instance, which is null until init runs. After each close the ad reloads, and a failed
 * load retries while the shared count is below two.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.live.transcribe.speechtotext.voice.typing.speak.translate.R

class InterstitialAdsSingleton(var context: Context) {
    private var mInterstitialAd: InterstitialAd? = null

    private fun setupAd() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        mInterstitialAd = InterstitialAd(context).apply {
            adUnitId = context.getString(R.string.admob_interistitial)
        }
        mInterstitialAd!!.loadAd(adRequest)
        mInterstitialAd!!.adListener = object : AdListener() {
            override fun onAdClosed() {
                // Loads the next ad at once so one is ready for the following show.
                mInterstitialAd!!.loadAd(adRequest)
                super.onAdClosed()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Retry loading at most twice in total.
                if (count < 2) {
                    count++
                    mInterstitialAd!!.loadAd(adRequest)
                }
            }
        }
    }

    val ad: InterstitialAd?
        get() = mInterstitialAd


    companion object {
        var instance: InterstitialAdsSingleton? = null
            private set
        var count = 0

        fun init(context: Context) {
            val mContext = context.applicationContext
            instance = InterstitialAdsSingleton(mContext)
        }
    }

		init {
        setupAd()
    }
}
