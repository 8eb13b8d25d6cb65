package app.callback;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import app.json.StringConverters;
import weather.model.DhivehiInfo;
import weather.model.EnglishInfo;
import weather.model.WeatherAlert;

/**
 * Writes and clears the WeatherAlert table. Each write or clear runs between e() and i(), and A()
 * is reached only when the statement did not throw.
 */
public final class WeatherAlertDaoImpl implements WeatherAlertDao {
    private final RoomDatabase __db;

    private final g1.f_2<WeatherAlert> __insertionAdapterOfWeatherAlert;

    private final StringConverters __stringConverters = new StringConverters();

    private final g1.k_2 __preparedStmtOfDeleteAlerts;

    public WeatherAlertDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWeatherAlert = new g1.f_2<WeatherAlert>(__db) {
            @Override
            @NonNull
            public String d() {
                // INSERT OR REPLACE makes a row that clashes on a unique key replace the stored
                // row instead of failing. nullif turns an alert id of 0 into NULL, so 0 is never
                // stored as an id. If id is the integer primary key, SQLite then picks a fresh
                // one.
                return "INSERT OR REPLACE INTO `WeatherAlert` (`id`,`identifier`,`msgType`,`color`,`status`,`selected`,`effectiveDv`,`expiresDv`,`descriptionDv`,`areasDv`,`onsetDv`,`headlineDv`,`effective`,`expires`,`description`,`areas`,`onset`,`headline`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(@NonNull final j1.k_2 stmt,
                             @NonNull final WeatherAlert entity) {
                // Positions 1 to 18 follow the column list in the INSERT above. Adding or
                // reordering a column means renumbering every later bind.
                stmt.d0(1, entity.getAlertId());
                if (entity.getIdentifier() == null) {
                    stmt.G(2);
                } else {
                    stmt.w(2, entity.getIdentifier());
                }
                if (entity.getMsgType() == null) {
                    stmt.G(3);
                } else {
                    stmt.w(3, entity.getMsgType());
                }
                if (entity.getColor() == null) {
                    stmt.G(4);
                } else {
                    stmt.w(4, entity.getColor());
                }
                if (entity.getStatus() == null) {
                    stmt.G(5);
                } else {
                    stmt.w(5, entity.getStatus());
                }
                // The seen flag is written to the `selected` column as 1 or 0.
                final int _tmp = entity.isSeen() ? 1 : 0;
                stmt.d0(6, _tmp);
                // Columns 7 to 12 all come from this one nested object. When it is null, all six
                // are bound the same way as a single null field.
                final DhivehiInfo _tmpDhivehiInfo = entity.getDhivehiInfo();
                if (_tmpDhivehiInfo != null) {
                    // Times are turned into text first, and a null from the converter is handled
                    // like a null field.
                    final String _tmp_1 = __stringConverters.timeToString(_tmpDhivehiInfo.getEffective());
                    if (_tmp_1 == null) {
                        stmt.G(7);
                    } else {
                        stmt.w(7, _tmp_1);
                    }
                    final String _tmp_2 = __stringConverters.timeToString(_tmpDhivehiInfo.getExpires());
                    if (_tmp_2 == null) {
                        stmt.G(8);
                    } else {
                        stmt.w(8, _tmp_2);
                    }
                    if (_tmpDhivehiInfo.getDescription() == null) {
                        stmt.G(9);
                    } else {
                        stmt.w(9, _tmpDhivehiInfo.getDescription());
                    }
                    final String _tmp_3 = StringConverters.areasToString(_tmpDhivehiInfo.getAreas());
                    if (_tmp_3 == null) {
                        stmt.G(10);
                    } else {
                        stmt.w(10, _tmp_3);
                    }
                    final String _tmp_4 = __stringConverters.timeToString(_tmpDhivehiInfo.getOnset());
                    if (_tmp_4 == null) {
                        stmt.G(11);
                    } else {
                        stmt.w(11, _tmp_4);
                    }
                    if (_tmpDhivehiInfo.getHeadline() == null) {
                        stmt.G(12);
                    } else {
                        stmt.w(12, _tmpDhivehiInfo.getHeadline());
                    }
                } else {
                    stmt.G(7);
                    stmt.G(8);
                    stmt.G(9);
                    stmt.G(10);
                    stmt.G(11);
                    stmt.G(12);
                }
                // Columns 13 to 18 mirror the Dhivehi block one for one, with the same null
                // handling.
                final EnglishInfo _tmpEnglishInfo = entity.getEnglishInfo();
                if (_tmpEnglishInfo != null) {
                    final String _tmp_5 = __stringConverters.timeToString(_tmpEnglishInfo.getEffective());
                    if (_tmp_5 == null) {
                        stmt.G(13);
                    } else {
                        stmt.w(13, _tmp_5);
                    }
                    final String _tmp_6 = __stringConverters.timeToString(_tmpEnglishInfo.getExpires());
                    if (_tmp_6 == null) {
                        stmt.G(14);
                    } else {
                        stmt.w(14, _tmp_6);
                    }
                    if (_tmpEnglishInfo.getDescription() == null) {
                        stmt.G(15);
                    } else {
                        stmt.w(15, _tmpEnglishInfo.getDescription());
                    }
                    final String _tmp_7 = StringConverters.areasToString(_tmpEnglishInfo.getAreas());
                    if (_tmp_7 == null) {
                        stmt.G(16);
                    } else {
                        stmt.w(16, _tmp_7);
                    }
                    final String _tmp_8 = __stringConverters.timeToString(_tmpEnglishInfo.getOnset());
                    if (_tmp_8 == null) {
                        stmt.G(17);
                    } else {
                        stmt.w(17, _tmp_8);
                    }
                    if (_tmpEnglishInfo.getHeadline() == null) {
                        stmt.G(18);
                    } else {
                        stmt.w(18, _tmpEnglishInfo.getHeadline());
                    }
                } else {
                    stmt.G(13);
                    stmt.G(14);
                    stmt.G(15);
                    stmt.G(16);
                    stmt.G(17);
                    stmt.G(18);
                }
            }
        };
        this.__preparedStmtOfDeleteAlerts = new g1.k_2(__db) {
            @Override
            @NonNull
            public String d() {
                // SQLite table names ignore case, so this clears the same table the INSERT writes
                // to.
                final String _query = "DELETE FROM weatheralert";
                return _query;
            }
        };
    }

    @Override
    public void onFailure() {
        // Clears every stored alert. The finally block still runs i() and passes _stmt to f() when
        // the delete throws.
        __db.d();
        final j1.k_2 _stmt = __preparedStmtOfDeleteAlerts.a();
        __db.e();
        try {
            _stmt.A();
            __db.A();
        } finally {
            __db.i();
            __preparedStmtOfDeleteAlerts.f(_stmt);
        }
    }

    @Override
    public void onLoaded(@NonNull final List<WeatherAlert> alerts) {
        // The whole list is written inside one e()/i() pair, so A() is skipped if any row throws.
        __db.d();
        __db.e();
        try {
            __insertionAdapterOfWeatherAlert.h(alerts);
            __db.A();
        } finally {
            __db.i();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
