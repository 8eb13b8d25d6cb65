package app.callback;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import app.json.StringConverters;
import weather.model.Nwp;

/**
 * Insert only. onLoaded adds or replaces rows, and nothing in this class deletes them.
 */
public final class NwpDaoImpl implements NwpDao {
    private final RoomDatabase __db;

    private final g1.f_2<Nwp> __insertionAdapterOfNwp;

    private final StringConverters __stringConverters = new StringConverters();

    public NwpDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNwp = new g1.f_2<Nwp>(__db) {
            @Override
            @NonNull
            public String d() {
                // INSERT OR REPLACE means an incoming row that clashes on a unique key overwrites
                // the stored row.
                return "INSERT OR REPLACE INTO `Nwp` (`imageUrl`,`id`,`time`) VALUES (?,?,?)";
            }

            @Override
            public void g(@NonNull final j1.k_2 stmt, @NonNull final Nwp entity) {
                if (entity.getImageUrl() == null) {
                    stmt.G(1);
                } else {
                    stmt.w(1, entity.getImageUrl());
                }
                stmt.d0(2, entity.getId());
                // The time is stored as converter text, and a null from the converter is bound
                // like a null URL.
                final String _tmp = __stringConverters.timeToString(entity.getTime());
                if (_tmp == null) {
                    stmt.G(3);
                } else {
                    stmt.w(3, _tmp);
                }
            }
        };
    }

    @Override
    public void onLoaded(@NonNull final List<Nwp> nwps) {
        // The batch is written inside one e()/i() pair, so A() is skipped if any row throws.
        __db.d();
        __db.e();
        try {
            __insertionAdapterOfNwp.h(nwps);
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
