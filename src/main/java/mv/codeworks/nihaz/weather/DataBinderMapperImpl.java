/*
 * Picks the binding class for an inflated layout root from two things: its layout resource id, and
 * the tag on the root view that names which resource folder it came from. It also answers two
 * reverse lookups: root tag to layout id, and property id to variable name. getDataBinder first
 * turns the layout id into a small case number through layoutIds. The root's tag, a string such as
 * "layout/fragment_radar_0" or "layout-dv/fragment_radar_0", then selects the concrete class
 * within that case. All three tables are static, filled once when the class loads and only read
 * afterwards, so instances carry no state of their own. Anything outside the tables comes back as
 * null or 0, and collectDependencies names the androidx base-adapters mapper as the one other
 * mapper to consult.
 */
package mv.codeworks.nihaz.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AlertCardBindingImpl;
import app.binding.AlertDetailBinding;
import app.binding.AlertDetailDialogBinding;
import app.binding.AlertDetailDialogLocalizedBinding;
import app.binding.AlertSmallPrimaryBinding;
import app.binding.AlertSmallSecondaryBinding;
import app.binding.AwsFragmentBinding;
import app.binding.CardBindingImpl;
import app.binding.CardSimpleBindingImpl;
import app.binding.DailyForecastBinding;
import app.binding.DayCardBinding;
import app.binding.DetailCardBindingImpl;
import app.binding.EarthquakeCardBinding;
import app.binding.EarthquakeCardLocalizedBinding;
import app.binding.ActivityFaqDvBinding;
import app.binding.ActivityFaqBinding;
import app.binding.FeedItemBinding;
import app.binding.ActivityAboutBinding;
import app.binding.ForecastBindingImpl;
import app.binding.FaqItemBinding;
import app.binding.FaqItemDvBinding;
import app.binding.ForecastSummaryBindingImpl;
import app.binding.FragmentEarthquakeDetailBinding;
import app.binding.FragmentEarthquakeDetailDvBinding;
import app.binding.HomeBinding;
import app.binding.HomeCardDvBinding;
import app.binding.HomeDetailBinding;
import app.binding.ItemBinding;
import app.binding.ActivityMainDvBinding;
import app.binding.ActivityMainBinding;
import app.binding.MapBinding;
import app.binding.MoonPhaseItemBinding;
import app.binding.OnboardingCardBinding;
import app.binding.OnboardingImageBinding;
import app.binding.PrimaryTextBinding;
import app.binding.FragmentRadarDvBinding;
import app.binding.FragmentRadarBinding;
import app.binding.RvItemParhAlertBinding;
import app.binding.RvItemParhAlertDvBinding;
import app.binding.FragmentSatelliteBinding;
import app.binding.FragmentNwpDvBinding;
import app.binding.FragmentSatelliteDvBinding;
import app.binding.FragmentNwpBinding;
import app.binding.SecondaryTextBinding;
import app.binding.SettingsRowAltBinding;
import app.binding.SettingsRowBinding;
import app.binding.SpecialEventBindingDvImpl;
import app.binding.SimpleTextBinding;
import app.binding.StationNameBindingImpl;
import app.binding.SpecialEventBindingImpl;
import app.binding.ActivityFiveDayDetailDvBinding;
import app.binding.ActivityFiveDayDetailBinding;
import app.binding.WeatherCardAltBinding;
import app.binding.WeatherCardBinding;
import app.binding.FragmentTodayDetailDvBinding;
import app.binding.FragmentTodayDetailBinding;
import app.binding.WeatherTermItemBindingImpl;
import app.binding.ActivityWeatherTermsDvBinding;
import app.binding.ActivityWeatherTermsBinding;

