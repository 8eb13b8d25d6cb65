/*
 * Abstract data-binding base for the home card: it holds the card's views as public final fields
 * and leaves binding a StationDetail to a subclass. The constructor passes the binding component,
 * root view and local field count to ViewDataBinding, then assigns each view once, so the
 * references never change afterwards. Code outside reaches the views through these fields and
 * supplies data through setWeather.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import weather.model.StationDetail;

/**
 * Base for the home_card layout bindings, the card the home screen includes.
 */
public abstract class WeatherBindingBase extends ViewDataBinding {
  public final TextView pastHourRainFallView;

  public final Guideline guideline;

  public final Guideline guideline2;

  public final ImageView seaStateIconView;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final LinearLayout linearLayout;

  public final TextView temperatureView;

  public final TextView seaStateView;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  /**
   * Protected so that a subclass's setWeather can keep the bound StationDetail here; it stays null
   * until something sets it.
   */
  protected StationDetail weather;

  protected WeatherBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pastHourRainFallView, Guideline guideline, Guideline guideline2,
      ImageView seaStateIconView, ImageView imageView5, ImageView imageView6,
      LinearLayout linearLayout, TextView temperatureView, TextView seaStateView,
      TextView textView11, TextView textView12, TextView textView13) {
    // ViewDataBinding's constructor has to run first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.pastHourRainFallView = pastHourRainFallView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.seaStateIconView = seaStateIconView;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.temperatureView = temperatureView;
    this.seaStateView = seaStateView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  /**
   * Each subclass decides how a StationDetail reaches the views above.
   */
  public abstract void setWeather(StationDetail weather);
}
