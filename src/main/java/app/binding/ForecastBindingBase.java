/*
 * Holds a forecast layout's recycler and summary text, plus the StationDetail it shows, and leaves
 * setWeather to each concrete layout binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import weather.model.StationDetail;

/**
 * Base for the fragment_feed layout bindings: the five-day list under the station's name.
 */
public abstract class ForecastBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView forecastSummaryText;

  protected StationDetail weather;

  protected ForecastBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView forecastSummaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.forecastSummaryText = forecastSummaryText;
  }

  public abstract void setWeather(StationDetail weather);
}
