package mv.codeworks.nihaz.weather.room

import androidx.room.RoomDatabase
import app.callback.AlbumCallback
import app.callback.ArtistCallback
import app.callback.ChapterCallback
import app.callback.EpisodeCallback
import app.callback.FolderCallback
import app.callback.GenreCallback
import app.callback.PlaylistCallback
import app.callback.QueueCallback
import app.callback.SearchCallback
import app.callback.ShowCallback
import app.callback.SingleItemCallback
import app.callback.TrackCallback

/**
 * The app's Room database (schema in AppDatabase_Impl, which Room loads by name). Each DAO is
 * named after its entity; the `*Callback` interfaces are those DAOs.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract val awsDao: TrackCallback
    abstract val stationDao: ChapterCallback
    abstract val stationDetailDao: SingleItemCallback
    abstract val satelliteDao: ShowCallback
    abstract val radarDao: GenreCallback
    abstract val earthquakeDao: FolderCallback
    abstract val faqDao: AlbumCallback
    abstract val weatherAlertDao: PlaylistCallback
    abstract val weatherTermDao: QueueCallback
    abstract val specialEventDao: EpisodeCallback
    abstract val nwpDao: SearchCallback
    abstract val parhAlertDao: ArtistCallback

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            for (table in TABLES) {
                db.execSQL("DELETE FROM `$table`")
            }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    private companion object {
        val TABLES = listOf(
            "AWS", "Station", "station_detail", "Satellite", "Radar", "Earthquake", "Faq",
            "WeatherAlert", "WeatherTerm", "SpecialEvent", "Nwp", "ParhAlert"
        )
    }
}
