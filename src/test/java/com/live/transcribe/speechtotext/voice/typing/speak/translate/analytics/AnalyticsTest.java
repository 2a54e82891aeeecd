/*
 * Checks that Analytics and AnalyticsClass both pass events and screen views to FirebaseAnalytics,
 * read back from its log tag in call order.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void eventsAndScreensReachFirebaseAnalytics() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing after activity setup keeps anything logged during creation out of the list.
        ShadowLog.clear();

        new Analytics(activity).sendEventAnalytics("file_saved", "a.txt");
        new Analytics(activity).sendScreenAnalytics(activity, "Files");
        new AnalyticsClass(activity).sendEventAnalytics("file_shared", "b.txt");
        new AnalyticsClass(activity).sendScreenAnalytics(activity, "Viewer");

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            logged.add(item.msg);
        }
        // Each event carries its value under the bundle key "value", and each screen line ends
        // with the activity's class name, which is Activity here.
        assertEquals(List.of("event file_saved Bundle[{value=a.txt}]", "screen Files of Activity",
                "event file_shared Bundle[{value=b.txt}]", "screen Viewer of Activity"), logged);
    }
}
