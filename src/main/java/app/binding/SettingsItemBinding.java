/*
 * Abstract base for a settings list row. It exposes the title and icon views and holds the
 * SettingsItem that subclasses bind in setItem. The inflate helpers load rv_settings_item with
 * either the default or a given binding component.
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
import weather.model.SettingsItem;

public abstract class SettingsItemBinding extends ViewDataBinding {
  public final TextView title;

  public final ImageView icon;

  protected SettingsItem mItem;

  protected SettingsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
  }

  public abstract void setItem(SettingsItem item);

  public static SettingsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal is generic, so its result converts to SettingsItemBinding without a cast; if
    // the layout binds to a class outside this hierarchy, a ClassCastException follows.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_settings_item, root, attachToRoot, component);
  }
}
