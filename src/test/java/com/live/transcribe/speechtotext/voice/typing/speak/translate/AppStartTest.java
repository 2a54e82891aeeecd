/*
 * Robolectric check of app start-up. It expects the application object to be Global and an
 * interstitial ad to be loaded already. It then expects the launcher activity resolved from the
 * manifest to be FilesActivity, with a list that has a layout manager and one banner. assertBanner
 * is shared with the other screen tests.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.live.transcribe.speechtotext.voice.typing.speak.translate.activity.FilesActivity;
import com.live.transcribe.speechtotext.voice.typing.speak.translate.ads.InterstitialAdsSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheTranscriptListUnderGlobal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Global);
        // The interstitial is expected to be loaded before any screen opens.
        assertTrue(InterstitialAdsSingleton.Companion.getInstance().getAd().isLoaded());

        // The launcher is resolved from the package manager rather than named directly, so a
        // change to the manifest's launcher entry fails the assertion below.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(FilesActivity.class, launcher);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertNotNull(((RecyclerView) activity.findViewById(R.id.recyclerView)).getLayoutManager());
        assertBanner(activity, R.id.adViewFiles);
    }

    /** The screen's banner container holds one AdView for the banner unit. */
    public static void assertBanner(Activity activity, int containerId) {
        FrameLayout container = activity.findViewById(containerId);
        // Exactly one child is required, so a duplicated banner and a missing banner both fail
        // here.
        assertEquals(1, container.getChildCount());
        assertEquals(activity.getString(R.string.admob_banner_id),
                ((AdView) container.getChildAt(0)).getAdUnitId());
    }
}
