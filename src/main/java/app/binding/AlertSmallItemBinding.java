/*
 * Abstract base for the small alert list row: it holds the alert that subclass setters write and
 * their executeBindings reads, declares the two setters each layout variant implements, and
 * inflates rv_item_alert_small, casting the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import weather.model.WeatherAlert;

public abstract class AlertSmallItemBinding extends ViewDataBinding {

    protected WeatherAlert mAlert;
    protected AlertSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAlert(WeatherAlert alert);
    public abstract void setFlagged(Boolean flagged);


    public static AlertSmallItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static AlertSmallItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AlertSmallItemBinding)inflateInternal(inflater, mv.codeworks.nihaz.weather.R.layout.rv_item_alert_small, root, attachToRoot, component);
    }
}
