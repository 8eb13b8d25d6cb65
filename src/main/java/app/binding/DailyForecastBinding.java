/*
 * Binds one ForecastDay and a Boolean flag to a card of views. Each setter stores its value, marks
 * a dirty bit and requests a rebind; executeBindings later snapshots and clears the bits under the
 * object's lock and refreshes only the affected views. Bit 0x1 marks the flag, 0x2 the forecast
 * and 0x4 a full invalidation, while 0x8 and 0x10 are set during a pass to choose mph or knots
 * wind text. The wind speed view depends on both values, and the other views follow the forecast
 * alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import weather.model.ForecastDay;
import mv.codeworks.nihaz.weather.R;

public class DailyForecastBinding extends FiveDayCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views with no binding expression to slots 8 through 13 of the bindings array;
   * mapBindings finds slots 0 to 7 without this table.
   */
  private static final SparseIntArray sViewsWithIds;
  private final CardView cardView;
  private final TextView descriptionText;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * pass runs.
   */
  private long dirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline2, 8);
    sViewsWithIds.put(R.id.imageView5, 9);
    sViewsWithIds.put(R.id.constraintLayout, 10);
    sViewsWithIds.put(R.id.textView5, 11);
    sViewsWithIds.put(R.id.day_name_text, 12);
    sViewsWithIds.put(R.id.date_short, 13);
  }

  public DailyForecastBinding(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DailyForecastBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (Guideline) bindings[8]
        , (ImageView) bindings[1]
        , (ImageView) bindings[9]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , null
        , (TextView) bindings[2]
        , null
        , (TextView) bindings[11]
    );
    // Clears the tag on each bound view once the views have been located, then tags the root with
    // this binding and schedules the first full bind.
    this.seaStateView.setTag(null);
    this.windSpeedView.setTag(null);
    this.skyIconView.setTag(null);
    this.seaStateIconView.setTag(null);
    this.windDirectionIconView.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.descriptionText = (TextView) bindings[6];
    this.descriptionText.setTag(null);
    this.temperatureView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setDayForecast(ForecastDay dayForecast) {
    this.dayForecast = dayForecast;
    synchronized(this) {
      // Bit 0x2 makes the next pass refresh every forecast-driven view and choose the wind text
      // again.
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setMetric(Boolean isDay) {
    // The flag is stored in isDay and marked with bit 0x1, which on its own only affects the wind
    // speed text.
    this.isDay = isDay;
    synchronized(this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 4 and 8 go to the typed setters, whose casts throw ClassCastException for a value of
    // another type; any other id returns false so the caller knows it was not consumed.
    if (4 == variableId) {
      setDayForecast((ForecastDay) variable);
    }
    else if (8 == variableId) {
      setMetric((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so a setter that runs during the pass marks
      // a fresh rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String dayForecastSeaState = null;
    java.lang.String dayForecastWindDirection = null;
    java.lang.String dayForecastSkyCondition = null;
    double dayForecastTemperature = 0;
    double dayForecastWindSpeed = 0;
    java.lang.String dayForecastWindSpeedKnots = null;
    java.lang.String windSpeedMphText = null;
    java.lang.String windSpeedKnotsText = null;
    java.lang.String dayForecastTemperatureText = null;
    boolean isByThreeDayCardViewIsDay = false;
    java.lang.String displayWindSpeed = null;
    Boolean isDay = this.isDay;
    ForecastDay dayForecast = this.dayForecast;

    if ((dirtyFlags & 0x7L) != 0) {
        // unbox isDay, null counts as false
        isByThreeDayCardViewIsDay = safeUnbox(isDay);
        // Example: after setMetric(true) the bits are 0x1 | 0x10, so only the knots branch below
        // runs; false or null adds 0x8 and the mph branch runs instead.
        if((dirtyFlags & 0x7L) != 0) {
            if(isByThreeDayCardViewIsDay) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }

    // Only the forecast bit or a full invalidation refreshes these values; with a null forecast
    // the strings stay null and the temperature stays 0.
    if ((dirtyFlags & 0x6L) != 0) {


        if (dayForecast != null) {
            // read dayForecast.sea_state
            dayForecastSeaState = dayForecast.getSeaState();
            // read dayForecast.windDirection
            dayForecastWindDirection = dayForecast.getWindDirection();
            // read dayForecast.skyCondition
            dayForecastSkyCondition = dayForecast.getSkyCondition();
            // read dayForecast.temperature
            dayForecastTemperature = dayForecast.getTemperature();
        }


        // Built even for a null forecast, in which case it formats 0 and appends the degree
        // suffix.
        dayForecastTemperatureText = this.temperatureView.getResources().getString(R.string._int, dayForecastTemperature) + "°C";
    }

    // Exactly one of 0x8 and 0x10 is set whenever any of the low three bits was dirty, so only the
    // wind text that will be shown is built.
    if ((dirtyFlags & 0x18L) != 0) {

        if ((dirtyFlags & 0x8L) != 0) {
            if (dayForecast != null) {
                // read dayForecast.windSpeed
                dayForecastWindSpeed = dayForecast.getWindSpeed();
            }
            windSpeedMphText = this.windSpeedView.getResources().getString(R.string._int, dayForecastWindSpeed) + " mph";
        }

        if ((dirtyFlags & 0x10L) != 0) {
            if (dayForecast != null) {
                // read dayForecast.windSpeedKnots
                dayForecastWindSpeedKnots = dayForecast.getWindSpeedKnots();
            }
            // A null windSpeedKnots becomes "null knots" through string concatenation.
            windSpeedKnotsText = dayForecastWindSpeedKnots + " knots";
        }
    }

    // Reuses the choice made above, so the text that was not chosen is still null and is never
    // shown.
    if ((dirtyFlags & 0x7L) != 0) {
            if(isByThreeDayCardViewIsDay) {
                    displayWindSpeed = windSpeedKnotsText;
            }
            else {
                    displayWindSpeed = windSpeedMphText;
            }
    }

    if ((dirtyFlags & 0x6L) != 0) {
        // seaStateView is held as a plain View, so it is cast to TextView here; the sea state
        // feeds both this text and its icon.
        androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.seaStateView, dayForecastSeaState);
        BindingAdapters.setSkyIcon(this.skyIconView, dayForecastSkyCondition);
        BindingAdapters.setSeaState(this.seaStateIconView, dayForecastSeaState);
        BindingAdapters.setWindDirection(this.windDirectionIconView, dayForecastWindDirection);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, dayForecastWindDirection);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureView, dayForecastTemperatureText);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windSpeedView, displayWindSpeed);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone passes every mask test in executeBindings, so
      // every view is rebound.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
