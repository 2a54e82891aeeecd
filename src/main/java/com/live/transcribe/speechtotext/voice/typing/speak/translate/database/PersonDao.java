/*
 * Room data access interface for SavedText rows in userDataTable: insert, update, delete, list all
 * rows ordered by id, or look one up by id.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.live.transcribe.speechtotext.voice.typing.speak.translate.model.SavedText;

import java.util.List;

@Dao
public interface PersonDao {


    @Query("SELECT * FROM userDataTable ORDER BY ID")
    List<SavedText> loadAllPersons();

    @Insert
    void insertPerson(SavedText savedText);

    @Delete
    void delete(SavedText savedText);

    @Update
    void updatePerson(SavedText savedText);

    /**
     * The row is matched by id only; the implementation returns null when no row has that id.
     */
    @Query("SELECT * FROM userDataTable WHERE id = :id")
    SavedText loadPersonById(int id);

}
