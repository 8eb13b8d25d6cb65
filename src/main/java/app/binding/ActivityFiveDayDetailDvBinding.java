/*
 * Binds a sun/moon info object and a tide info object onto a fixed set of text views in a detail
 * screen layout. Construction maps the root view's hierarchy into a 33-slot array, passes the
 * shared views to the ForecastChartBinding parent, keeps the rest as fields, and then schedules a
 * full bind. setCurrent and setHourly, or setVariable with ids 14 and 15, store a model in an
 * inherited field, set a dirty bit and request a rebind. executeBindings later consumes those
 * bits, formats times and heights as text, picks high or low tide icons and labels, and writes
 * only the views tied to the bits that were set. The dirty flags are the shared state and are
 * guarded by synchronizing on the binding.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.github.mikephil.charting.charts.LineChart;

import weather.model.SunMoonInfo;
import weather.model.TideInfo;
import mv.codeworks.nihaz.weather.R;

public class ActivityFiveDayDetailDvBinding extends ForecastChartBinding {

  /**
   * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to binding slots 18 to 32; these views are found by id, while slots 0 to 17 come
   * from tagged views and are untagged in the constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  private final NestedScrollView scrollView;
  private final TextView heightDetailText;
  private final TextView heightText;
  private final TextView highTideText;
  private final TextView moonPhaseText;
  private final TextView moonriseHoursText;
  private final TextView moonriseText;
  private final TextView moonsetHoursText;
  private final TextView sunriseHoursText;
  private final TextView sunriseText;
  private final TextView sunsetHoursText;
  private final TextView sunsetText;
  private final TextView tideDetailText;
  private final TextView tideIconText;
  private final TextView tideNameDetailText;
  private final TextView tideNameText;
  private final TextView tideTimeText;
  /**
   * Starts at -1, but the constructor's call to invalidateAll replaces it with the full-rebind bit
   * before any binding runs.
   */
  private long dirtyFlags = -1;

  static {
    sIncludes = null;
    // Each slot number here must match the index the private constructor reads and casts; changing
    // one without the other hands the wrong view to a field or fails the cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backIcon, 18);
    sViewsWithIds.put(R.id.todayTitle, 19);
    sViewsWithIds.put(R.id.txt_today, 20);
    sViewsWithIds.put(R.id.txt_today_date, 21);
    sViewsWithIds.put(R.id.side_view_sun_moon, 22);
    sViewsWithIds.put(R.id.sunMoonTitleText, 23);
    sViewsWithIds.put(R.id.sunMoonFeedImage, 24);
    sViewsWithIds.put(R.id.sun_rise_layout, 25);
    sViewsWithIds.put(R.id.moon_rise_layout, 26);
    sViewsWithIds.put(R.id.moon_phase_recycler, 27);
    sViewsWithIds.put(R.id.sideview_tide, 28);
    sViewsWithIds.put(R.id.tideTitle, 29);
    sViewsWithIds.put(R.id.tideInfoFeedImage, 30);
    sViewsWithIds.put(R.id.textTimes, 31);
    sViewsWithIds.put(R.id.chart, 32);
  }

  public ActivityFiveDayDetailDvBinding(
      DataBindingComponent bindingComponent, View root) {
    // 33 is the slot count, covering indices 0 to 32, which is the highest slot used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  /**
   * Takes the slot array from mapBindings; the parent receives 0 for its observable-field count
   * and two null view arguments.
   */
  private ActivityFiveDayDetailDvBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's argument order fixes which slot fills which inherited view; slot 5 is the one
    // the parent uses for titleView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[18]
        , (LineChart) bindings[32]
        ,null
        , (RecyclerView) bindings[27]
        , (LinearLayout) bindings[26]
        , (View) bindings[22]
        , (View) bindings[28]
        ,null
        , (ImageView) bindings[24]
        , (TextView) bindings[23]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[31]
        , (TextView) bindings[5]
        , (ImageView) bindings[30]
        , (TextView) bindings[29]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
    );
    // Slots 0 to 17 are views with binding tags; each tag is cleared after the cast so the views
    // no longer carry binding markers.
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.sunriseText = (TextView) bindings[1];
    this.sunriseText.setTag(null);
    this.sunsetText = (TextView) bindings[10];
    this.sunsetText.setTag(null);
    this.heightText = (TextView) bindings[11];
    this.heightText.setTag(null);
    this.tideTimeText = (TextView) bindings[12];
    this.tideTimeText.setTag(null);
    this.moonriseText = (TextView) bindings[13];
    this.moonriseText.setTag(null);
    this.tideNameText = (TextView) bindings[14];
    this.tideNameText.setTag(null);
    this.highTideText = (TextView) bindings[15];
    this.highTideText.setTag(null);
    this.tideDetailText = (TextView) bindings[16];
    this.tideDetailText.setTag(null);
    this.heightDetailText = (TextView) bindings[17];
    this.heightDetailText.setTag(null);
    this.sunriseHoursText = (TextView) bindings[2];
    this.sunriseHoursText.setTag(null);
    this.sunsetHoursText = (TextView) bindings[3];
    this.sunsetHoursText.setTag(null);
    this.moonriseHoursText = (TextView) bindings[4];
    this.moonriseHoursText.setTag(null);
    this.moonPhaseText = (TextView) bindings[6];
    this.moonPhaseText.setTag(null);
    this.moonsetHoursText = (TextView) bindings[7];
    this.moonsetHoursText.setTag(null);
    this.tideIconText = (TextView) bindings[8];
    this.tideIconText.setTag(null);
    this.tideNameDetailText = (TextView) bindings[9];
    this.tideNameDetailText.setTag(null);
    // titleView is set up by the parent constructor from slot 5, so only its tag is cleared here.
    this.titleView.setTag(null);
    // Registers this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Done last, after every field is assigned, because it schedules executeBindings, which reads
    // all of these views.
    invalidateAll();
  }

  /**
   * Stores the sun/moon model and marks bit 0x2, which lets executeBindings refresh the sun, moon
   * and title texts without touching the tide views.
   */
  @Override
  public void setCurrent(SunMoonInfo current) {
    this.current = current;
    synchronized(this) {
      // Only the flag update needs the lock; the field write itself happens outside it.
      this.dirtyFlags |= 0x2L;
    }
    // Property id 14 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  /**
   * Stores the tide model and marks bit 0x1, so only the tide views are rebound for this change.
   */
  @Override
  public void setHourly(TideInfo hourly) {
    this.hourly = hourly;
    synchronized(this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  // Dirty bits: 0x1 hourly, 0x2 current, 0x4 full rebind; the higher bits record which tide label was chosen.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id other than 14 or 15, so a caller can tell the variable was not
    // recognised. A value of the wrong type causes a ClassCastException in the cast.
    boolean variableSet = true;
    if (14 == variableId) {
      setCurrent((SunMoonInfo) variable);
    }
    else if (15 == variableId) {
      setHourly((TideInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No observable fields are registered, so there is never a field change to react to and the
   * result is always false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Runs a bind pass: it snapshots the dirty bits, computes texts only for the models whose bits
   * are set, and then writes them to the views.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing happen together under the lock, so a setter that runs during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each model field is read once into a local, so a setter running mid-pass cannot mix old and
    // new values within one bind.
    TideInfo hourly = this.hourly;
    SunMoonInfo current = this.current;
    // Defaults used when hourly is null: heights stay 0 and times stay null, so a null model still
    // yields text, for example "0.0 cm" and "null hrs".
    double hourlyTide1 = 0;
    java.lang.String hourlyTide3 = null;
    java.lang.String hourlyLevel4 = null;
    java.lang.String hourlyLevel2 = null;
    java.lang.String hourlyTide1Time = null;
    java.lang.String hourlyTide3Time = null;
    double hourlyTide4 = 0;
    double hourlyTide2 = 0;
    java.lang.String hourlyLevel3 = null;
    java.lang.String hourlyLevel1 = null;
    java.lang.String hourlyTide2Time = null;
    java.lang.String hourlyTide4Time = null;
    boolean hourlyLevel4PostTideJavaLangStringEqualsIgnoreCaseHighTide = false;
    boolean hourlyLevel3PostTideJavaLangStringEqualsIgnoreCaseHighTide = false;
    boolean hourlyLevel2PostTideJavaLangStringEqualsIgnoreCaseHighTide = false;
    boolean hourlyLevel1PostTideJavaLangStringEqualsIgnoreCaseHighTide = false;
    java.lang.String tide1HeightText = null;
    java.lang.String tide2HeightText = null;
    java.lang.String tide3HeightText = null;
    java.lang.String tide4HeightText = null;
    java.lang.String tide1TimeText = null;
    java.lang.String tide2TimeText = null;
    java.lang.String tide3TimeText = null;
    java.lang.String tide4TimeText = null;
    java.lang.String level1Label = null;
    java.lang.String level2Label = null;
    java.lang.String level3Label = null;
    java.lang.String level4Label = null;
    Drawable level1Icon = null;
    Drawable level2Icon = null;
    Drawable level3Icon = null;
    Drawable level4Icon = null;
    java.lang.String currentMoonset = null;
    java.lang.String currentTodayText = null;
    java.lang.String currentSunrise = null;
    java.lang.String currentSunset = null;
    java.lang.String currentMoonrise = null;
    java.lang.String currentMoonsetHrs = null;
    java.lang.String currentSunriseHrs = null;
    java.lang.String currentSunsetHrs = null;
    java.lang.String currentMoonriseHrs = null;


    // Mask 0x5 means the tide model changed (0x1) or a full rebind is pending (0x4); on the first
    // pass only 0x4 is set, so this branch runs.
    if ((dirtyFlags & 0x5L) != 0) {



        if (hourly != null) {
            // read hourly.tide1
            hourlyTide1 = hourly.getTide1();
            // read hourly.tide3
            hourlyTide3 = hourly.getTide3();
            // read hourly.level4
            hourlyLevel4 = hourly.getLevel4();
            // read hourly.level2
            hourlyLevel2 = hourly.getLevel2();
            // read hourly.tide1Time
            hourlyTide1Time = hourly.getTide1Time();
            // read hourly.tide3Time
            hourlyTide3Time = hourly.getTide3Time();
            // read hourly.tide4
            hourlyTide4 = hourly.getTide4();
            // read hourly.tide2
            hourlyTide2 = hourly.getTide2();
            // read hourly.level3
            hourlyLevel3 = hourly.getLevel3();
            // read hourly.level1
            hourlyLevel1 = hourly.getLevel1();
            // read hourly.tide2Time
            hourlyTide2Time = hourly.getTide2Time();
            // read hourly.tide4Time
            hourlyTide4Time = hourly.getTide4Time();
        }


        // The tide 1, 2 and 4 heights are doubles (1.5 becomes "1.5 cm"), while tide 3 is a
        // String, so a null value there becomes "null cm".
        tide1HeightText = java.lang.String.valueOf(hourlyTide1) + " cm";
        tide3HeightText = java.lang.String.valueOf(hourlyTide3) + " cm";
        // String.valueOf on a null String gives "null", so a missing time shows as "null hrs"
        // instead of throwing.
        tide1TimeText = java.lang.String.valueOf(hourlyTide1Time) + " hrs";
        tide3TimeText = java.lang.String.valueOf(hourlyTide3Time) + " hrs";
        tide4HeightText = java.lang.String.valueOf(hourlyTide4) + " cm";
        tide2HeightText = java.lang.String.valueOf(hourlyTide2) + " cm";
        tide2TimeText = java.lang.String.valueOf(hourlyTide2Time) + " hrs";
        tide4TimeText = java.lang.String.valueOf(hourlyTide4Time) + " hrs";



        // The null check avoids calling a method on null; with a null level the flag stays false,
        // and that entry is treated as low tide.
        if (hourlyLevel4 != null) {
            // read hourly.level4.equalsIgnoreCase("High Tide")
            hourlyLevel4PostTideJavaLangStringEqualsIgnoreCaseHighTide = hourlyLevel4.equalsIgnoreCase("High Tide");
        }
        // Records the chosen branch in the local copy of the flags; these higher bits are not
        // saved back to the field.
        if((dirtyFlags & 0x5L) != 0) {
            if(hourlyLevel4PostTideJavaLangStringEqualsIgnoreCaseHighTide) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
            }
        }


        if (hourlyLevel2 != null) {
            // read hourly.level2.equalsIgnoreCase("High Tide")
            hourlyLevel2PostTideJavaLangStringEqualsIgnoreCaseHighTide = hourlyLevel2.equalsIgnoreCase("High Tide");
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(hourlyLevel2PostTideJavaLangStringEqualsIgnoreCaseHighTide) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
        }


        if (hourlyLevel3 != null) {
            // read hourly.level3.equalsIgnoreCase("High Tide")
            hourlyLevel3PostTideJavaLangStringEqualsIgnoreCaseHighTide = hourlyLevel3.equalsIgnoreCase("High Tide");
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(hourlyLevel3PostTideJavaLangStringEqualsIgnoreCaseHighTide) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
        }


        if (hourlyLevel1 != null) {
            // read hourly.level1.equalsIgnoreCase("High Tide")
            hourlyLevel1PostTideJavaLangStringEqualsIgnoreCaseHighTide = hourlyLevel1.equalsIgnoreCase("High Tide");
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(hourlyLevel1PostTideJavaLangStringEqualsIgnoreCaseHighTide) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
            }
        }


        // Each of the four levels picks one of two fixed label strings and one of two drawables by
        // the same test. For example, a level of "high tide" matches "High Tide" ignoring case and
        // gets the first label and ic_tide_high, while "Low" or null gets the second label and
        // ic_tide_low.
        level4Label = hourlyLevel4PostTideJavaLangStringEqualsIgnoreCaseHighTide ? "\u0784\u07ae\u0791\u07aa\u078b\u07a8\u0794\u07a6" : "\u0780\u07a8\u0786\u07a8\u078b\u07a8\u0794\u07a6";
        // Each drawable is loaded through the Context of the view it will be set on, using
        // AppCompatResources.
        level4Icon = hourlyLevel4PostTideJavaLangStringEqualsIgnoreCaseHighTide ? androidx.appcompat.content.res.AppCompatResources.getDrawable(heightDetailText.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_high) : androidx.appcompat.content.res.AppCompatResources.getDrawable(heightDetailText.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_low);
        level2Icon = hourlyLevel2PostTideJavaLangStringEqualsIgnoreCaseHighTide ? androidx.appcompat.content.res.AppCompatResources.getDrawable(heightText.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_high) : androidx.appcompat.content.res.AppCompatResources.getDrawable(heightText.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_low);
        level2Label = hourlyLevel2PostTideJavaLangStringEqualsIgnoreCaseHighTide ? "\u0784\u07ae\u0791\u07aa\u078b\u07a8\u0794\u07a6" : "\u0780\u07a8\u0786\u07a8\u078b\u07a8\u0794\u07a6";
        level3Label = hourlyLevel3PostTideJavaLangStringEqualsIgnoreCaseHighTide ? "\u0784\u07ae\u0791\u07aa\u078b\u07a8\u0794\u07a6" : "\u0780\u07a8\u0786\u07a8\u078b\u07a8\u0794\u07a6";
        level3Icon = hourlyLevel3PostTideJavaLangStringEqualsIgnoreCaseHighTide ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tideNameText.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_high) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tideNameText.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_low);
        level1Label = hourlyLevel1PostTideJavaLangStringEqualsIgnoreCaseHighTide ? "\u0784\u07ae\u0791\u07aa\u078b\u07a8\u0794\u07a6" : "\u0780\u07a8\u0786\u07a8\u078b\u07a8\u0794\u07a6";
        level1Icon = hourlyLevel1PostTideJavaLangStringEqualsIgnoreCaseHighTide ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tideIconText.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_high) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tideIconText.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_low);
    }

    // Mask 0x6 means the sun/moon model changed (0x2) or a full rebind is pending (0x4).
    if (((dirtyFlags & 0x6L) != 0)) {


            // If current is null, all five strings stay null; the four times below then read "null
            // hrs" and the title text is set to null.
            if (current != null) {
                // read current.moonset
                currentMoonset = current.getMoonset();
                // read current.todayText
                currentTodayText = current.getCurrentMonthDv();
                // read current.sunrise
                currentSunrise = current.getSunrise();
                // read current.sunset
                currentSunset = current.getSunset();
                // read current.moonrise
                currentMoonrise = current.getMoonrise();
            }


            currentMoonsetHrs = java.lang.String.valueOf(currentMoonset) + " hrs";
            currentSunriseHrs = java.lang.String.valueOf(currentSunrise) + " hrs";
            currentSunsetHrs = java.lang.String.valueOf(currentSunset) + " hrs";
            currentMoonriseHrs = java.lang.String.valueOf(currentMoonrise) + " hrs";
    }

    // The text each view receives is set by these calls alone: sunriseText shows the sunset time
    // and sunsetHoursText shows the moonset time, so changing either view means editing this
    // mapping as well as the layout.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunriseText, currentSunsetHrs);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunriseHoursText, currentSunriseHrs);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunsetHoursText, currentMoonsetHrs);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moonriseHoursText, currentMoonriseHrs);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, currentTodayText);
    }
    // Views take tide entries by position: tide 1 goes to moonPhaseText, moonsetHoursText and
    // tideIconText; tide 2 goes to tideNameDetailText, sunsetText and heightText; tide 3 goes to
    // tideTimeText, moonriseText and tideNameText; tide 4 goes to highTideText, tideDetailText and
    // heightDetailText.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunsetText, tide2TimeText);
        // The icon is placed at the start of the same text view that shows the matching height.
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.heightText, level2Icon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightText, tide2HeightText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tideTimeText, level3Label);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moonriseText, tide3TimeText);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tideNameText, level3Icon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tideNameText, tide3HeightText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highTideText, level4Label);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tideDetailText, tide4TimeText);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.heightDetailText, level4Icon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightDetailText, tide4HeightText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moonPhaseText, level1Label);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moonsetHoursText, tide1TimeText);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tideIconText, level1Icon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tideIconText, tide1HeightText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tideNameDetailText, level2Label);
    }
  }

  /**
   * True while any dirty bit is set, meaning a setter or invalidateAll has run since the last
   * executeBindings cleared the bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning the value rather than OR-ing it drops the per-model bits, but 0x4 alone
      // satisfies both the 0x5 and 0x6 masks, so every view is rewritten.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
