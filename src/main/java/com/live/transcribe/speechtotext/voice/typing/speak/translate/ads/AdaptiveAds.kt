package com.live.transcribe.speechtotext.voice.typing.speak.translate.ads

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.ads.AdSize

class AdaptiveAds(private val context: Context) {


    fun getAdSize(): AdSize {
        // Use the app window's width, in dp, as the ad width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        // These metrics cover the app window only, leaving out system bars and other windows in
        // split-screen.
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels.toFloat()
        // Pixels to dp, truncated: 1080 px at density 2.75 gives 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context, adWidth
        )
    }


}
