/*
 * Implements PersonDao against a RoomDatabase. Each write goes through a prepared adapter built in
 * the constructor and runs inside its own transaction. The two reads turn cursor rows into
 * SavedText objects and then close the cursor and release the statement.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.live.transcribe.speechtotext.voice.typing.speak.translate.model.SavedText;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl implements PersonDao {
	private final RoomDatabase __db;
	
	private final EntityInsertionAdapter __insertionAdapterOfSavedText;
	
	private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSavedText;
	
	private final EntityDeletionOrUpdateAdapter __updateAdapterOfSavedText;
	
	public PersonDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfSavedText = new EntityInsertionAdapter<SavedText>(__db) {
			@Override
			public String createQuery() {
				// nullif turns an id of 0 into NULL instead of storing 0 as the key. OR ABORT
				// makes an insert with an id that already exists fail rather than replace the
				// existing row.
				return "INSERT OR ABORT INTO `userDataTable`(`id`,`text`,`filename`) VALUES (nullif(?, 0),?,?)";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, SavedText value) {
				stmt.bindLong(1, value.getId());
				// Null fields are bound as SQL NULL, because bindString does not accept null.
				if (value.getText() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getText());
				}
				if (value.getFilename() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getFilename());
				}
			}
		};
		this.__deletionAdapterOfSavedText = new EntityDeletionOrUpdateAdapter<SavedText>(__db) {
			@Override
			public String createQuery() {
				// Rows are matched by id alone, so the text and filename of the passed object do
				// not matter.
				return "DELETE FROM `userDataTable` WHERE `id` = ?";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, SavedText value) {
				stmt.bindLong(1, value.getId());
			}
		};
		this.__updateAdapterOfSavedText = new EntityDeletionOrUpdateAdapter<SavedText>(__db) {
			@Override
			public String createQuery() {
				// The id is bound twice: once as the new value and once as the WHERE key, so it
				// stays unchanged. If no row has that id, nothing is updated.
				return "UPDATE OR ABORT `userDataTable` SET `id` = ?,`text` = ?,`filename` = ? WHERE `id` = ?";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, SavedText value) {
				stmt.bindLong(1, value.getId());
				if (value.getText() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getText());
				}
				if (value.getFilename() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getFilename());
				}
				stmt.bindLong(4, value.getId());
			}
		};
	}
	
	@Override
	public void insertPerson(SavedText savedText) {
		__db.beginTransaction();
		try {
			// If this throws, setTransactionSuccessful is skipped and endTransaction in finally
			// rolls the write back.
			__insertionAdapterOfSavedText.insert(savedText);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void delete(SavedText savedText) {
		__db.beginTransaction();
		try {
			__deletionAdapterOfSavedText.handle(savedText);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void updatePerson(SavedText savedText) {
		__db.beginTransaction();
		try {
			__updateAdapterOfSavedText.handle(savedText);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public List<SavedText> loadAllPersons() {
		final String _sql = "SELECT * FROM userDataTable ORDER BY ID";
		// acquire takes the argument count; this query has 0 placeholders.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = __db.query(_statement);
		try {
			// Column positions are looked up once before the loop. getColumnIndexOrThrow throws if
			// the table lacks a column.
			final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
			final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
			final int _cursorIndexOfFilename = _cursor.getColumnIndexOrThrow("filename");
			// On an empty table the loop never runs and an empty list is returned, not null.
			final List<SavedText> _result = new ArrayList<SavedText>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final SavedText _item;
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				final String _tmpText;
				_tmpText = _cursor.getString(_cursorIndexOfText);
				final String _tmpFilename;
				_tmpFilename = _cursor.getString(_cursorIndexOfFilename);
				_item = new SavedText(_tmpId,_tmpText,_tmpFilename);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor must be closed and the statement released even when mapping throws;
			// release returns the statement to Room's pool.
			_cursor.close();
			_statement.release();
		}
	}
	
	@Override
	public SavedText loadPersonById(int id) {
		final String _sql = "SELECT * FROM userDataTable WHERE id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// Binds the id to the single placeholder, which is at index 1.
		_statement.bindLong(_argIndex, id);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
			final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
			final int _cursorIndexOfFilename = _cursor.getColumnIndexOrThrow("filename");
			final SavedText _result;
			// Only the first row is read; with no match the method returns null.
			if(_cursor.moveToFirst()) {
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				final String _tmpText;
				_tmpText = _cursor.getString(_cursorIndexOfText);
				final String _tmpFilename;
				_tmpFilename = _cursor.getString(_cursorIndexOfFilename);
				_result = new SavedText(_tmpId,_tmpText,_tmpFilename);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
}
