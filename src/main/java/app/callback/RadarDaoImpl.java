/*
 * Upserts lists of Radar rows, each holding an image URL, an id and a time, in one Room
 * transaction per call. The insert adapter is compiled once in the constructor. During binding,
 * the time is turned into text by the StringConverters instance.
 */
package app.callback;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.json.StringConverters;
import weather.model.Radar;

public final class RadarDaoImpl implements RadarDao {

  private final RoomDatabase database;

  private final EntityInsertionAdapter<Radar> insertionAdapter;

  private final StringConverters converters = new StringConverters();

  public RadarDaoImpl(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter<Radar>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Radar` (`imageUrl`,`id`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Radar value) {
        if (value.getImageUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getImageUrl());
        }
        statement.bindLong(2, value.getId());
        // The converter may return null, for example for a missing time, and NULL is then bound at
        // position 3.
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
  public void insert(List<Radar> radarList) {
    // If any row fails, endTransaction rolls back the whole list because setTransactionSuccessful
    // was not reached.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(radarList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
