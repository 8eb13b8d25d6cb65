/*
 * Upserts batches of ParhAlert rows and can empty the table, each operation in its own Room
 * transaction. The constructor compiles the insert adapter and a shared DELETE statement once, and
 * insert and deleteAll reuse them. During binding, the polygon list becomes one delimited string
 * and both validity dates become text through StringConverters before they are written.
 */
package app.callback;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.json.StringConverters;
import weather.model.ParhAlert;

public final class ParhAlertDaoImpl implements ParhAlertDao {

  private final RoomDatabase database;

  private final EntityInsertionAdapter<ParhAlert> insertionAdapter;

  private final StringConverters converters = new StringConverters();

  private final SharedSQLiteStatement deleteAdapter;

  public ParhAlertDaoImpl(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter<ParhAlert>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an alert whose id is still 0 is written
        // with a NULL id rather than the value 0. Any other id is passed through, and it replaces
        // a matching row.
        return "INSERT OR REPLACE INTO `ParhAlert` (`id`,`dhivehiMessage`,`englishMessage`,`polygon`,`validFrom`,`validTo`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ParhAlert value) {
        statement.bindLong(1, value.getId());
        if (value.getMessageDv() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMessageDv());
        }
        if (value.getMessageEn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMessageEn());
        }
        // The static helper flattens the polygons, and the instance converter formats the dates. A
        // null from either binds NULL at that position.
        final String _tmp = StringConverters.toDelimited(value.getPolygons());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = converters.dateToString(value.getValidFrom());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = converters.dateToString(value.getValidTo());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
      }
    };
    deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parhalert";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // The shared DELETE is acquired before the transaction and released in finally after
    // endTransaction. The compiled statement is therefore returned for reuse even if the delete or
    // the commit throws.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public void insert(List<ParhAlert> parhalertList) {
    // The list is written all-or-nothing: an exception skips setTransactionSuccessful, so
    // endTransaction discards every row of the batch.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(parhalertList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
