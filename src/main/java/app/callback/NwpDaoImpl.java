/*
 * Saves batches of Nwp objects into the Nwp table and offers no read or delete. The constructor
 * builds one insertion adapter whose SQL and bind order fix the column layout as imageUrl, then
 * id, then time. insert runs that adapter over the whole list inside a single transaction on the
 * shared RoomDatabase.
 */
package app.callback;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.json.StringConverters;
import weather.model.Nwp;

/**
 * Insert only. insert adds or replaces rows, and nothing in this class deletes them.
 */
public final class NwpDaoImpl implements NwpDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Nwp> __insertionAdapterOfNwp;

    private final StringConverters __stringConverters = new StringConverters();

    public NwpDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNwp = new EntityInsertionAdapter<Nwp>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE makes a row whose key clashes with an existing row overwrite that row
                // instead of failing the batch.
                return "INSERT OR REPLACE INTO `Nwp` (`imageUrl`,`id`,`time`) VALUES (?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Nwp entity) {
                // Bind indices follow the column list above: 1 is imageUrl, 2 is id and 3 is time,
                // and a null string is stored as SQL NULL.
                if (entity.getImageUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getImageUrl());
                }
                stmt.bindLong(2, entity.getId());
                // time is stored as the text returned by timeToString, and a null result becomes
                // NULL in column 3.
                final String _tmp = __stringConverters.timeToString(entity.getTime());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
            }
        };
    }

    @Override
    public void insert(@NonNull final List<Nwp> nwps) {
        // The batch is written inside one transaction, so setTransactionSuccessful() is skipped if
        // any row throws.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNwp.insert(nwps);
            __db.setTransactionSuccessful();
        } finally {
            // If the success flag was never set, endTransaction rolls the batch back, so either
            // every row of nwps is written or none is.
            __db.endTransaction();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
