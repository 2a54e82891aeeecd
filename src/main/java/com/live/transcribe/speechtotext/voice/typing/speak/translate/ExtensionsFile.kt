/*
 * Two ad helpers: one shows the shared interstitial only if it has finished loading and otherwise
 * does nothing, and one builds a fresh adaptive-size banner inside a given container and starts
 * loading it.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.live.transcribe.speechtotext.voice.typing.speak.translate.ads.AdaptiveAds
import com.live.transcribe.speechtotext.voice.typing.speak.translate.ads.InterstitialAdsSingleton

fun showInterstitialAd(){
  // Both instance and ad are force-unwrapped, so this throws unless
  // InterstitialAdsSingleton.init has already run and created an ad.
  if(InterstitialAdsSingleton.instance!!.ad!!.isLoaded){
    InterstitialAdsSingleton.instance!!.ad!!.show()
  }
}

fun Activity.showBanner(adViewBanner: FrameLayout) {

  // Clears the container first so calling this again replaces the banner instead of stacking a
  // second one.
  adViewBanner.removeAllViews()
  val adaptiveAds = AdaptiveAds(this)
  val adView = AdView(this)
  adView.adUnitId= getString(R.string.admob_banner_id)
  adViewBanner.addView(adView)

  val adRequest: AdRequest = AdRequest.Builder().build()
  // The size is set before loadAd, since an AdView needs its size before it can load.
  adView.adSize = adaptiveAds.getAdSize()
  adView.loadAd(adRequest)
}
