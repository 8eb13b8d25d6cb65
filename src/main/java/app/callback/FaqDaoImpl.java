/*
 * Upserts lists of Faq rows in one Room transaction per call. The insert adapter is built once in
 * the constructor. For each Faq it binds the four text fields and the id to five placeholders in
 * column order, and INSERT OR REPLACE overwrites an existing row with a matching key.
 */
package app.callback;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import weather.model.Faq;

public final class FaqDaoImpl implements FaqDao {

  private final RoomDatabase database;

  private final EntityInsertionAdapter<Faq> insertionAdapter;

  public FaqDaoImpl(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter<Faq>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Faq` (`questionEn`,`questionDv`,`answerEn`,`answerDv`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Faq value) {
        // Each text field may be null and is then stored as SQL NULL. The id at position 5 is
        // bound as a long with no null check.
        if (value.getQuestionEn() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getQuestionEn());
        }
        if (value.getQuestionDv() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getQuestionDv());
        }
        if (value.getAnswerEn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAnswerEn());
        }
        if (value.getAnswerDv() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAnswerDv());
        }
        statement.bindLong(5, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(List<Faq> faqList) {
    // Room refuses this blocking call inside a suspending transaction. If the batch fails partway,
    // endTransaction rolls it back because setTransactionSuccessful never ran.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(faqList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
