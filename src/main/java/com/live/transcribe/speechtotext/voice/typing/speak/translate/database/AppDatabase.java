/*
 * Room database over the SavedText table, shared as one lazily built instance. getInstance creates
 * it on the first call and returns that same object afterwards, and personDao caches one DAO on
 * it, so every caller gets the same DAO.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.live.transcribe.speechtotext.voice.typing.speak.translate.model.SavedText;

@Database(entities = {SavedText.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "savedtext";
    private static AppDatabase sInstance;
    private PersonDao personDao;

    /**
     * One database for the whole app, opened on the application context; the DAO runs its queries
     * on the calling thread.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (sInstance == null) {
            // The class-level lock on getInstance stops two concurrent first calls from each
            // building a database on the same file.
            sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return sInstance;
    }

    public synchronized PersonDao personDao() {
        if (personDao == null) {
            personDao = new PersonDao_Impl(this);
        }
        return personDao;
    }
}
