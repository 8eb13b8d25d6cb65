/*
 * Upserts lists of Satellite rows, each an image URL, an id and a time, inside one Room
 * transaction per call. The constructor compiles the insert adapter once and insert reuses it.
 * During binding, the time goes through the StringConverters instance to become text.
 */
package app.callback;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.json.StringConverters;
import weather.model.Satellite;

public final class SatelliteDaoImpl implements SatelliteDao {

  private final RoomDatabase database;

  private final EntityInsertionAdapter<Satellite> insertionAdapter;

  private final StringConverters converters = new StringConverters();

  public SatelliteDaoImpl(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter<Satellite>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Satellite` (`imageUrl`,`id`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Satellite value) {
        if (value.getImageUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getImageUrl());
        }
        statement.bindLong(2, value.getId());
        // A null from the converter binds SQL NULL at position 3, so bindString never receives
        // null.
        final String _tmp = converters.dateToString(value.getTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(List<Satellite> satelliteList) {
    // An exception from any row skips setTransactionSuccessful, and endTransaction then rolls back
    // the entire batch.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(satelliteList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
