/*
 * Keeps the WeatherTerm table: insert writes a list of terms, deleteAll empties the table, and
 * getItems reads every row back into WeatherTerm objects. Writes go through one insertion adapter
 * and reads map columns by name, and both sides use the same seven fields, with hasIcon held as an
 * integer flag. Before each operation the code asserts that the shared RoomDatabase is not inside
 * a suspending transaction.
 */
package app.callback;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import weather.model.WeatherTerm;

/**
 * Stores, clears and reads WeatherTerm rows. Writes and clears use the same transaction pattern as
 * the alert table.
 */
public final class WeatherTermDaoImpl implements WeatherTermDao {
    private final RoomDatabase __db;

    /**
     * Reused by every insert, so createQuery's column list and bind's indices must match one to
     * one.
     */
    private final EntityInsertionAdapter<WeatherTerm> __insertionAdapterOfWeatherTerm;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTerms;

    public WeatherTermDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWeatherTerm = new EntityInsertionAdapter<WeatherTerm>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Bind indices follow this list: 1 hasIcon, 2 titleDv, 3 descriptionEn, 4 icon, 5
                // titleEn, 6 id, 7 descriptionDv. A row with a clashing key replaces the old row.
                return "INSERT OR REPLACE INTO `WeatherTerm` (`hasIcon`,`titleDv`,`descriptionEn`,`icon`,`titleEn`,`id`,`descriptionDv`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                             @NonNull final WeatherTerm entity) {
                // The boolean is stored as 1 or 0, and getItems turns it back into a boolean with
                // a nonzero test.
                final int _tmp = entity.getHasIcon() ? 1 : 0;
                stmt.bindLong(1, _tmp);
                // Each nullable string becomes SQL NULL when it is null, so no placeholder is left
                // without a value.
                if (entity.getTitleDv() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getTitleDv());
                }
                if (entity.getDescriptionEn() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getDescriptionEn());
                }
                if (entity.getIcon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getIcon());
                }
                if (entity.getTitleEn() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getTitleEn());
                }
                stmt.bindLong(6, entity.getId());
                if (entity.getDescriptionDv() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getDescriptionDv());
                }
            }
        };
        this.__preparedStmtOfDeleteTerms = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Removes every term; the lowercase name still matches WeatherTerm because SQLite
                // table names ignore case.
                final String _query = "DELETE FROM weatherterm";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // Deletes every term. The finally block still ends the transaction and releases _stmt if
        // the delete throws.
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after endTransaction, so
        // the shared statement is returned on every path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTerms.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Without the success flag this rolls the delete back, leaving all terms in place.
            __db.endTransaction();
            __preparedStmtOfDeleteTerms.release(_stmt);
        }
    }

    @Override
    public void insert(@NonNull final List<WeatherTerm> terms) {
        // All terms are inserted within one transaction, and setTransactionSuccessful() is only
        // reached when no row throws.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWeatherTerm.insert(terms);
            __db.setTransactionSuccessful();
        } finally {
            // If any term failed, the missing success flag makes this roll back the whole list.
            __db.endTransaction();
        }
    }

    @Override
    @NonNull
    public List<WeatherTerm> getItems() {
        final String _sql = "SELECT * FROM weatherterm";
        // Zero bind arguments are given, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are looked up by name once, before the loop, so the column order of SELECT *
            // does not matter; a missing column throws at this point.
            final int _cursorIndexOfHasIconTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "hasIcon");
            final int _cursorIndexOfTitleDv = CursorUtil.getColumnIndexOrThrow(_cursor, "titleDv");
            final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDescriptionDv = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionDv");
            // Sized from the row count; an empty table gives an empty list, never null.
            final List<WeatherTerm> _result = new ArrayList<WeatherTerm>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WeatherTerm _item;
                final boolean _tmpHasIconTerm;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasIconTerm);
                // Any nonzero value means true, so 1 gives true and 0 gives false.
                _tmpHasIconTerm = _tmp != 0;
                final String _tmpTitleDv;
                // A NULL text column comes back as a null field instead of being read with
                // getString.
                if (_cursor.isNull(_cursorIndexOfTitleDv)) {
                    _tmpTitleDv = null;
                } else {
                    _tmpTitleDv = _cursor.getString(_cursorIndexOfTitleDv);
                }
                final String _tmpDescriptionEn;
                if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
                    _tmpDescriptionEn = null;
                } else {
                    _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
                }
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                final String _tmpTitleEn;
                if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                    _tmpTitleEn = null;
                } else {
                    _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
                }
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDescriptionDv;
                if (_cursor.isNull(_cursorIndexOfDescriptionDv)) {
                    _tmpDescriptionDv = null;
                } else {
                    _tmpDescriptionDv = _cursor.getString(_cursorIndexOfDescriptionDv);
                }
                // Constructor arguments are positional and follow the same seven-field order as
                // the insert column list.
                _item = new WeatherTerm(_tmpHasIconTerm,_tmpTitleDv,_tmpDescriptionEn,_tmpIcon,_tmpTitleEn,_tmpId,_tmpDescriptionDv);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether mapping succeeds or throws, so the cursor is always closed and the query
            // is always released.
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No extra converter classes are needed, because every field here maps to an int, a
        // boolean or a string.
        return Collections.emptyList();
    }
}
