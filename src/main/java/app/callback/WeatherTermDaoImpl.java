package app.callback;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import weather.model.WeatherTerm;

/**
 * Stores, clears and reads WeatherTerm rows. Writes and clears use the same e()/A()/i() pattern as
 * the alert table.
 */
public final class WeatherTermDaoImpl implements WeatherTermDao {
    private final RoomDatabase __db;

    private final g1.f_2<WeatherTerm> __insertionAdapterOfWeatherTerm;

    private final g1.k_2 __preparedStmtOfDeleteTerms;

    public WeatherTermDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWeatherTerm = new g1.f_2<WeatherTerm>(__db) {
            @Override
            @NonNull
            public String d() {
                // Bind positions below follow this column list, not the order of the entity's
                // fields. INSERT OR REPLACE replaces a row that clashes on a unique key.
                return "INSERT OR REPLACE INTO `WeatherTerm` (`hasIcon`,`titleDv`,`descriptionEn`,`icon`,`titleEn`,`id`,`descriptionDv`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void g(@NonNull final j1.k_2 stmt,
                             @NonNull final WeatherTerm entity) {
                final int _tmp = entity.getHasIcon() ? 1 : 0;
                stmt.d0(1, _tmp);
                if (entity.getTitleDv() == null) {
                    stmt.G(2);
                } else {
                    stmt.w(2, entity.getTitleDv());
                }
                if (entity.getDescriptionEn() == null) {
                    stmt.G(3);
                } else {
                    stmt.w(3, entity.getDescriptionEn());
                }
                if (entity.getIcon() == null) {
                    stmt.G(4);
                } else {
                    stmt.w(4, entity.getIcon());
                }
                if (entity.getTitleEn() == null) {
                    stmt.G(5);
                } else {
                    stmt.w(5, entity.getTitleEn());
                }
                // Unlike the alert insert, id is bound as given, so an id of 0 is stored as 0.
                stmt.d0(6, entity.getId());
                if (entity.getDescriptionDv() == null) {
                    stmt.G(7);
                } else {
                    stmt.w(7, entity.getDescriptionDv());
                }
            }
        };
        this.__preparedStmtOfDeleteTerms = new g1.k_2(__db) {
            @Override
            @NonNull
            public String d() {
                final String _query = "DELETE FROM weatherterm";
                return _query;
            }
        };
    }

    @Override
    public void onFailure() {
        // Deletes every term. The finally block still runs i() and f(_stmt) if the delete throws.
        __db.d();
        final j1.k_2 _stmt = __preparedStmtOfDeleteTerms.a();
        __db.e();
        try {
            _stmt.A();
            __db.A();
        } finally {
            __db.i();
            __preparedStmtOfDeleteTerms.f(_stmt);
        }
    }

    @Override
    public void onLoaded(@NonNull final List<WeatherTerm> terms) {
        // All terms are inserted within one e()/i() pair, and A() is only reached when no row
        // throws.
        __db.d();
        __db.e();
        try {
            __insertionAdapterOfWeatherTerm.h(terms);
            __db.A();
        } finally {
            __db.i();
        }
    }

    @Override
    @NonNull
    public List<WeatherTerm> getItems() {
        final String _sql = "SELECT * FROM weatherterm";
        final g1.j_2 _statement = g1.j_2.g(_sql, 0);
        __db.d();
        final Cursor _cursor = i1.c_2.b(__db, _statement, false, null);
        try {
            // Indices are worked out once before the row loop and reused for every row, so the
            // column order of SELECT * does not matter.
            final int _cursorIndexOfHasIconTerm = i1.b_2.e(_cursor, "hasIcon");
            final int _cursorIndexOfTitleDv = i1.b_2.e(_cursor, "titleDv");
            final int _cursorIndexOfDescriptionEn = i1.b_2.e(_cursor, "descriptionEn");
            final int _cursorIndexOfIcon = i1.b_2.e(_cursor, "icon");
            final int _cursorIndexOfTitleEn = i1.b_2.e(_cursor, "titleEn");
            final int _cursorIndexOfId = i1.b_2.e(_cursor, "id");
            final int _cursorIndexOfDescriptionDv = i1.b_2.e(_cursor, "descriptionDv");
            // An empty table yields an empty list, never null. getCount only presizes the list.
            final List<WeatherTerm> _result = new ArrayList<WeatherTerm>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WeatherTerm _item;
                final boolean _tmpHasIconTerm;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasIconTerm);
                // Any non-zero stored value reads as true, so 2 gives true and only 0 gives false.
                _tmpHasIconTerm = _tmp != 0;
                final String _tmpTitleDv;
                // A NULL column gives a null field rather than a default string.
                if (_cursor.isNull(_cursorIndexOfTitleDv)) {
                    _tmpTitleDv = null;
                } else {
                    _tmpTitleDv = _cursor.getString(_cursorIndexOfTitleDv);
                }
                final String _tmpDescriptionEn;
                if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
                    _tmpDescriptionEn = null;
                } else {
                    _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
                }
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                final String _tmpTitleEn;
                if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                    _tmpTitleEn = null;
                } else {
                    _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
                }
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDescriptionDv;
                if (_cursor.isNull(_cursorIndexOfDescriptionDv)) {
                    _tmpDescriptionDv = null;
                } else {
                    _tmpDescriptionDv = _cursor.getString(_cursorIndexOfDescriptionDv);
                }
                // Arguments must stay in the order of the WeatherTerm constructor parameters.
                _item = new WeatherTerm(_tmpHasIconTerm,_tmpTitleDv,_tmpDescriptionEn,_tmpIcon,_tmpTitleEn,_tmpId,_tmpDescriptionDv);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether mapping succeeds or throws, so the cursor is always closed and v() is
            // always called.
            _cursor.close();
            _statement.v();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
