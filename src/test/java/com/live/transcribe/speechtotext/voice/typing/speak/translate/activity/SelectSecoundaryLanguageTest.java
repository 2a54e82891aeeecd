/*
 * Robolectric tests of the secondary language picker and the Prefrences store behind it. The
 * picker is expected to list one row per ConstantFlags.flags entry and show the saved language's
 * flag in a header image. On an item click it should store the position, update the flag and toast
 * the number. A fresh activity then shows the stored choice.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.activity;

import static com.live.transcribe.speechtotext.voice.typing.speak.translate.AppStartTest.assertBanner;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.live.transcribe.speechtotext.voice.typing.speak.translate.R;
import com.live.transcribe.speechtotext.voice.typing.speak.translate.utill.ConstantFlags;
import com.live.transcribe.speechtotext.voice.typing.speak.translate.utill.Prefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectSecoundaryLanguageTest {

    private static int flagShown(SelectSecoundaryLanguage activity) {
        ImageView flag = activity.findViewById(R.id.img_translationlanguage);
        // Drawables are compared by the resource id Robolectric records when loading them, not by
        // their pixels.
        return shadowOf(flag.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aTappedLanguageIsSavedAndShownAgainOnReopening() {
        SelectSecoundaryLanguage activity =
                Robolectric.buildActivity(SelectSecoundaryLanguage.class).setup().get();
        ListView list = activity.findViewById(R.id.listview_translation_language);
        assertEquals(ConstantFlags.flags.length, list.getAdapter().getCount());
        // Index 14, the same value as the primary-language default checked below, is expected to
        // be English with the english flag.
        View english = list.getAdapter().getView(14, null, list);
        assertEquals("English", ((TextView) english.findViewById(R.id.txtview_arabic)).getText().toString());
        assertEquals(R.drawable.english,
                shadowOf(((ImageView) english.findViewById(R.id.img_flag)).getDrawable()).getCreatedFromResId());
        // Before any choice, the header shows china for the default secondary index of 11.
        assertEquals(R.drawable.china, flagShown(activity));
        assertBanner(activity, R.id.adViewSecLang);

        // Clicking position 30 should save 30, switch the header to japan and toast "30".
        shadowOf(list).performItemClick(30);

        assertEquals(30, new Prefrences(activity).getSecoundaryLanguage());
        assertEquals(R.drawable.japan, flagShown(activity));
        assertEquals("30", ShadowToast.getTextOfLatestToast());
        // A second activity reads the saved value, showing the choice persists beyond the first
        // activity.
        assertEquals(R.drawable.japan,
                flagShown(Robolectric.buildActivity(SelectSecoundaryLanguage.class).setup().get()));
    }

    @Test
    public void languagePreferencesPersistWithTheirDefaults() {
        Prefrences prefrences = new Prefrences(RuntimeEnvironment.getApplication());
        assertEquals(14, prefrences.getPrimaryLanguage());
        assertEquals(11, prefrences.getSecoundaryLanguage());

        prefrences.setPrimaryLanguage(3);
        prefrences.setSecoundaryLanguage(40);

        // A new Prefrences object rereads the stored values, so they outlive a single instance.
        Prefrences reread = new Prefrences(RuntimeEnvironment.getApplication());
        assertEquals(3, reread.getPrimaryLanguage());
        assertEquals(40, reread.getSecoundaryLanguage());
    }
}
