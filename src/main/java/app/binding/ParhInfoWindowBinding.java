/*
 * Abstract binding for the parh_info_window layout. It exposes one TextView and a protected
 * PolygonItem that a concrete subclass fills through setItem. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mv.codeworks.nihaz.weather.R;
import weather.model.PolygonItem;

public abstract class ParhInfoWindowBinding extends ViewDataBinding {
    protected PolygonItem mItem;
    public final TextView textView;

    protected ParhInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static ParhInfoWindowBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless the app sets one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParhInfoWindowBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent with attachToParent false returns a detached view, so the caller must add
        // the root to a window or container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.parh_info_window, null, false, bindingComponent);
    }

    public abstract void setItem(PolygonItem item);
}
