package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import weather.model.Earthquake;

/**
 * Base for the fragment_earthquake_detail layout bindings.
 */
public abstract class EarthquakeDetailBinding extends ViewDataBinding {
  protected Earthquake mEarthquake;

  protected EarthquakeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEarthquake(Earthquake earthquake);
}
