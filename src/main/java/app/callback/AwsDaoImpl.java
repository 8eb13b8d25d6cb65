/*
 * Each public method runs in its own Room transaction, and both reuse statements that the
 * constructor compiles once against the same RoomDatabase. insert hands the list to an
 * EntityInsertionAdapter, which binds each AwsWeather to fixed placeholder positions. deleteAll
 * borrows a shared compiled DELETE. The column list in the insert SQL and the bind order must
 * change together, or values land in the wrong columns.
 */
package app.callback;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import weather.model.AwsWeather;

/**
 * Writes AWS rows: insert upserts a batch and deleteAll clears the whole table.
 */
public final class AwsDaoImpl implements AwsDao {

  private final RoomDatabase database;

  private final EntityInsertionAdapter<AwsWeather> insertionAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public AwsDaoImpl(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter<AwsWeather>(database) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row whose key already exists is replaced rather than rejected,
        // so inserting the same id again overwrites that row. The fourteen placeholders map one to
        // one, in order, onto the listed columns.
        return "INSERT OR REPLACE INTO `AWS` (`rain`,`name_dv`,`updated_at`,`latitude`,`name`,`temperature`,`humidity`,`wind_speed`,`wind_direction`,`id`,`longitude`,`sea_state`,`sea_state_dv`,`windSpeedKnots`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AwsWeather value) {
        // Positions are 1-based and follow the column list above. Nullable text is bound as SQL
        // NULL, and the numeric values are bound without a null check. For example, an AwsWeather
        // whose name is null gets NULL at position 5 while its id still goes in at position 10.
        statement.bindDouble(1, value.getRain());
        if (value.getNameDv() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNameDv());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUpdatedAt());
        }
        statement.bindDouble(4, value.getLatitude());
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        statement.bindDouble(6, value.getTemperature());
        statement.bindLong(7, value.getHumidity());
        statement.bindDouble(8, value.getWindSpeed());
        if (value.getWindDirection() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getWindDirection());
        }
        statement.bindLong(10, value.getId());
        statement.bindDouble(11, value.getLongitude());
        if (value.getSeaState() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getSeaState());
        }
        if (value.getSeaStateDv() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getSeaStateDv());
        }
        if (value.getWindSpeedKnots() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getWindSpeedKnots());
        }
      }
    };
    deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM aws";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room rejects this blocking call inside a suspending transaction. The compiled DELETE is
    // borrowed before the transaction opens and released in finally after it ends, so it goes back
    // for reuse even when the delete throws.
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
  public void insert(List<AwsWeather> weatherList) {
    // endTransaction rolls back unless setTransactionSuccessful was reached, so the list is
    // all-or-nothing: if one row fails, none of the batch is kept. An empty list commits nothing.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(weatherList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
