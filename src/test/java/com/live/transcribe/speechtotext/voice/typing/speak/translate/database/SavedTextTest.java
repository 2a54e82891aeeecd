/*
 * Robolectric tests of saved-text storage and its list adapter. The first test runs the DAO
 * through insert, load-all, load-by-id, update and delete on the shared AppDatabase. The second
 * gives PersonAdaptor two SavedText items and lays out a RecyclerView to read each row's text.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.transcribe.speechtotext.voice.typing.speak.translate.R;
import com.live.transcribe.speechtotext.voice.typing.speak.translate.adapter.PersonAdaptor;
import com.live.transcribe.speechtotext.voice.typing.speak.translate.model.SavedText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedTextTest {

    @Test
    public void savedTextsAreInsertedLoadedUpdatedAndDeleted() {
        PersonDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).personDao();
        // Both inserts pass id 0, and the ids read back must be positive and increasing.
        dao.insertPerson(new SavedText(0, "first", "a.txt"));
        dao.insertPerson(new SavedText(0, "second", "b.txt"));

        List<SavedText> all = dao.loadAllPersons();
        assertEquals(2, all.size());
        // Load-all is expected to return the rows in insert order.
        SavedText first = all.get(0);
        SavedText second = all.get(1);
        assertEquals("first", first.getText());
        assertEquals("second", second.getText());
        assertTrue(first.getId() > 0 && second.getId() > first.getId());
        assertEquals("b.txt", dao.loadPersonById(second.getId()).getFilename());
        // An id past the stored ones gives null rather than throwing.
        assertNull(dao.loadPersonById(second.getId() + 100));

        // Update finds the row by the first row's id and replaces its text.
        dao.updatePerson(new SavedText(first.getId(), "changed", "a.txt"));
        assertEquals("changed", dao.loadPersonById(first.getId()).getText());

        // Delete also matches by primary key, so the stale first object, which still holds
        // "first", removes the changed row.
        dao.delete(first);
        assertNull(dao.loadPersonById(first.getId()));
        assertEquals(1, dao.loadAllPersons().size());
    }

    @Test
    public void theAdaptorShowsEachSavedText() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        PersonAdaptor adaptor = new PersonAdaptor(app);
        list.setAdapter(adaptor);

        adaptor.setTasks(Arrays.asList(new SavedText(1, "one", "a.txt"), new SavedText(2, "two", "b.txt")));
        // A detached RecyclerView creates no rows until it is measured and laid out; 800 px leaves
        // room for both rows to become attached children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        assertEquals("one", ((TextView) list.getChildAt(0).findViewById(R.id.tv_savedtxt)).getText().toString());
        assertEquals("two", ((TextView) list.getChildAt(1).findViewById(R.id.tv_savedtxt)).getText().toString());
    }
}
