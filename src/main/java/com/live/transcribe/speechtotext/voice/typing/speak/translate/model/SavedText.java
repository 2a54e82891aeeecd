package com.live.transcribe.speechtotext.voice.typing.speak.translate.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved text row of userDataTable; an id of 0 lets the database assign a new one on insert.
 */
@Entity(tableName = "userDataTable")
public class SavedText {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String text;
    private String filename;

    /**
     * Room builds rows through this only constructor, so its parameter names must match the field
     * names.
     */
    public SavedText(int id, String text, String filename) {
        this.id = id;
        this.text = text;
        this.filename = filename;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getFilename() {
        return filename;
    }
}
