/*
 * Exposes one DAO per entity and overrides clearAllTables to empty every table named in TABLES.
 * The deletes run in one transaction. The write-ahead log is then checkpointed into the main file,
 * and the file is vacuumed when no transaction is still open.
 */
package mv.codeworks.nihaz.weather.room

import androidx.room.RoomDatabase
import app.callback.FaqDao
import app.callback.ParhAlertDao
import app.callback.StationDao
import app.callback.SpecialEventDao
import app.callback.EarthquakeDao
import app.callback.RadarDao
import app.callback.WeatherAlertDao
import app.callback.WeatherTermDao
import app.callback.NwpDao
import app.callback.SatelliteDao
import app.callback.StationDetailDao
import app.callback.AwsDao

/**
 * The app's Room database (schema in AppDatabase_Impl, which Room loads by name). Each DAO is
 * named after its entity.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract val awsDao: AwsDao
    abstract val stationDao: StationDao
    abstract val stationDetailDao: StationDetailDao
    abstract val satelliteDao: SatelliteDao
    abstract val radarDao: RadarDao
    abstract val earthquakeDao: EarthquakeDao
    abstract val faqDao: FaqDao
    abstract val weatherAlertDao: WeatherAlertDao
    abstract val weatherTermDao: WeatherTermDao
    abstract val specialEventDao: SpecialEventDao
    abstract val nwpDao: NwpDao
    abstract val parhAlertDao: ParhAlertDao

    override fun clearAllTables() {
        // Room's check throws when this is called on the main thread, unless main-thread queries
        // were allowed.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // Only the names in TABLES are cleared. An entity table left out of the list keeps its
            // rows.
            for (table in TABLES) {
                db.execSQL("DELETE FROM `$table`")
            }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // If a caller's outer transaction is still open, endTransaction has not committed it.
            // SQLite rejects VACUUM inside a transaction, so VACUUM is skipped in that case.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    private companion object {
        /**
         * These must match the entity table names exactly. The backticks in the DELETE statement
         * let any name be quoted.
         */
        val TABLES = listOf(
            "AWS", "Station", "station_detail", "Satellite", "Radar", "Earthquake", "Faq",
            "WeatherAlert", "WeatherTerm", "SpecialEvent", "Nwp", "ParhAlert"
        )
    }
}
