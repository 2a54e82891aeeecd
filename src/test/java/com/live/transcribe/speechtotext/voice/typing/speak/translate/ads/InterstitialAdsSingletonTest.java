/*
 * Robolectric tests of the shared interstitial ad's lifecycle, read through the InterstitialAd log
 * tag. There, each load logs "loaded" and each show logs "shown", followed by the unit id. adLog
 * keeps only the first word of each message, so the unit id does not matter.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.live.transcribe.speechtotext.voice.typing.speak.translate.ExtensionsFileKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsSingletonTest {

    private static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            messages.add(item.msg.split(" ")[0]);
        }
        return messages;
    }

    @Test
    public void theLoadedAdIsShownAndReloadedAfterItCloses() {
        ShadowLog.clear();
        // Showing closes the ad at once, and the close listener is expected to load a new ad,
        // leaving it loaded again.
        ExtensionsFileKt.showInterstitialAd();

        assertEquals(List.of("shown", "loaded"), adLog());
        assertTrue(InterstitialAdsSingleton.Companion.getInstance().getAd().isLoaded());
    }

    @Test
    public void aFailedLoadIsRetriedAtMostTwice() {
        // The retry counter lives on the companion and is shared, so it is reset before counting.
        InterstitialAdsSingleton.Companion.setCount(0);
        InterstitialAd ad = InterstitialAdsSingleton.Companion.getInstance().getAd();
        AdListener listener = ad.getAdListener();
        ShadowLog.clear();

        // Three failures but only two reloads: retries stop once the counter reaches 2.
        for (int i = 0; i < 3; i++) {
            listener.onAdFailedToLoad(3);
        }

        assertEquals(List.of("loaded", "loaded"), adLog());
        assertEquals(2, InterstitialAdsSingleton.Companion.getCount());
    }
}
