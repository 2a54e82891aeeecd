/*
 * Application subclass that starts the Mobile Ads SDK and then sets up the interstitial singleton
 * once per process, before any activity runs, which showInterstitialAd relies on.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.live.transcribe.speechtotext.voice.typing.speak.translate.ads.InterstitialAdsSingleton

class Global : Application() {
    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
        InterstitialAdsSingleton.init(this)
    }
}
