/*
 * Base data-binding class for the rv_item_parh_alert layout. Both static inflate methods end in
 * ViewDataBinding.inflateInternal, a concrete subclass supplies setItem, and getItem reads the
 * protected item field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import mv.codeworks.nihaz.weather.R;
import weather.model.ParhAlert;

public abstract class ParhAlertItemBinding extends ViewDataBinding {
    public final TextView titleText;
    /**
     * Protected, so subclasses can assign it; it is null until one does, and getItem then returns
     * null.
     */
    protected ParhAlert item;

    protected ParhAlertItemBinding(Object componentDetailDirections, View view, int localityDistance,
                                   TextView titleText, ImageView shareImage, TextView textView,
                                   View account, LinearLayout minute, MapView minuteIntensity,
                                   View minuteListener) {
        // The component, root view and localityDistance go straight to ViewDataBinding.
        super(componentDetailDirections, view, localityDistance);
        this.titleText = titleText;
    }

    public static ParhAlertItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParhAlertItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               Object componentDetailDirections) {
        // Inflates the layout under root, attaching only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_parh_alert, root,
                attachToRoot, componentDetailDirections);
    }

    /**
     * Abstract, so each concrete binding decides how the alert reaches its views.
     */
    public abstract void setItem(ParhAlert item);

    public ParhAlert getItem() {
        return item;
    }
}
