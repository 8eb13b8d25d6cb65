/*
 * Persists WeatherAlert records and wipes them. The constructor prepares two Room objects over the
 * shared database: an insertion adapter that flattens each alert, including its optional Dhivehi
 * and English detail objects, into one 18-column row, and a shared DELETE statement. insert pushes
 * a list through the adapter and deleteAll runs the delete, each in its own transaction. Times are
 * converted to text by a StringConverters instance, and area lists by its static areasToString.
 */
package app.callback;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.json.StringConverters;
import weather.model.DhivehiInfo;
import weather.model.EnglishInfo;
import weather.model.WeatherAlert;

/**
 * Writes and clears the WeatherAlert table. Each write or clear runs in one transaction, and
 * setTransactionSuccessful() is reached only when the statement did not throw.
 */
public final class WeatherAlertDaoImpl implements WeatherAlertDao {
    private final RoomDatabase __db;

    /**
     * Built once and reused for every insert call; its SQL and its bind method must stay in step,
     * column for column.
     */
    private final EntityInsertionAdapter<WeatherAlert> __insertionAdapterOfWeatherAlert;

    private final StringConverters __stringConverters = new StringConverters();

    /**
     * One compiled DELETE is reused across deleteAll calls, so each call must acquire it and then
     * release it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAlerts;

    public WeatherAlertDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWeatherAlert = new EntityInsertionAdapter<WeatherAlert>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) stores an alertId of 0 as NULL, so 0 is written as NULL while 7 is
                // written as 7; with an integer primary key this lets SQLite pick the id. The
                // column order here fixes the bind indices 1 to 18 used below.
                return "INSERT OR REPLACE INTO `WeatherAlert` (`id`,`identifier`,`msgType`,`color`,`status`,`selected`,`effectiveDv`,`expiresDv`,`descriptionDv`,`areasDv`,`onsetDv`,`headlineDv`,`effective`,`expires`,`description`,`areas`,`onset`,`headline`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                             @NonNull final WeatherAlert entity) {
                stmt.bindLong(1, entity.getAlertId());
                if (entity.getIdentifier() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getIdentifier());
                }
                if (entity.getMsgType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getMsgType());
                }
                if (entity.getColor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getColor());
                }
                if (entity.getStatus() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getStatus());
                }
                // getSeen() goes into the selected column as 1 for true and 0 for false.
                final int _tmp = entity.getSeen() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                // Dhivehi fields fill slots 7 to 12 in this order: effectiveDv, expiresDv,
                // descriptionDv, areasDv, onsetDv, headlineDv.
                final DhivehiInfo _tmpDhivehiInfo = entity.getDhivehiInfo();
                if (_tmpDhivehiInfo != null) {
                    // Each time passes through timeToString, and a null result is bound as NULL
                    // rather than as text.
                    final String _tmp_1 = __stringConverters.timeToString(_tmpDhivehiInfo.getEffective());
                    if (_tmp_1 == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmp_1);
                    }
                    final String _tmp_2 = __stringConverters.timeToString(_tmpDhivehiInfo.getExpires());
                    if (_tmp_2 == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmp_2);
                    }
                    if (_tmpDhivehiInfo.getDescription() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpDhivehiInfo.getDescription());
                    }
                    // The areas are joined into one string by the static areasToString, and a null
                    // result becomes NULL.
                    final String _tmp_3 = StringConverters.areasToString(_tmpDhivehiInfo.getAreas());
                    if (_tmp_3 == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmp_3);
                    }
                    final String _tmp_4 = __stringConverters.timeToString(_tmpDhivehiInfo.getOnset());
                    if (_tmp_4 == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmp_4);
                    }
                    if (_tmpDhivehiInfo.getHeadline() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpDhivehiInfo.getHeadline());
                    }
                } else {
                    // With no Dhivehi info, each of its six slots is bound to NULL, so every row
                    // still gives all 18 placeholders a value.
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                }
                // English fields use slots 13 to 18 in the same order as the Dhivehi ones, and a
                // null EnglishInfo binds NULL to all six.
                final EnglishInfo _tmpEnglishInfo = entity.getEnglishInfo();
                if (_tmpEnglishInfo != null) {
                    final String _tmp_5 = __stringConverters.timeToString(_tmpEnglishInfo.getEffective());
                    if (_tmp_5 == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmp_5);
                    }
                    final String _tmp_6 = __stringConverters.timeToString(_tmpEnglishInfo.getExpires());
                    if (_tmp_6 == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmp_6);
                    }
                    if (_tmpEnglishInfo.getDescription() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpEnglishInfo.getDescription());
                    }
                    final String _tmp_7 = StringConverters.areasToString(_tmpEnglishInfo.getAreas());
                    if (_tmp_7 == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmp_7);
                    }
                    final String _tmp_8 = __stringConverters.timeToString(_tmpEnglishInfo.getOnset());
                    if (_tmp_8 == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmp_8);
                    }
                    if (_tmpEnglishInfo.getHeadline() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpEnglishInfo.getHeadline());
                    }
                } else {
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                }
            }
        };
        this.__preparedStmtOfDeleteAlerts = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // There is no WHERE clause, so every alert row is removed; the lowercase table
                // name still matches WeatherAlert because SQLite table names ignore case.
                final String _query = "DELETE FROM weatheralert";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // Clears every stored alert. The finally block still ends the transaction and releases
        // _stmt when the delete throws.
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and is released only after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlerts.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached, endTransaction rolls the delete back
            // and the table keeps its rows.
            __db.endTransaction();
            __preparedStmtOfDeleteAlerts.release(_stmt);
        }
    }

    @Override
    public void insert(@NonNull final List<WeatherAlert> alerts) {
        // The whole list is written inside one transaction, so setTransactionSuccessful() is
        // skipped if any row throws.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWeatherAlert.insert(alerts);
            __db.setTransactionSuccessful();
        } finally {
            // Without the success flag this rolls back every row of alerts, so a failed call
            // leaves the table as it was.
            __db.endTransaction();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No outside converter classes are listed; the StringConverters instance is created here
        // as a field instead.
        return Collections.emptyList();
    }
}