/**
 * Every method reads only the static tables, so all instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a case number from 1 to 31 used by getDataBinder's switch.
   * SparseIntArray.get returns 0 for a missing key, which is why no case uses 0 and why callers
   * treat anything not above 0 as a layout this mapper does not handle. The capacity of 31 equals
   * the number of puts in the static block.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(31);
  public DataBinderMapperImpl() {
    }
  static {
        // Case numbers follow the alphabetical order of the layout names. Adding a layout means
        // adding a put here, a matching case in getDataBinder, and its tag strings in
        // InnerLayoutIdLookup; otherwise the three disagree about that layout.
        layoutIds.put(R.layout.activity_about, 1);
        layoutIds.put(R.layout.activity_faq, 2);
        layoutIds.put(R.layout.activity_five_day_detail, 3);
        layoutIds.put(R.layout.activity_main, 4);
        layoutIds.put(R.layout.activity_weather_terms, 5);
        layoutIds.put(R.layout.alert_detail_dialog, 6);
        layoutIds.put(R.layout.aws_info_window, 7);
        layoutIds.put(R.layout.fragment_aws, 8);
        layoutIds.put(R.layout.fragment_aws_container, 9);
        layoutIds.put(R.layout.fragment_earthquake_detail, 10);
        layoutIds.put(R.layout.fragment_feed, 11);
        layoutIds.put(R.layout.fragment_home, 12);
        layoutIds.put(R.layout.fragment_nwp, 13);
        layoutIds.put(R.layout.fragment_on_boarding_first, 14);
        layoutIds.put(R.layout.fragment_overview, 15);
        layoutIds.put(R.layout.fragment_radar, 16);
        layoutIds.put(R.layout.fragment_satellite, 17);
        layoutIds.put(R.layout.fragment_today_detail, 18);
        layoutIds.put(R.layout.home_card, 19);
        layoutIds.put(R.layout.parh_info_window, 20);
        layoutIds.put(R.layout.rv_five_day_card, 21);
        layoutIds.put(R.layout.rv_item_alert_card, 22);
        layoutIds.put(R.layout.rv_item_alert_small, 23);
        layoutIds.put(R.layout.rv_item_earthquake_card, 24);
        layoutIds.put(R.layout.rv_item_faq, 25);
        layoutIds.put(R.layout.rv_item_moon_phase, 26);
        layoutIds.put(R.layout.rv_item_parh_alert, 27);
        layoutIds.put(R.layout.rv_item_special_event, 28);
        layoutIds.put(R.layout.rv_item_station_name, 29);
        layoutIds.put(R.layout.rv_item_weather_term, 30);
        layoutIds.put(R.layout.rv_settings_item, 31);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new one-element list on every call, so a caller may keep or change it without
    // touching this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx databinding library's own mapper is listed so that layout ids and property ids
    // absent from these tables can be tried against it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /**
   * The path runs from layout id to case number to tag string to binding class. For
   * R.layout.activity_faq with tag "layout-dv/activity_faq_0", layoutIds gives 2 and case 2 builds
   * ActivityFaqDvBinding; with "layout/activity_faq_0" it builds ActivityFaqBinding instead. The
   * result is null for a layout not in layoutIds, and an exception for a known layout whose root
   * tag is missing or names neither of its variants.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not one of the 31 in layoutIds.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown layouts skip the tag checks entirely and go straight to the final return null, so
    // the view's tag is never read for them.
    if(localizedLayoutId > 0) {
      // The tag is the only thing that tells the folder variants of one layout apart, so it must
      // already be set on the root when this is called.
      Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException rather than returning
      // null, so the caller cannot mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its layout's literal strings, calling equals on the
      // literal. A tag that is some Object other than a matching String therefore matches nothing
      // and reaches that case's IllegalArgumentException, whose message shows the tag's toString.
      // A tag can equal at most one of the two strings, so the order of the checks inside a case
      // does not change the result.
      switch(localizedLayoutId) {
        case  1: {
          // Both folder variants of activity_about build the same class, so the tag only has to be
          // one of the two accepted strings.
          if ("layout-dv/activity_about_0".equals(tag)) {
            return new ActivityAboutBinding(bindingComponent, view);
          }
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout-dv/activity_faq_0".equals(tag)) {
            return new ActivityFaqDvBinding(bindingComponent, view);
          }
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_five_day_detail_0".equals(tag)) {
            return new ActivityFiveDayDetailBinding(bindingComponent, view);
          }
          if ("layout-dv/activity_five_day_detail_0".equals(tag)) {
            return new ActivityFiveDayDetailDvBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_five_day_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout-dv/activity_main_0".equals(tag)) {
            return new ActivityMainDvBinding(bindingComponent, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout-dv/activity_weather_terms_0".equals(tag)) {
            return new ActivityWeatherTermsDvBinding(bindingComponent, view);
          }
          if ("layout/activity_weather_terms_0".equals(tag)) {
            return new ActivityWeatherTermsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_terms is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/alert_detail_dialog_0".equals(tag)) {
            return new AlertDetailDialogBinding(bindingComponent, view);
          }
          if ("layout-dv/alert_detail_dialog_0".equals(tag)) {
            return new AlertDetailDialogLocalizedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_detail_dialog is invalid. Received: " + tag);
        }
        // The class names do not show which folder they serve. Here the layout-dv root gets
        // WeatherCardBinding and the plain layout root gets WeatherCardAltBinding, so the pairing
        // has to be read from each case.
        case  7: {
          if ("layout-dv/aws_info_window_0".equals(tag)) {
            return new WeatherCardBinding(bindingComponent, view);
          }
          if ("layout/aws_info_window_0".equals(tag)) {
            return new WeatherCardAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for aws_info_window is invalid. Received: " + tag);
        }
        // fragment_aws accepts only the plain layout tag, so a root tagged
        // "layout-dv/fragment_aws_0" is rejected here. Case 9 does the same for
        // fragment_aws_container, and InnerLayoutIdLookup likewise has no layout-dv key for either
        // layout.
        case  8: {
          if ("layout/fragment_aws_0".equals(tag)) {
            return new MapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aws is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_aws_container_0".equals(tag)) {
            return new AwsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aws_container is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_earthquake_detail_0".equals(tag)) {
            return new FragmentEarthquakeDetailBinding(bindingComponent, view);
          }
          if ("layout-dv/fragment_earthquake_detail_0".equals(tag)) {
            return new FragmentEarthquakeDetailDvBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earthquake_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout-dv/fragment_feed_0".equals(tag)) {
            return new ForecastBindingImpl(bindingComponent, view);
          }
          if ("layout/fragment_feed_0".equals(tag)) {
            return new ForecastSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout-dv/fragment_home_0".equals(tag)) {
            return new HomeDetailBinding(bindingComponent, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout-dv/fragment_nwp_0".equals(tag)) {
            return new FragmentNwpDvBinding(bindingComponent, view);
          }
          if ("layout/fragment_nwp_0".equals(tag)) {
            return new FragmentNwpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nwp is invalid. Received: " + tag);
        }
        case  14: {
          // Here the plain layout tag is tested first and yields OnboardingCardBinding, while
          // layout-dv yields OnboardingImageBinding.
          if ("layout/fragment_on_boarding_first_0".equals(tag)) {
            return new OnboardingCardBinding(bindingComponent, view);
          }
          if ("layout-dv/fragment_on_boarding_first_0".equals(tag)) {
            return new OnboardingImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_first is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout-dv/fragment_overview_0".equals(tag)) {
            return new PrimaryTextBinding(bindingComponent, view);
          }
          if ("layout/fragment_overview_0".equals(tag)) {
            return new SecondaryTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_radar_0".equals(tag)) {
            return new FragmentRadarBinding(bindingComponent, view);
          }
          if ("layout-dv/fragment_radar_0".equals(tag)) {
            return new FragmentRadarDvBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout-dv/fragment_satellite_0".equals(tag)) {
            return new FragmentSatelliteDvBinding(bindingComponent, view);
          }
          if ("layout/fragment_satellite_0".equals(tag)) {
            return new FragmentSatelliteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_satellite is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_today_detail_0".equals(tag)) {
            return new FragmentTodayDetailBinding(bindingComponent, view);
          }
          if ("layout-dv/fragment_today_detail_0".equals(tag)) {
            return new FragmentTodayDetailDvBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_detail is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout-dv/home_card_0".equals(tag)) {
            return new HomeCardDvBinding(bindingComponent, view);
          }
          if ("layout/home_card_0".equals(tag)) {
            return new DetailCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_card is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout-dv/parh_info_window_0".equals(tag)) {
            return new CardBindingImpl(bindingComponent, view);
          }
          if ("layout/parh_info_window_0".equals(tag)) {
            return new CardSimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for parh_info_window is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout-dv/rv_five_day_card_0".equals(tag)) {
            return new DayCardBinding(bindingComponent, view);
          }
          if ("layout/rv_five_day_card_0".equals(tag)) {
            return new DailyForecastBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_five_day_card is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout-dv/rv_item_alert_card_0".equals(tag)) {
            return new AlertCardBindingImpl(bindingComponent, view);
          }
          if ("layout/rv_item_alert_card_0".equals(tag)) {
            return new AlertDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_alert_card is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout-dv/rv_item_alert_small_0".equals(tag)) {
            return new AlertSmallPrimaryBinding(bindingComponent, view);
          }
          if ("layout/rv_item_alert_small_0".equals(tag)) {
            return new AlertSmallSecondaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_alert_small is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout-dv/rv_item_earthquake_card_0".equals(tag)) {
            return new EarthquakeCardLocalizedBinding(bindingComponent, view);
          }
          if ("layout/rv_item_earthquake_card_0".equals(tag)) {
            return new EarthquakeCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_earthquake_card is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/rv_item_faq_0".equals(tag)) {
            return new FaqItemBinding(bindingComponent, view);
          }
          if ("layout-dv/rv_item_faq_0".equals(tag)) {
            return new FaqItemDvBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_faq is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/rv_item_moon_phase_0".equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          if ("layout-dv/rv_item_moon_phase_0".equals(tag)) {
            return new MoonPhaseItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_moon_phase is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout-dv/rv_item_parh_alert_0".equals(tag)) {
            return new RvItemParhAlertDvBinding(bindingComponent, view);
          }
          if ("layout/rv_item_parh_alert_0".equals(tag)) {
            return new RvItemParhAlertBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_parh_alert is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout-dv/rv_item_special_event_0".equals(tag)) {
            return new SpecialEventBindingDvImpl(bindingComponent, view);
          }
          if ("layout/rv_item_special_event_0".equals(tag)) {
            return new SpecialEventBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_special_event is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout-dv/rv_item_station_name_0".equals(tag)) {
            return new StationNameBindingImpl(bindingComponent, view);
          }
          if ("layout/rv_item_station_name_0".equals(tag)) {
            return new SimpleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_station_name is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout-dv/rv_item_weather_term_0".equals(tag)) {
            return new WeatherTermItemBindingImpl(bindingComponent, view);
          }
          if ("layout/rv_item_weather_term_0".equals(tag)) {
            return new FeedItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_weather_term is invalid. Received: " + tag);
        }
        case  31: {
          // The plain layout tag gives SettingsRowAltBinding and layout-dv gives
          // SettingsRowBinding, the reverse of what the Alt suffix might suggest.
          if ("layout/rv_settings_item_0".equals(tag)) {
            return new SettingsRowAltBinding(bindingComponent, view);
          }
          if ("layout-dv/rv_settings_item_0".equals(tag)) {
            return new SettingsRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_settings_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0. Each of the 31 values layoutIds can hold has a
    // case that either returns or throws, so no known layout ends up here.
    return null;
  }

  /**
   * Overload for a layout bound from several root views. The layout id is looked up the same way,
   * but the tag is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same case numbering as the single-view method, with 0 meaning an unknown layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is checked for a tag; the other views' tags are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, every known layout that passes the tag check ends in return null, just
      // as unknown layouts do. The only failure this method can raise is a missing tag on the
      // first view.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into its R.layout id through InnerLayoutIdLookup, returning 0 for a null
   * tag or one not in the table. Both folder variants of a layout map to the same id:
   * "layout/fragment_radar_0" and "layout-dv/fragment_radar_0" both give R.layout.fragment_radar.
   * The result therefore never tells the variants apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. HashMap would accept a null key, but the table holds none, so the
    // answer would be 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives null, which becomes 0 before unboxing, so no NullPointerException can
    // arise from the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a property id. SparseArray.get returns null for any id not in
   * InnerBrLookup, such as 18 or a negative id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The variable names behind the property ids the bindings pass to notifyPropertyChanged and
   * setVariable; 0 stands for every property.
   */
  private static class InnerBrLookup {
    /**
     * Ids run densely from 0 to 17, so the capacity of 18 holds them exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 carries the catch-all name "_all", which is why it stands for every property rather
      // than one variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "alert");
      sKeys.put(2, "aws");
      sKeys.put(3, "earthquake");
      sKeys.put(4, "dayForecast");
      sKeys.put(5, "hourly");
      sKeys.put(6, "loading");
      sKeys.put(7, "shown");
      sKeys.put(8, "isDay");
      sKeys.put(9, "item");
      sKeys.put(10, "text");
      sKeys.put(11, "radar");
      sKeys.put(12, "satellite");
      sKeys.put(13, "weather");
      sKeys.put(14, "current");
      sKeys.put(15, "tideInfo");
      sKeys.put(16, "flagged");
      sKeys.put(17, "navigationState");
    }
  }

  /**
   * Root tags of the layouts in both folders, to their layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 60 keys: 29 layout-dv tags plus 31 plain layout tags. The plain set is larger because
     * fragment_aws and fragment_aws_container exist only under layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key must equal, character for character, a string tested in getDataBinder. A tag
      // present here but not there, or the reverse, makes getLayoutId and getDataBinder disagree
      // about the same root.
      sKeys.put("layout-dv/activity_about_0", R.layout.activity_about);
      sKeys.put("layout-dv/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout-dv/activity_five_day_detail_0", R.layout.activity_five_day_detail);
      sKeys.put("layout-dv/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-dv/activity_weather_terms_0", R.layout.activity_weather_terms);
      sKeys.put("layout-dv/alert_detail_dialog_0", R.layout.alert_detail_dialog);
      sKeys.put("layout-dv/aws_info_window_0", R.layout.aws_info_window);
      sKeys.put("layout-dv/fragment_earthquake_detail_0", R.layout.fragment_earthquake_detail);
      sKeys.put("layout-dv/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout-dv/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout-dv/fragment_nwp_0", R.layout.fragment_nwp);
      sKeys.put("layout-dv/fragment_on_boarding_first_0", R.layout.fragment_on_boarding_first);
      sKeys.put("layout-dv/fragment_overview_0", R.layout.fragment_overview);
      sKeys.put("layout-dv/fragment_radar_0", R.layout.fragment_radar);
      sKeys.put("layout-dv/fragment_satellite_0", R.layout.fragment_satellite);
      sKeys.put("layout-dv/fragment_today_detail_0", R.layout.fragment_today_detail);
      sKeys.put("layout-dv/home_card_0", R.layout.home_card);
      sKeys.put("layout-dv/parh_info_window_0", R.layout.parh_info_window);
      sKeys.put("layout-dv/rv_five_day_card_0", R.layout.rv_five_day_card);
      sKeys.put("layout-dv/rv_item_alert_card_0", R.layout.rv_item_alert_card);
      sKeys.put("layout-dv/rv_item_alert_small_0", R.layout.rv_item_alert_small);
      sKeys.put("layout-dv/rv_item_earthquake_card_0", R.layout.rv_item_earthquake_card);
      sKeys.put("layout-dv/rv_item_faq_0", R.layout.rv_item_faq);
      sKeys.put("layout-dv/rv_item_moon_phase_0", R.layout.rv_item_moon_phase);
      sKeys.put("layout-dv/rv_item_parh_alert_0", R.layout.rv_item_parh_alert);
      sKeys.put("layout-dv/rv_item_special_event_0", R.layout.rv_item_special_event);
      sKeys.put("layout-dv/rv_item_station_name_0", R.layout.rv_item_station_name);
      sKeys.put("layout-dv/rv_item_weather_term_0", R.layout.rv_item_weather_term);
      sKeys.put("layout-dv/rv_settings_item_0", R.layout.rv_settings_item);
      // Plain layout keys, one for each of the 31 layouts in layoutIds, including the two that
      // have no layout-dv key.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_five_day_detail_0", R.layout.activity_five_day_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_weather_terms_0", R.layout.activity_weather_terms);
      sKeys.put("layout/alert_detail_dialog_0", R.layout.alert_detail_dialog);
      sKeys.put("layout/aws_info_window_0", R.layout.aws_info_window);
      sKeys.put("layout/fragment_aws_0", R.layout.fragment_aws);
      sKeys.put("layout/fragment_aws_container_0", R.layout.fragment_aws_container);
      sKeys.put("layout/fragment_earthquake_detail_0", R.layout.fragment_earthquake_detail);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_nwp_0", R.layout.fragment_nwp);
      sKeys.put("layout/fragment_on_boarding_first_0", R.layout.fragment_on_boarding_first);
      sKeys.put("layout/fragment_overview_0", R.layout.fragment_overview);
      sKeys.put("layout/fragment_radar_0", R.layout.fragment_radar);
      sKeys.put("layout/fragment_satellite_0", R.layout.fragment_satellite);
      sKeys.put("layout/fragment_today_detail_0", R.layout.fragment_today_detail);
      sKeys.put("layout/home_card_0", R.layout.home_card);
      sKeys.put("layout/parh_info_window_0", R.layout.parh_info_window);
      sKeys.put("layout/rv_five_day_card_0", R.layout.rv_five_day_card);
      sKeys.put("layout/rv_item_alert_card_0", R.layout.rv_item_alert_card);
      sKeys.put("layout/rv_item_alert_small_0", R.layout.rv_item_alert_small);
      sKeys.put("layout/rv_item_earthquake_card_0", R.layout.rv_item_earthquake_card);
      sKeys.put("layout/rv_item_faq_0", R.layout.rv_item_faq);
      sKeys.put("layout/rv_item_moon_phase_0", R.layout.rv_item_moon_phase);
      sKeys.put("layout/rv_item_parh_alert_0", R.layout.rv_item_parh_alert);
      sKeys.put("layout/rv_item_special_event_0", R.layout.rv_item_special_event);
      sKeys.put("layout/rv_item_station_name_0", R.layout.rv_item_station_name);
      sKeys.put("layout/rv_item_weather_term_0", R.layout.rv_item_weather_term);
      sKeys.put("layout/rv_settings_item_0", R.layout.rv_settings_item);
    }
  }
}
