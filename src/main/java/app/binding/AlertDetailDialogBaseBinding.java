/*
 * Declares the alert detail dialog's shared view handles and the alert it shows, and leaves
 * setItem to a subclass that turns the alert into view content. The inflate methods build the view
 * tree from the alert_detail_dialog layout with no parent, using the default binding component
 * unless one is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mv.codeworks.nihaz.weather.R;

import weather.model.WeatherAlert;

public abstract class AlertDetailDialogBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView bodyText;
    public final View divider;
    protected WeatherAlert item;


    /**
     * Stores only the title, subtitle, icon, body and divider views; dialogClose and imageView15
     * are accepted but not kept.
     */
    protected AlertDetailDialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                           TextView titleText, TextView subtitleText, ImageView dialogClose,
                                           ImageView iconImage, ImageView imageView15, TextView bodyText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.divider = divider;
    }

    public static AlertDetailDialogBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertDetailDialogBaseBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach false means the caller must attach the returned root view
        // itself.
        return inflateInternal(inflater, R.layout.alert_detail_dialog, null, false, component);
    }

    public abstract void setItem(WeatherAlert item);
}
