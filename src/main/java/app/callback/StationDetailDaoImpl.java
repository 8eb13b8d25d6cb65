/*
 * Writes one StationDetail at a time into the station_detail table as a single flat row of 54
 * columns, replacing any row with the same key. Binding flattens the entity: list fields become
 * strings through the encoder and converter instances, and four nested objects (tide, general
 * forecast, sun and moon times, and hourly weather) are spread over consecutive placeholder
 * ranges. When a nested object is null, its whole range is bound as NULL. The column list in the
 * SQL and the bind indexes must change together.
 */
package app.callback;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.json.MoonPhaseListJsonEncoder;
import app.json.StringConverters;
import app.json.ForecastDayListJsonEncoder;
import weather.model.CurrentWeather;
import weather.model.GeneralForecast;
import weather.model.StationDetail;
import weather.model.SunMoonInfo;
import weather.model.TideInfo;

public final class StationDetailDaoImpl implements StationDetailDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<StationDetail> insertionAdapter;

  /**
   * The encoders and the converter are created once per DAO and used only inside bind, to turn
   * list and date values into text columns.
   */
  private final MoonPhaseListJsonEncoder moonPhaseEncoder = new MoonPhaseListJsonEncoder();

  private final ForecastDayListJsonEncoder forecastDayEncoder = new ForecastDayListJsonEncoder();

  private final StringConverters stringConverters = new StringConverters();

  public StationDetailDaoImpl(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter<StationDetail>(database) {
      @Override
      public String createQuery() {
        // The placeholder ranges run as follows. Positions 1 to 5 hold plain fields and 6 to 8
        // hold the encoded lists. 9 to 26 are the tide fields (18), 27 to 31 the general forecast
        // (5), 32 to 36 sun and moon (5), and 37 to 54 hourly weather (18). That gives 54 in
        // total.
        return "INSERT OR REPLACE INTO `station_detail` (`id`,`name`,`region`,`regionDv`,`nameDV`,`moonPhase`,`fiveDayForecast`,`overviews`,`level4`,`tide1_time`,`tide3_time`,`tide2_time`,`tide1`,`tide0_time`,`tide5_time`,`tide0`,`tide5`,`level0`,`level5`,`tide4`,`level1`,`tide3`,`tide4_time`,`level3`,`tide2`,`level2`,`forecastDv`,`validTo`,`validFrom`,`created`,`forecast`,`moonset`,`sunrise`,`sunset`,`moonrise`,`day`,`seaStateDv`,`visibility`,`createdAt`,`windDirection`,`pressure`,`windDirectionDv`,`skyConditionDv`,`temperature`,`humidity`,`seaState`,`windSpeed`,`pastHourRainfall`,`gustWindSpeed`,`hourOfDay`,`feelsLike`,`dewPoint`,`skyConditionLottie`,`skyCondition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StationDetail value) {
        // The id is bound as a long with no null check, while each text field that is null becomes
        // SQL NULL.
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getRegion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRegion());
        }
        if (value.getRegionDv() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRegionDv());
        }
        if (value.getNameDV() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getNameDV());
        }
        // The moon phase list and the five-day forecast are each serialised to one string by their
        // encoder, and a null result binds NULL. For example, a detail with no forecast list gets
        // NULL at position 7.
        final String _tmp = moonPhaseEncoder.toJson(value.getMoonPhase());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = forecastDayEncoder.toJson(value.getFiveDayForecast());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // The static helper joins the overviews into a single string, and NULL is bound when it
        // returns null.
        final String _tmp_2 = StringConverters.toDelimitedList(value.getOverviews());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        // Tide fields are bound in the order of the column list, not in tide-number order. For
        // example, level4 is at position 9 and tide1Time at 10, so a new tide column must be
        // placed by its position in the SQL.
        final TideInfo _tmpTide = value.getTide();
        if (_tmpTide != null) {
          if (_tmpTide.getLevel4() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTide.getLevel4());
          }
          if (_tmpTide.getTide1Time() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTide.getTide1Time());
          }
          if (_tmpTide.getTide3Time() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTide.getTide3Time());
          }
          if (_tmpTide.getTide2Time() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTide.getTide2Time());
          }
          statement.bindDouble(13, _tmpTide.getTide1());
          if (_tmpTide.getTide0Time() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTide.getTide0Time());
          }
          if (_tmpTide.getTide5Time() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTide.getTide5Time());
          }
          statement.bindDouble(16, _tmpTide.getTide0());
          statement.bindDouble(17, _tmpTide.getTide5());
          if (_tmpTide.getLevel0() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpTide.getLevel0());
          }
          if (_tmpTide.getLevel5() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpTide.getLevel5());
          }
          statement.bindDouble(20, _tmpTide.getTide4());
          if (_tmpTide.getLevel1() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTide.getLevel1());
          }
          if (_tmpTide.getTide3() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTide.getTide3());
          }
          if (_tmpTide.getTide4Time() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpTide.getTide4Time());
          }
          if (_tmpTide.getLevel3() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpTide.getLevel3());
          }
          statement.bindDouble(25, _tmpTide.getTide2());
          if (_tmpTide.getLevel2() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpTide.getLevel2());
          }
        } else {
          // A missing TideInfo still has to fill all 18 tide placeholders, 9 through 26, with
          // NULL. This includes the numeric ones, which are otherwise bound without a null check.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        // The three general forecast dates go through the converter, and any one that converts to
        // null is stored as NULL on its own.
        final GeneralForecast _tmpGeneralForecast = value.getGeneralForecast();
        if (_tmpGeneralForecast != null) {
          if (_tmpGeneralForecast.getForecastDv() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpGeneralForecast.getForecastDv());
          }
          final String _tmp_3 = stringConverters.dateToString(_tmpGeneralForecast.getValidTo());
          if (_tmp_3 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_3);
          }
          final String _tmp_4 = stringConverters.dateToString(_tmpGeneralForecast.getValidFrom());
          if (_tmp_4 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_4);
          }
          final String _tmp_5 = stringConverters.dateToString(_tmpGeneralForecast.getCreated());
          if (_tmp_5 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_5);
          }
          if (_tmpGeneralForecast.getForecast() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpGeneralForecast.getForecast());
          }
        } else {
          // A missing GeneralForecast leaves positions 27 to 31 NULL.
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
        }
        // Sun and moon times are stored as the strings the entity holds, at positions 32 to 36.
        final SunMoonInfo _tmpSunMoonInfo = value.getSunMoonInfo();
        if (_tmpSunMoonInfo != null) {
          if (_tmpSunMoonInfo.getMoonset() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpSunMoonInfo.getMoonset());
          }
          if (_tmpSunMoonInfo.getSunrise() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpSunMoonInfo.getSunrise());
          }
          if (_tmpSunMoonInfo.getSunset() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpSunMoonInfo.getSunset());
          }
          if (_tmpSunMoonInfo.getMoonrise() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpSunMoonInfo.getMoonrise());
          }
          if (_tmpSunMoonInfo.getDay() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpSunMoonInfo.getDay());
          }
        } else {
          // Without SunMoonInfo, positions 32 to 36 are all bound NULL.
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
        }
        // The hourly block fills positions 37 to 54. Numeric readings and the hour of day are
        // bound directly, and only the text fields are checked for null. The icon file name goes
        // into the skyConditionLottie column at position 53.
        final CurrentWeather _tmpHourly = value.getHourly();
        if (_tmpHourly != null) {
          if (_tmpHourly.getSeaStateDv() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpHourly.getSeaStateDv());
          }
          statement.bindDouble(38, _tmpHourly.getVisibility());
          if (_tmpHourly.getCreatedAt() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpHourly.getCreatedAt());
          }
          if (_tmpHourly.getWindDirection() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpHourly.getWindDirection());
          }
          statement.bindDouble(41, _tmpHourly.getPressure());
          if (_tmpHourly.getWindDirectionDv() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpHourly.getWindDirectionDv());
          }
          if (_tmpHourly.getSkyConditionDv() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpHourly.getSkyConditionDv());
          }
          statement.bindDouble(44, _tmpHourly.getTemperature());
          statement.bindDouble(45, _tmpHourly.getHumidity());
          if (_tmpHourly.getSeaState() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpHourly.getSeaState());
          }
          statement.bindDouble(47, _tmpHourly.getWindSpeed());
          statement.bindDouble(48, _tmpHourly.getPastHourRainFall());
          statement.bindDouble(49, _tmpHourly.getGustWindSpeed());
          statement.bindLong(50, _tmpHourly.getHourOfDay());
          statement.bindDouble(51, _tmpHourly.getFeelsLike());
          statement.bindDouble(52, _tmpHourly.getDewPoint());
          if (_tmpHourly.getIconFileName() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpHourly.getIconFileName());
          }
          if (_tmpHourly.getSkyCondition() == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpHourly.getSkyCondition());
          }
        } else {
          // A missing hourly object binds NULL at every position from 37 to 54, including the
          // numeric readings.
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(StationDetail station) {
    // The single insert runs in its own transaction. If binding or the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the row back.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(station);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
