/*
 * Abstract binding for the rv_item_station_name row layout, which carries a protected Station that
 * the concrete subclass binds through setItem. The inflate overloads create the row under the
 * given parent. The first overload falls back to DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mv.codeworks.nihaz.weather.R;
import weather.model.Station;

public abstract class StationNameBinding extends ViewDataBinding {
    protected Station mItem;

    protected StationNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static StationNameBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // For a RecyclerView row, the parent is usually passed with attachToParent set to false,
        // so that the adapter attaches the view itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StationNameBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to the parent immediately.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_station_name, parent, attachToParent, bindingComponent);
    }

    public abstract void setItem(Station item);
}
