/*
 * Abstract binding base for a layout with satellite controls. It holds the frame, the icon and the
 * two linear layouts that a subclass constructor passes in, plus a protected forecast field.
 * Concrete subclasses must implement setForecast to fill that field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import weather.model.Nwp;

public abstract class NwpControlsBaseBinding extends ViewDataBinding {
  protected Nwp forecast;

  public final FrameLayout frameLayout;
  public final ImageView iconImage;
  public final LinearLayout nullSatellite;
  public final LinearLayout satControls;

  protected NwpControlsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, FrameLayout frameLayout, LinearLayout nullSatellite,
      LinearLayout satControls, AppCompatSeekBar promotionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.frameLayout = frameLayout;
    this.nullSatellite = nullSatellite;
    this.satControls = satControls;
  }

  public abstract void setForecast(Nwp forecast);
}
