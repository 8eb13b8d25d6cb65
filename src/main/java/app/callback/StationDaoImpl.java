/*
 * Upserts lists of Station rows in one Room transaction per call, using an insert adapter compiled
 * once in the constructor. The two text fields, the two coordinates and the id are bound to five
 * placeholders in column order.
 */
package app.callback;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import weather.model.Station;

public final class StationDaoImpl implements StationDao {

  private final RoomDatabase database;

  private final EntityInsertionAdapter<Station> insertionAdapter;

  public StationDaoImpl(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter<Station>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Station` (`name_dv`,`name`,`lat`,`lon`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Station value) {
        if (value.getNameDv() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getNameDv());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        // The coordinates and the id are bound without a null check. Only the two text fields can
        // become SQL NULL.
        statement.bindDouble(3, value.getLat());
        statement.bindDouble(4, value.getLon());
        statement.bindLong(5, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(List<Station> stationList) {
    // If any station fails, setTransactionSuccessful is skipped and endTransaction rolls back
    // every row of the list.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(stationList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
