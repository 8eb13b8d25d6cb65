/*
 * Abstract base binding for the special event list item. It exposes the item's views as public
 * fields for callers and leaves setItem to subclasses, which keep the value in the protected item
 * field. The static inflate methods build the binding for R.layout.rv_item_special_event through
 * ViewDataBinding.inflateInternal, and the shorter one uses DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mv.codeworks.nihaz.weather.R;
import weather.model.SpecialEvent;

/**
 * Base for the rv_item_special_event layout bindings: one special event's title and message.
 */
public abstract class SpecialEventBinding extends ViewDataBinding {
  public final TextView messageView;

  public final ImageView earthquakeFeedImage;

  public final TextView titleView;

  public final View lineGeneralSunMoon;

  public final View sideViewEarthquake;

  protected SpecialEvent item;

  protected SpecialEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView, ImageView earthquakeFeedImage, TextView titleView,
      View lineGeneralSunMoon, View sideViewEarthquake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.earthquakeFeedImage = earthquakeFeedImage;
    this.titleView = titleView;
    this.lineGeneralSunMoon = lineGeneralSunMoon;
    this.sideViewEarthquake = sideViewEarthquake;
  }

  public abstract void setItem(SpecialEvent item);

  public static SpecialEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialEventBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The generic result is typed as this base class; which subclass comes back depends on the
    // binding mapper for this layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_special_event, root, attachToRoot, component);
  }
}
