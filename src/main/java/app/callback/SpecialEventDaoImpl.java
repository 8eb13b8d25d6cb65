/*
 * Upserts batches of SpecialEvent rows and can clear the table, each operation wrapped in its own
 * Room transaction. The constructor compiles the insert adapter and a shared DELETE once. Unlike
 * the DAOs that convert dates, this one binds expiry as the string the entity already holds, with
 * no converter.
 */
package app.callback;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import weather.model.SpecialEvent;

public final class SpecialEventDaoImpl implements SpecialEventDao {

  private final RoomDatabase database;

  private final EntityInsertionAdapter<SpecialEvent> insertionAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public SpecialEventDaoImpl(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter<SpecialEvent>(database) {
      @Override
      public String createQuery() {
        // The six placeholders follow this column order exactly. A row whose key already exists is
        // replaced.
        return "INSERT OR REPLACE INTO `SpecialEvent` (`titleDv`,`messageDv`,`messageEn`,`titleEn`,`id`,`expiry`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SpecialEvent value) {
        // Nullable text goes in as SQL NULL. For example, an event with no titleEn gets NULL at
        // position 4 while its id is still bound at position 5.
        if (value.getTitleDv() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTitleDv());
        }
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
        if (value.getTitleEn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitleEn());
        }
        statement.bindLong(5, value.getId());
        if (value.getExpiry() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getExpiry());
        }
      }
    };
    deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM specialevent";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // The shared statement is released in finally after the transaction ends, so it returns for
    // reuse even when the delete throws.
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
  public void insert(List<SpecialEvent> eventList) {
    // Room refuses this blocking call inside a suspending transaction. A failure on any row rolls
    // back the whole list.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(eventList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
