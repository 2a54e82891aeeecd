/*
 * Robolectric tests of the files screen and the text viewer it opens. Each test writes .txt files
 * with fixed modification times under the app's external LiveTranscribe folder, opens a fully
 * set-up FilesActivity, finds rows by title and clicks their views. Deletion goes through an
 * AlertDialog whose listener runs only after the main looper idles, which answer handles. The
 * tests check the listed files, their dates, toasts, the share chooser and the viewer's text and
 * banner.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.activity;

import static com.live.transcribe.speechtotext.voice.typing.speak.translate.AppStartTest.assertBanner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.live.transcribe.speechtotext.voice.typing.speak.translate.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FilesActivityTest {

    private File folder;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The folder is not created here; write makes it through mkdirs on each file's parent, so
        // a test that writes nothing runs with no folder at all.
        folder = new File(app.getExternalFilesDir(""), "LiveTranscribe");
    }

    private File write(String path, String text, long modified) throws IOException {
        File file = new File(folder, path);
        // mkdirs also creates nested paths such as notes/b.txt.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        // Fixed timestamps let tests compare each row's date text with new Date(ms).toString().
        file.setLastModified(modified);
        return file;
    }

    private FilesActivity open() {
        return Robolectric.buildActivity(FilesActivity.class).setup().get();
    }

    /**
     * Only rows currently attached as children are searched, so the target must be laid out; an
     * unknown title fails the test.
     */
    private static View row(FilesActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.txtView_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Clicks a button of the delete dialog; its listener runs once the main looper idles. */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Without idling, the assertions after a click would run before the dismiss or delete took
        // place.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsEveryTxtFileOfTheFolderAndItsSubfolders() throws IOException {
        // Two .txt files sit at different depths, and one .docx file must be left out.
        write("a.txt", "first", 1_600_000_000_000L);
        write("notes/b.txt", "second", 1_700_000_000_000L);
        write("c.docx", "other", 1_700_000_000_000L);

        FilesActivity activity = open();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        Map<String, String> dates = new HashMap<>();
        // The titles and dates are gathered into a map so the check does not depend on row order.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            dates.put(((TextView) row.findViewById(R.id.txtView_title)).getText().toString(),
                    ((TextView) row.findViewById(R.id.txtView_date)).getText().toString());
        }
        assertEquals(new Date(1_600_000_000_000L).toString(), dates.get("a.txt"));
        assertEquals(new Date(1_700_000_000_000L).toString(), dates.get("b.txt"));
        // A size of 2 also shows that c.docx got no row.
        assertEquals(2, dates.size());
        assertBanner(activity, R.id.adViewFiles);
    }

    @Test
    public void withoutTheFolderTheListIsEmpty() {
        RecyclerView list = open().findViewById(R.id.recyclerView);
        // With no folder, opening is expected to give zero rows instead of failing.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void deletesAFileOnlyWhenConfirmed() throws IOException {
        File kept = write("kept.txt", "x", 1_000L);
        File gone = write("gone.txt", "y", 2_000L);
        FilesActivity activity = open();

        row(activity, "kept.txt").findViewById(R.id.imgView_menu).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete this file?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Declining must close the dialog, keep the file and post no toast; a null latest toast
        // shows that nothing was posted.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertTrue(kept.exists());
        assertNull(ShadowToast.getLatestToast());

        row(activity, "gone.txt").findViewById(R.id.imgView_menu).performClick();
        // Confirming removes the file from disk, posts "<name> is Deleted", and drops the entry
        // from both the activity's list and the adapter.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(gone.exists());
        assertEquals("gone.txt is Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.getFileDataList().size());
        assertEquals("kept.txt", activity.getFileDataList().get(0).getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aFileAlreadyGoneKeepsItsRowWithoutAToast() throws IOException {
        File file = write("a.txt", "x", 1_000L);
        FilesActivity activity = open();
        // The file vanishes after the list was built, so its row exists but deleting it on disk
        // fails.
        file.delete();

        row(activity, "a.txt").findViewById(R.id.imgView_menu).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);

        // When the delete fails, the row is expected to stay in both the list and the adapter,
        // with no toast.
        assertEquals(1, activity.getFileDataList().size());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void sharesTheFileThroughTheFileProvider() throws IOException {
        write("a.txt", "x", 1_000L);
        FilesActivity activity = open();

        row(activity, "a.txt").findViewById(R.id.imgViewShare).performClick();

        // The share click is expected to wrap an ACTION_SEND in a chooser, whose stream is a
        // content URI from the app's FileProvider authority rather than a file path.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.live.transcribe.speechtotext.voice.typing.speak.translate.fileprovider",
                uri.getAuthority());
        // Only the ending is checked, because the path prefix depends on the provider's path
        // mapping.
        assertTrue(uri.getPath().endsWith("/a.txt"));
    }

    @Test
    public void tappingATitleShowsTheWholeFile() throws IOException {
        // Multi-line text shows that the viewer displays the whole file with its line breaks kept,
        // not just the first line.
        write("a.txt", "hello there\nsecond line\nthird", 1_000L);
        FilesActivity activity = open();

        row(activity, "a.txt").findViewById(R.id.txtView_title).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewTxtFile.class.getName(), intent.getComponent().getClassName());
        // The captured intent starts a new viewer, so the extras the files screen put in it are
        // what the viewer reads.
        ViewTxtFile viewer = Robolectric.buildActivity(ViewTxtFile.class, intent).setup().get();
        assertEquals("hello there\nsecond line\nthird",
                ((TextView) viewer.findViewById(R.id.tv_saved_text)).getText().toString());
        assertBanner(viewer, R.id.adViewTextFile);
    }

    @Test
    public void theViewerOpensEmptyWithoutExtras() {
        // Started without extras, the viewer is expected to show empty text instead of failing.
        ViewTxtFile viewer = Robolectric.buildActivity(ViewTxtFile.class).setup().get();
        assertEquals("", ((TextView) viewer.findViewById(R.id.tv_saved_text)).getText().toString());
    }
}
