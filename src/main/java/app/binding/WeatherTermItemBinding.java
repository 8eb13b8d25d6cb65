/*
 * Declares the abstract binding for a weather term list item. It holds the two text views and the
 * current term, and its static inflate methods build the concrete binding from the
 * rv_item_weather_term layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import weather.model.WeatherTerm;
import mv.codeworks.nihaz.weather.R;

public abstract class WeatherTermItemBinding extends ViewDataBinding {

  public final TextView detailText;
  public final TextView nameText;
  protected WeatherTerm term;

  protected WeatherTermItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.nameText = nameText;
  }

  public static WeatherTermItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is therefore not
   * recommended for use.
   */
  @Deprecated
  public static WeatherTermItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout, with attachToRoot deciding whether it joins root, and
    // returns the binding generated for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_weather_term, root, attachToRoot, component);
  }

  public abstract void setTerm(WeatherTerm term);
}
