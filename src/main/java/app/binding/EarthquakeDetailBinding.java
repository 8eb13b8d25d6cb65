/*
 * Declares the five text views of an earthquake detail layout and the earthquake they show,
 * leaving setEarthquake to each layout variant.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import weather.model.Earthquake;

/**
 * Base for the fragment_earthquake_detail layout bindings: one earthquake's magnitude, location,
 * time, depth and description.
 */
public abstract class EarthquakeDetailBinding extends ViewDataBinding {
  public final TextView magnitudeText;
  public final TextView locationText;
  public final TextView timeText;
  public final TextView depthText;
  public final TextView descriptionText;
  /**
   * Holds the value last passed to setEarthquake by the two detail bindings here; it may be null,
   * and they then render label-only texts.
   */
  protected Earthquake mEarthquake;

  protected EarthquakeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView magnitudeText, TextView locationText, TextView timeText, TextView depthText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magnitudeText = magnitudeText;
    this.locationText = locationText;
    this.timeText = timeText;
    this.depthText = depthText;
    this.descriptionText = descriptionText;
  }

  public abstract void setEarthquake(Earthquake earthquake);
}
