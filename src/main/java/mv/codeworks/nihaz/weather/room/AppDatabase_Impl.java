/*
 * Implements the app's Room database: it owns twelve weather-related tables, hands out one lazily
 * built DAO per table, and gives Room the callbacks that create, drop, open and check the schema.
 * Room calls createOpenHelper first. Its delegate builds the tables in a new file and records an
 * identity hash, and onValidateSchema compares every table against the expected column layout. The
 * DAO getters all lock on this same instance, and each caches its DAO in a volatile field, so
 * every caller of a given getter receives the same object. createInvalidationTracker lists the
 * same table names as the CREATE statements, so change tracking covers every table the DAOs touch.
 */
package mv.codeworks.nihaz.weather.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.callback.FaqDao;
import app.callback.ParhAlertDao;
import app.callback.AwsDaoImpl;
import app.callback.StationDao;
import app.callback.EarthquakeDaoImpl;
import app.callback.SpecialEventDao;
import app.callback.FaqDaoImpl;
import app.callback.EarthquakeDao;
import app.callback.RadarDao;
import app.callback.NwpDaoImpl;
import app.callback.ParhAlertDaoImpl;
import app.callback.WeatherAlertDao;
import app.callback.WeatherTermDao;
import app.callback.RadarDaoImpl;
import app.callback.SatelliteDaoImpl;
import app.callback.NwpDao;
import app.callback.SatelliteDao;
import app.callback.StationDetailDao;
import app.callback.SpecialEventDaoImpl;
import app.callback.StationDaoImpl;
import app.callback.StationDetailDaoImpl;
import app.callback.AwsDao;
import app.callback.WeatherAlertDaoImpl;
import app.callback.WeatherTermDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences unchecked and deprecation warnings for this class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO for the AWS table, null until getAwsDao first runs. The getter checks this field
  // without holding the lock, and volatile is what makes a DAO published by another thread fully
  // visible to that check. The same holds for every DAO field below.
  private volatile AwsDao awsDao;

  // Cached DAO for Station, filled once by getStationDao and then kept for the life of this
  // database object.
  private volatile StationDao stationDao;

  // Cached DAO for the station_detail table, assigned only inside getStationDetailDao's locked
  // block.
  private volatile StationDetailDao stationDetailDao;

  // Cached DAO for Satellite, written under the lock and read without it, hence volatile.
  private volatile SatelliteDao satelliteDao;

  // Cached DAO for Radar; a null value only means getRadarDao has not yet been called.
  private volatile RadarDao radarDao;

  // Cached DAO for Earthquake, set at most once per database instance.
  private volatile EarthquakeDao earthquakeDao;

  // Cached DAO for Faq, built lazily by getFaqDao.
  private volatile FaqDao faqDao;

  // Cached DAO for WeatherAlert, built lazily by getWeatherAlertDao.
  private volatile WeatherAlertDao weatherAlertDao;

  // Cached DAO for WeatherTerm, built lazily by getWeatherTermDao.
  private volatile WeatherTermDao weatherTermDao;

  // Cached DAO for SpecialEvent, built lazily by getSpecialEventDao.
  private volatile SpecialEventDao specialEventDao;

  // Cached DAO for Nwp, built lazily by getNwpDao.
  private volatile NwpDao nwpDao;

  // Cached DAO for ParhAlert, built lazily by getParhAlertDao.
  private volatile ParhAlertDao parhAlertDao;

  // Double-checked lazy creation. The fast path returns the cached DAO without locking. Only early
  // callers take the lock, and the second null check inside it ensures that when two threads race,
  // one builds the AwsDaoImpl and the other reuses it.
  @Override
  public AwsDao getAwsDao() {
    // Unlocked read; once the field is set, this is the only branch any call takes.
    if (awsDao != null) {
      return awsDao;
    } else {
      // Locks on this database object, the same monitor used by every other DAO getter here, so
      // first-time creation of different DAOs is serialized as well.
      synchronized(this) {
        // Checked again under the lock because another thread may have assigned the field between
        // the outer check and entering the monitor; without it two AwsDaoImpl objects could be
        // built.
        if(awsDao == null) {
          // The DAO is given this database as its constructor argument, so each database instance
          // ends up with its own DAO objects.
          awsDao = new AwsDaoImpl(this);
        }
        // Returns from inside the block, so a caller that had to lock reads the field while still
        // holding the monitor.
        return awsDao;
      }
    }
  }

  // Same double-checked pattern as getAwsDao, giving one StationDaoImpl per database instance.
  @Override
  public StationDao getStationDao() {
    if (stationDao != null) {
      return stationDao;
    } else {
      synchronized(this) {
        if(stationDao == null) {
          stationDao = new StationDaoImpl(this);
        }
        return stationDao;
      }
    }
  }

  // Same double-checked pattern, giving one StationDetailDaoImpl per database instance; it shares
  // the lock with every other getter.
  @Override
  public StationDetailDao getStationDetailDao() {
    if (stationDetailDao != null) {
      return stationDetailDao;
    } else {
      synchronized(this) {
        if(stationDetailDao == null) {
          stationDetailDao = new StationDetailDaoImpl(this);
        }
        return stationDetailDao;
      }
    }
  }

  // Same double-checked pattern for SatelliteDaoImpl; later calls skip the lock entirely.
  @Override
  public SatelliteDao getSatelliteDao() {
    if (satelliteDao != null) {
      return satelliteDao;
    } else {
      synchronized(this) {
        if(satelliteDao == null) {
          satelliteDao = new SatelliteDaoImpl(this);
        }
        return satelliteDao;
      }
    }
  }

  // Same double-checked pattern for RadarDaoImpl; the inner null check prevents a second instance
  // when threads race.
  @Override
  public RadarDao getRadarDao() {
    if (radarDao != null) {
      return radarDao;
    } else {
      synchronized(this) {
        if(radarDao == null) {
          radarDao = new RadarDaoImpl(this);
        }
        return radarDao;
      }
    }
  }

  // Same double-checked pattern for EarthquakeDaoImpl.
  @Override
  public EarthquakeDao getEarthquakeDao() {
    if (earthquakeDao != null) {
      return earthquakeDao;
    } else {
      synchronized(this) {
        if(earthquakeDao == null) {
          earthquakeDao = new EarthquakeDaoImpl(this);
        }
        return earthquakeDao;
      }
    }
  }

  // Same double-checked pattern for FaqDaoImpl.
  @Override
  public FaqDao getFaqDao() {
    if (faqDao != null) {
      return faqDao;
    } else {
      synchronized(this) {
        if(faqDao == null) {
          faqDao = new FaqDaoImpl(this);
        }
        return faqDao;
      }
    }
  }

  // Same double-checked pattern for WeatherAlertDaoImpl.
  @Override
  public WeatherAlertDao getWeatherAlertDao() {
    if (weatherAlertDao != null) {
      return weatherAlertDao;
    } else {
      synchronized(this) {
        if(weatherAlertDao == null) {
          weatherAlertDao = new WeatherAlertDaoImpl(this);
        }
        return weatherAlertDao;
      }
    }
  }

  // Same double-checked pattern for WeatherTermDaoImpl.
  @Override
  public WeatherTermDao getWeatherTermDao() {
    if (weatherTermDao != null) {
      return weatherTermDao;
    } else {
      synchronized(this) {
        if(weatherTermDao == null) {
          weatherTermDao = new WeatherTermDaoImpl(this);
        }
        return weatherTermDao;
      }
    }
  }

  // Same double-checked pattern for SpecialEventDaoImpl.
  @Override
  public SpecialEventDao getSpecialEventDao() {
    if (specialEventDao != null) {
      return specialEventDao;
    } else {
      synchronized(this) {
        if(specialEventDao == null) {
          specialEventDao = new SpecialEventDaoImpl(this);
        }
        return specialEventDao;
      }
    }
  }

  // Same double-checked pattern for NwpDaoImpl.
  @Override
  public NwpDao getNwpDao() {
    if (nwpDao != null) {
      return nwpDao;
    } else {
      synchronized(this) {
        if(nwpDao == null) {
          nwpDao = new NwpDaoImpl(this);
        }
        return nwpDao;
      }
    }
  }

  // Same double-checked pattern for ParhAlertDaoImpl, the last of the twelve DAOs.
  @Override
  public ParhAlertDao getParhAlertDao() {
    if (parhAlertDao != null) {
      return parhAlertDao;
    } else {
      synchronized(this) {
        if(parhAlertDao == null) {
          parhAlertDao = new ParhAlertDaoImpl(this);
        }
        return parhAlertDao;
      }
    }
  }

  // Builds the tracker Room uses to notify observers when tables change. The twelve names must
  // stay identical to those in createAllTables, including the lower-case station_detail, because
  // the tracker works on exactly these table names.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Left empty because no table here is backed by a shadow table; nothing is added, hence the
    // capacity of 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Left empty because the schema declares no views, so no view has to be mapped onto its
    // underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AWS","Station","station_detail","Satellite","Radar","Earthquake","Faq","WeatherAlert","WeatherTerm","SpecialEvent","Nwp","ParhAlert");
  }

  // Wraps a RoomOpenHelper around a delegate that knows this schema, then asks the factory in
  // config to build the SQLite helper with that callback. RoomOpenHelper calls the delegate's
  // methods when the file is created, migrated or opened; this class never calls them directly.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 53 is the version passed to the delegate. The two hash strings that close this constructor
    // call are what RoomOpenHelper compares with the hash stored in room_master_table. A change to
    // any table must be reflected together in createAllTables, onValidateSchema and these values.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(53) {
      // Runs on a file that has no tables yet: it creates all twelve tables and then records the
      // identity hash. IF NOT EXISTS makes each statement skip a table that is already present
      // instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // AWS keys rows by a caller-supplied id with no AUTOINCREMENT, so inserting an id that
        // already exists collides on the primary key. Only name_dv, sea_state and sea_state_dv may
        // be NULL; every other column needs a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AWS` (`rain` REAL NOT NULL, `name_dv` TEXT, `updated_at` TEXT NOT NULL, `latitude` REAL NOT NULL, `name` TEXT NOT NULL, `temperature` REAL NOT NULL, `humidity` INTEGER NOT NULL, `wind_speed` REAL NOT NULL, `wind_direction` TEXT NOT NULL, `id` INTEGER NOT NULL, `longitude` REAL NOT NULL, `sea_state` TEXT, `sea_state_dv` TEXT, `windSpeedKnots` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Station has five columns, all NOT NULL, with id as primary key and lat and lon stored as
        // REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Station` (`name_dv` TEXT NOT NULL, `name` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // station_detail is the one table whose name differs from its entity class name, as the
        // validation message in onValidateSchema shows. Only moonPhase, fiveDayForecast,
        // overviews, validTo, validFrom and created may be NULL; the remaining 48 columns are NOT
        // NULL, so every insert must supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `station_detail` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `region` TEXT NOT NULL, `regionDv` TEXT NOT NULL, `nameDV` TEXT NOT NULL, `moonPhase` TEXT, `fiveDayForecast` TEXT, `overviews` TEXT, `level4` TEXT NOT NULL, `tide1_time` TEXT NOT NULL, `tide3_time` TEXT NOT NULL, `tide2_time` TEXT NOT NULL, `tide1` REAL NOT NULL, `tide0_time` TEXT NOT NULL, `tide5_time` TEXT NOT NULL, `tide0` REAL NOT NULL, `tide5` REAL NOT NULL, `level0` TEXT NOT NULL, `level5` TEXT NOT NULL, `tide4` REAL NOT NULL, `level1` TEXT NOT NULL, `tide3` TEXT NOT NULL, `tide4_time` TEXT NOT NULL, `level3` TEXT NOT NULL, `tide2` REAL NOT NULL, `level2` TEXT NOT NULL, `forecastDv` TEXT NOT NULL, `validTo` TEXT, `validFrom` TEXT, `created` TEXT, `forecast` TEXT NOT NULL, `moonset` TEXT NOT NULL, `sunrise` TEXT NOT NULL, `sunset` TEXT NOT NULL, `moonrise` TEXT NOT NULL, `day` TEXT NOT NULL, `seaStateDv` TEXT NOT NULL, `visibility` REAL NOT NULL, `createdAt` TEXT NOT NULL, `windDirection` TEXT NOT NULL, `pressure` REAL NOT NULL, `windDirectionDv` TEXT NOT NULL, `skyConditionDv` TEXT NOT NULL, `temperature` REAL NOT NULL, `humidity` REAL NOT NULL, `seaState` TEXT NOT NULL, `windSpeed` REAL NOT NULL, `pastHourRainfall` REAL NOT NULL, `gustWindSpeed` REAL NOT NULL, `hourOfDay` INTEGER NOT NULL, `feelsLike` REAL NOT NULL, `dewPoint` REAL NOT NULL, `skyConditionLottie` TEXT NOT NULL, `skyCondition` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Satellite, Radar and Nwp share the same three-column shape: a supplied integer id, a
        // required imageUrl and a required time string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Satellite` (`imageUrl` TEXT NOT NULL, `id` INTEGER NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Radar` (`imageUrl` TEXT NOT NULL, `id` INTEGER NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every Earthquake column is NOT NULL. depth and distanceFromMaldives are INTEGER, while
        // latitude, longitude and magnitude are REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Earthquake` (`depth` INTEGER NOT NULL, `descriptionEn` TEXT NOT NULL, `latitude` REAL NOT NULL, `locationDv` TEXT NOT NULL, `locationEn` TEXT NOT NULL, `distanceFromMaldives` INTEGER NOT NULL, `id` INTEGER NOT NULL, `time` TEXT NOT NULL, `validity` TEXT NOT NULL, `magnitude` REAL NOT NULL, `descriptionDv` TEXT NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Faq stores each question and each answer in two language columns, all four required,
        // keyed by a supplied id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Faq` (`questionEn` TEXT NOT NULL, `questionDv` TEXT NOT NULL, `answerEn` TEXT NOT NULL, `answerDv` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // WeatherAlert, like ParhAlert, declares its id as INTEGER PRIMARY KEY AUTOINCREMENT, so
        // SQLite can assign ids and, under AUTOINCREMENT, does not reuse ids of deleted rows. The
        // boolean-like selected is stored as INTEGER, and the time, area and onset columns in both
        // languages may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeatherAlert` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `msgType` TEXT NOT NULL, `color` TEXT NOT NULL, `status` TEXT NOT NULL, `selected` INTEGER NOT NULL, `effectiveDv` TEXT, `expiresDv` TEXT, `descriptionDv` TEXT NOT NULL, `areasDv` TEXT, `onsetDv` TEXT, `headlineDv` TEXT NOT NULL, `effective` TEXT, `expires` TEXT, `description` TEXT NOT NULL, `areas` TEXT, `onset` TEXT, `headline` TEXT NOT NULL)");
        // hasIcon is stored as INTEGER, and icon is NOT NULL whatever hasIcon holds, so every row
        // needs some icon text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeatherTerm` (`hasIcon` INTEGER NOT NULL, `titleDv` TEXT NOT NULL, `descriptionEn` TEXT NOT NULL, `icon` TEXT NOT NULL, `titleEn` TEXT NOT NULL, `id` INTEGER NOT NULL, `descriptionDv` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // SpecialEvent holds titles and messages in two languages plus an expiry, all required.
        // Because expiry is TEXT, SQLite compares and orders it as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SpecialEvent` (`titleDv` TEXT NOT NULL, `messageDv` TEXT NOT NULL, `messageEn` TEXT NOT NULL, `titleEn` TEXT NOT NULL, `id` INTEGER NOT NULL, `expiry` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Nwp` (`imageUrl` TEXT NOT NULL, `id` INTEGER NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only polygon, validFrom and validTo may be NULL here; both message columns are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ParhAlert` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dhivehiMessage` TEXT NOT NULL, `englishMessage` TEXT NOT NULL, `polygon` TEXT, `validFrom` TEXT, `validTo` TEXT)");
        // room_master_table holds the identity hash that is checked on later opens to detect a
        // file whose schema no longer matches this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so writing the hash again
        // replaces it instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '563fa648b96c4c7643bfd87de9df3128')");
      }

      // Drops every table created in createAllTables and is used when Room rebuilds the schema
      // instead of migrating it; room_master_table is not dropped here. Registered callbacks are
      // notified only after all twelve drops have run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `AWS`");
        db.execSQL("DROP TABLE IF EXISTS `Station`");
        db.execSQL("DROP TABLE IF EXISTS `station_detail`");
        db.execSQL("DROP TABLE IF EXISTS `Satellite`");
        db.execSQL("DROP TABLE IF EXISTS `Radar`");
        db.execSQL("DROP TABLE IF EXISTS `Earthquake`");
        db.execSQL("DROP TABLE IF EXISTS `Faq`");
        db.execSQL("DROP TABLE IF EXISTS `WeatherAlert`");
        db.execSQL("DROP TABLE IF EXISTS `WeatherTerm`");
        db.execSQL("DROP TABLE IF EXISTS `SpecialEvent`");
        db.execSQL("DROP TABLE IF EXISTS `Nwp`");
        db.execSQL("DROP TABLE IF EXISTS `ParhAlert`");
        // mCallbacks is null when no callback was registered, hence the guard; the size is read
        // once before the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called after the tables of a new file exist. It only forwards to each registered callback
      // in list order, so anything they do sees the complete schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs every time the file is opened, including right after creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Assigned before the tracker is initialized and the callbacks run, so both work against
        // the database passed in here.
        mDatabase = db;
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migrations run, drops any full-text-search sync triggers Room may have installed;
      // this schema declares no FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each entity's expected columns with the table found in the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 14 equals the AWS column count. Each Column takes a name, SQL type, NOT NULL
        // flag, position in the primary key (1 for the key column, 0 otherwise), default value and
        // origin. For example, name_dv is TEXT, nullable and not a key, matching its CREATE
        // clause.
        final HashMap<String, TableInfo.Column> _columnsAws = new HashMap<String, TableInfo.Column>(14);
        _columnsAws.put("rain", new TableInfo.Column("rain", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAws.put("name_dv", new TableInfo.Column("name_dv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAws.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAws.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAws.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAws.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAws.put("humidity", new TableInfo.Column("humidity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAws.put("wind_speed", new TableInfo.Column("wind_speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAws.put("wind_direction", new TableInfo.Column("wind_direction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only AWS column with key position 1, which matches PRIMARY KEY(`id`).
        _columnsAws.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAws.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAws.put("sea_state", new TableInfo.Column("sea_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAws.put("sea_state_dv", new TableInfo.Column("sea_state_dv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAws.put("windSpeedKnots", new TableInfo.Column("windSpeedKnots", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sets are empty because none of these tables declares foreign keys or indices. Any
        // key or index added to an entity would also have to appear in its table's sets for the
        // comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAws = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAws = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAws = new TableInfo("AWS", _columnsAws, _foreignKeysAws, _indicesAws);
        // Reads the real table layout from the open file so it can be compared with the expected
        // one.
        final TableInfo _existingAws = TableInfo.read(db, "AWS");
        // On a mismatch the method returns at once with a message naming the table and its entity
        // class and printing both layouts, and the tables after this one are not checked.
        if (!_infoAws.equals(_existingAws)) {
          return new RoomOpenHelper.ValidationResult(false, "AWS(mv.codeworks.nihaz.weather.datamodels.AWS).\n"
                  + " Expected:\n" + _infoAws + "\n"
                  + " Found:\n" + _existingAws);
        }
        // Station's expected layout: five columns, all NOT NULL, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsStation = new HashMap<String, TableInfo.Column>(5);
        _columnsStation.put("name_dv", new TableInfo.Column("name_dv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStation = new TableInfo("Station", _columnsStation, _foreignKeysStation, _indicesStation);
        final TableInfo _existingStation = TableInfo.read(db, "Station");
        if (!_infoStation.equals(_existingStation)) {
          return new RoomOpenHelper.ValidationResult(false, "Station(mv.codeworks.nihaz.weather.datamodels.Station).\n"
                  + " Expected:\n" + _infoStation + "\n"
                  + " Found:\n" + _existingStation);
        }
        // 54 entries, one per station_detail column. They must carry the same types and NOT NULL
        // flags as the CREATE statement, for example moonPhase false and level4 true, or
        // validation fails.
        final HashMap<String, TableInfo.Column> _columnsStationDetail = new HashMap<String, TableInfo.Column>(54);
        _columnsStationDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("regionDv", new TableInfo.Column("regionDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("nameDV", new TableInfo.Column("nameDV", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("moonPhase", new TableInfo.Column("moonPhase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("fiveDayForecast", new TableInfo.Column("fiveDayForecast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("overviews", new TableInfo.Column("overviews", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("level4", new TableInfo.Column("level4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("tide1_time", new TableInfo.Column("tide1_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("tide3_time", new TableInfo.Column("tide3_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("tide2_time", new TableInfo.Column("tide2_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("tide1", new TableInfo.Column("tide1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("tide0_time", new TableInfo.Column("tide0_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("tide5_time", new TableInfo.Column("tide5_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("tide0", new TableInfo.Column("tide0", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("tide5", new TableInfo.Column("tide5", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("level0", new TableInfo.Column("level0", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("level5", new TableInfo.Column("level5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("tide4", new TableInfo.Column("tide4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("level1", new TableInfo.Column("level1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("tide3", new TableInfo.Column("tide3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("tide4_time", new TableInfo.Column("tide4_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("level3", new TableInfo.Column("level3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("tide2", new TableInfo.Column("tide2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("level2", new TableInfo.Column("level2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("forecastDv", new TableInfo.Column("forecastDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("validTo", new TableInfo.Column("validTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("validFrom", new TableInfo.Column("validFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("forecast", new TableInfo.Column("forecast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("moonset", new TableInfo.Column("moonset", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("sunrise", new TableInfo.Column("sunrise", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("sunset", new TableInfo.Column("sunset", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("moonrise", new TableInfo.Column("moonrise", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("seaStateDv", new TableInfo.Column("seaStateDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("visibility", new TableInfo.Column("visibility", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("windDirection", new TableInfo.Column("windDirection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("pressure", new TableInfo.Column("pressure", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("windDirectionDv", new TableInfo.Column("windDirectionDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("skyConditionDv", new TableInfo.Column("skyConditionDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // humidity is REAL here but INTEGER in AWS; each table is checked only against its own
        // declared types.
        _columnsStationDetail.put("humidity", new TableInfo.Column("humidity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("seaState", new TableInfo.Column("seaState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("windSpeed", new TableInfo.Column("windSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("pastHourRainfall", new TableInfo.Column("pastHourRainfall", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("gustWindSpeed", new TableInfo.Column("gustWindSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("hourOfDay", new TableInfo.Column("hourOfDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("feelsLike", new TableInfo.Column("feelsLike", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("dewPoint", new TableInfo.Column("dewPoint", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("skyConditionLottie", new TableInfo.Column("skyConditionLottie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDetail.put("skyCondition", new TableInfo.Column("skyCondition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStationDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStationDetail = new HashSet<TableInfo.Index>(0);
        // The expected name is station_detail, so the lookup below reads that exact table rather
        // than one named after the entity class.
        final TableInfo _infoStationDetail = new TableInfo("station_detail", _columnsStationDetail, _foreignKeysStationDetail, _indicesStationDetail);
        final TableInfo _existingStationDetail = TableInfo.read(db, "station_detail");
        if (!_infoStationDetail.equals(_existingStationDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "station_detail(mv.codeworks.nihaz.weather.datamodels.StationDetail).\n"
                  + " Expected:\n" + _infoStationDetail + "\n"
                  + " Found:\n" + _existingStationDetail);
        }
        // Satellite, Radar and Nwp are checked against identical three-column layouts, but each
        // has its own block because each table is read and compared separately.
        final HashMap<String, TableInfo.Column> _columnsSatellite = new HashMap<String, TableInfo.Column>(3);
        _columnsSatellite.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSatellite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSatellite.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSatellite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSatellite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSatellite = new TableInfo("Satellite", _columnsSatellite, _foreignKeysSatellite, _indicesSatellite);
        final TableInfo _existingSatellite = TableInfo.read(db, "Satellite");
        if (!_infoSatellite.equals(_existingSatellite)) {
          return new RoomOpenHelper.ValidationResult(false, "Satellite(mv.codeworks.nihaz.weather.datamodels.Satellite).\n"
                  + " Expected:\n" + _infoSatellite + "\n"
                  + " Found:\n" + _existingSatellite);
        }
        final HashMap<String, TableInfo.Column> _columnsRadar = new HashMap<String, TableInfo.Column>(3);
        _columnsRadar.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadar.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRadar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRadar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRadar = new TableInfo("Radar", _columnsRadar, _foreignKeysRadar, _indicesRadar);
        final TableInfo _existingRadar = TableInfo.read(db, "Radar");
        if (!_infoRadar.equals(_existingRadar)) {
          return new RoomOpenHelper.ValidationResult(false, "Radar(mv.codeworks.nihaz.weather.datamodels.Radar).\n"
                  + " Expected:\n" + _infoRadar + "\n"
                  + " Found:\n" + _existingRadar);
        }
        // Earthquake's expected layout has 12 columns, all NOT NULL, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsEarthquake = new HashMap<String, TableInfo.Column>(12);
        _columnsEarthquake.put("depth", new TableInfo.Column("depth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarthquake.put("descriptionEn", new TableInfo.Column("descriptionEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarthquake.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarthquake.put("locationDv", new TableInfo.Column("locationDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarthquake.put("locationEn", new TableInfo.Column("locationEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarthquake.put("distanceFromMaldives", new TableInfo.Column("distanceFromMaldives", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarthquake.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarthquake.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarthquake.put("validity", new TableInfo.Column("validity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarthquake.put("magnitude", new TableInfo.Column("magnitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarthquake.put("descriptionDv", new TableInfo.Column("descriptionDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarthquake.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEarthquake = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEarthquake = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEarthquake = new TableInfo("Earthquake", _columnsEarthquake, _foreignKeysEarthquake, _indicesEarthquake);
        final TableInfo _existingEarthquake = TableInfo.read(db, "Earthquake");
        if (!_infoEarthquake.equals(_existingEarthquake)) {
          return new RoomOpenHelper.ValidationResult(false, "Earthquake(mv.codeworks.nihaz.weather.datamodels.Earthquake).\n"
                  + " Expected:\n" + _infoEarthquake + "\n"
                  + " Found:\n" + _existingEarthquake);
        }
        // Faq's expected layout has five columns, all NOT NULL, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsFaq = new HashMap<String, TableInfo.Column>(5);
        _columnsFaq.put("questionEn", new TableInfo.Column("questionEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaq.put("questionDv", new TableInfo.Column("questionDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaq.put("answerEn", new TableInfo.Column("answerEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaq.put("answerDv", new TableInfo.Column("answerDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaq.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaq = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaq = new TableInfo("Faq", _columnsFaq, _foreignKeysFaq, _indicesFaq);
        final TableInfo _existingFaq = TableInfo.read(db, "Faq");
        if (!_infoFaq.equals(_existingFaq)) {
          return new RoomOpenHelper.ValidationResult(false, "Faq(mv.codeworks.nihaz.weather.datamodels.Faq).\n"
                  + " Expected:\n" + _infoFaq + "\n"
                  + " Found:\n" + _existingFaq);
        }
        // 18 columns. id is expected at key position 1 even though it is declared inline with
        // AUTOINCREMENT, since the column description records key position but not the
        // AUTOINCREMENT keyword.
        final HashMap<String, TableInfo.Column> _columnsWeatherAlert = new HashMap<String, TableInfo.Column>(18);
        _columnsWeatherAlert.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("msgType", new TableInfo.Column("msgType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // selected must be INTEGER and NOT NULL here to match its CREATE clause.
        _columnsWeatherAlert.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("effectiveDv", new TableInfo.Column("effectiveDv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("expiresDv", new TableInfo.Column("expiresDv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("descriptionDv", new TableInfo.Column("descriptionDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("areasDv", new TableInfo.Column("areasDv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("onsetDv", new TableInfo.Column("onsetDv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("headlineDv", new TableInfo.Column("headlineDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("effective", new TableInfo.Column("effective", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("expires", new TableInfo.Column("expires", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("areas", new TableInfo.Column("areas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("onset", new TableInfo.Column("onset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherAlert.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherAlert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherAlert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherAlert = new TableInfo("WeatherAlert", _columnsWeatherAlert, _foreignKeysWeatherAlert, _indicesWeatherAlert);
        final TableInfo _existingWeatherAlert = TableInfo.read(db, "WeatherAlert");
        if (!_infoWeatherAlert.equals(_existingWeatherAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "WeatherAlert(mv.codeworks.nihaz.weather.datamodels.WeatherAlert).\n"
                  + " Expected:\n" + _infoWeatherAlert + "\n"
                  + " Found:\n" + _existingWeatherAlert);
        }
        // WeatherTerm's expected layout has seven columns, all NOT NULL, with hasIcon as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsWeatherTerm = new HashMap<String, TableInfo.Column>(7);
        _columnsWeatherTerm.put("hasIcon", new TableInfo.Column("hasIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTerm.put("titleDv", new TableInfo.Column("titleDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTerm.put("descriptionEn", new TableInfo.Column("descriptionEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTerm.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTerm.put("titleEn", new TableInfo.Column("titleEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTerm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTerm.put("descriptionDv", new TableInfo.Column("descriptionDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherTerm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherTerm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherTerm = new TableInfo("WeatherTerm", _columnsWeatherTerm, _foreignKeysWeatherTerm, _indicesWeatherTerm);
        final TableInfo _existingWeatherTerm = TableInfo.read(db, "WeatherTerm");
        if (!_infoWeatherTerm.equals(_existingWeatherTerm)) {
          return new RoomOpenHelper.ValidationResult(false, "WeatherTerm(mv.codeworks.nihaz.weather.datamodels.WeatherTerm).\n"
                  + " Expected:\n" + _infoWeatherTerm + "\n"
                  + " Found:\n" + _existingWeatherTerm);
        }
        // SpecialEvent's expected layout has six columns, all NOT NULL, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsSpecialEvent = new HashMap<String, TableInfo.Column>(6);
        _columnsSpecialEvent.put("titleDv", new TableInfo.Column("titleDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialEvent.put("messageDv", new TableInfo.Column("messageDv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialEvent.put("messageEn", new TableInfo.Column("messageEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialEvent.put("titleEn", new TableInfo.Column("titleEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialEvent.put("expiry", new TableInfo.Column("expiry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialEvent = new TableInfo("SpecialEvent", _columnsSpecialEvent, _foreignKeysSpecialEvent, _indicesSpecialEvent);
        final TableInfo _existingSpecialEvent = TableInfo.read(db, "SpecialEvent");
        if (!_infoSpecialEvent.equals(_existingSpecialEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "SpecialEvent(mv.codeworks.nihaz.weather.datamodels.SpecialEvent).\n"
                  + " Expected:\n" + _infoSpecialEvent + "\n"
                  + " Found:\n" + _existingSpecialEvent);
        }
        // Nwp's expected layout is the same three-column shape as Satellite and Radar.
        final HashMap<String, TableInfo.Column> _columnsNwp = new HashMap<String, TableInfo.Column>(3);
        _columnsNwp.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNwp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNwp.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNwp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNwp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNwp = new TableInfo("Nwp", _columnsNwp, _foreignKeysNwp, _indicesNwp);
        final TableInfo _existingNwp = TableInfo.read(db, "Nwp");
        if (!_infoNwp.equals(_existingNwp)) {
          return new RoomOpenHelper.ValidationResult(false, "Nwp(mv.codeworks.nihaz.weather.datamodels.Nwp).\n"
                  + " Expected:\n" + _infoNwp + "\n"
                  + " Found:\n" + _existingNwp);
        }
        // ParhAlert is the last table checked; polygon, validFrom and validTo are flagged as
        // nullable here, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsParhAlert = new HashMap<String, TableInfo.Column>(6);
        _columnsParhAlert.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParhAlert.put("dhivehiMessage", new TableInfo.Column("dhivehiMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParhAlert.put("englishMessage", new TableInfo.Column("englishMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParhAlert.put("polygon", new TableInfo.Column("polygon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParhAlert.put("validFrom", new TableInfo.Column("validFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParhAlert.put("validTo", new TableInfo.Column("validTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParhAlert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParhAlert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParhAlert = new TableInfo("ParhAlert", _columnsParhAlert, _foreignKeysParhAlert, _indicesParhAlert);
        final TableInfo _existingParhAlert = TableInfo.read(db, "ParhAlert");
        if (!_infoParhAlert.equals(_existingParhAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "ParhAlert(mv.codeworks.nihaz.weather.datamodels.ParhAlert).\n"
                  + " Expected:\n" + _infoParhAlert + "\n"
                  + " Found:\n" + _existingParhAlert);
        }
        // Reached only after all twelve tables have matched; success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty: this schema needs no step after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "563fa648b96c4c7643bfd87de9df3128", "735d1cf2a9dd8c07e3f4f307b4dfd97d");
    // Carries the context and file name from config, with the RoomOpenHelper as the callback. That
    // callback is how the delegate above ends up being invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in config decides which concrete helper is built. This method only builds
    // and returns it; the file is opened later, when the helper is first asked for a database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No automatic migrations are declared, so Room receives an empty list and the spec map argument
  // goes unused.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns an empty set because, with no automatic migrations, there are no spec classes Room
  // must be given.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so Room
  // can check that the required type converters were supplied. The keys are distinct, so the order
  // of the puts does not affect the result.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _daoMap = new HashMap<Class<?>, List<Class<?>>>();
    _daoMap.put(AwsDao.class, AwsDaoImpl.getRequiredConverters());
    _daoMap.put(StationDao.class, StationDaoImpl.getRequiredConverters());
    _daoMap.put(StationDetailDao.class, StationDetailDaoImpl.getRequiredConverters());
    _daoMap.put(SatelliteDao.class, SatelliteDaoImpl.getRequiredConverters());
    _daoMap.put(RadarDao.class, RadarDaoImpl.getRequiredConverters());
    _daoMap.put(NwpDao.class, NwpDaoImpl.getRequiredConverters());
    _daoMap.put(EarthquakeDao.class, EarthquakeDaoImpl.getRequiredConverters());
    _daoMap.put(FaqDao.class, FaqDaoImpl.getRequiredConverters());
    _daoMap.put(WeatherAlertDao.class, WeatherAlertDaoImpl.getRequiredConverters());
    _daoMap.put(WeatherTermDao.class, WeatherTermDaoImpl.getRequiredConverters());
    _daoMap.put(SpecialEventDao.class, SpecialEventDaoImpl.getRequiredConverters());
    _daoMap.put(ParhAlertDao.class, ParhAlertDaoImpl.getRequiredConverters());
    return _daoMap;
  }
}
