/*
 * Writes batches of Earthquake rows through Room, one transaction per insert call, and replaces
 * any existing row with the same key. The constructor builds the insert adapter once and insert
 * reuses it. The StringConverters instance turns the time value into text during binding. The
 * column order in the SQL and the bind positions must stay aligned, because the twelve
 * placeholders are filled purely by index.
 */
package app.callback;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.json.StringConverters;
import weather.model.Earthquake;

public final class EarthquakeDaoImpl implements EarthquakeDao {

  private final RoomDatabase database;

  private final EntityInsertionAdapter<Earthquake> insertionAdapter;

  /**
   * This converter is created with the DAO and used only inside bind, for the time column.
   */
  private final StringConverters converters = new StringConverters();

  public EarthquakeDaoImpl(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter<Earthquake>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Earthquake` (`depth`,`descriptionEn`,`latitude`,`locationDv`,`locationEn`,`distanceFromMaldives`,`id`,`time`,`validity`,`magnitude`,`descriptionDv`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Earthquake value) {
        statement.bindLong(1, value.getDepth());
        if (value.getDescriptionEn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDescriptionEn());
        }
        statement.bindDouble(3, value.getLatitude());
        if (value.getLocationDv() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLocationDv());
        }
        if (value.getLocationEn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLocationEn());
        }
        statement.bindLong(6, value.getDistanceFromMaldives());
        statement.bindLong(7, value.getId());
        // The time value is converted to a string first. If the converter returns null, NULL is
        // bound at position 8 instead of passing null to bindString.
        final String _tmp = converters.dateToString(value.getTime());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        if (value.getValidity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getValidity());
        }
        statement.bindDouble(10, value.getMagnitude());
        if (value.getDescriptionDv() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDescriptionDv());
        }
        statement.bindDouble(12, value.getLongitude());

      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM earthquake";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(List<Earthquake> earthquakeList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(earthquakeList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
