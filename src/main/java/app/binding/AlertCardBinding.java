/*
 * Abstract data-binding holder for the alert card row layout. The static inflate methods build an
 * instance from R.layout.rv_item_alert_card through ViewDataBinding.inflateInternal. The
 * constructor takes every view of that layout, and nine of them are kept as public final fields.
 * Subclasses implement the two setters, which keep their values in the protected alertData and
 * shown fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import weather.model.WeatherAlert;
import mv.codeworks.nihaz.weather.R;

public abstract class AlertCardBinding extends ViewDataBinding {

    /**
     * The subclass passes the views in this exact parameter order, so reordering parameters here
     * means reordering the casts in that subclass too.
     */
    protected AlertCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull CardView alertCard
        , @NonNull TextView descriptionText
        , @NonNull TextView onsetText
        , @NonNull TextView dhivehiInfoText
        , @NonNull TextView expiresText
        , @NonNull TextView duration
        , @NonNull ImageView alertIcon
        , @NonNull TextView titleText
        , @NonNull ImageView imageView4
        , @NonNull View lineGeneralSunMoon
        , @NonNull View sideViewEarthquake
        , @NonNull TextView textView26
        , @NonNull TextView textView27
        , @NonNull View sideLineTop
        , @NonNull View sideLineBottom
        , @NonNull ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.onsetText = onsetText;
        this.dhivehiInfoText = dhivehiInfoText;
        this.expiresText = expiresText;
        this.alertIcon = alertIcon;
        this.titleText = titleText;
        this.sideLineTop = sideLineTop;
        this.sideLineBottom = sideLineBottom;
        this.rootLayout = rootLayout;
    }

    // variables
    @Nullable
    protected WeatherAlert alertData;
    @Nullable
    protected Boolean shown;

    /**
     * The implementation stores the value, marks its own dirty bit and requests a rebind, so views
     * change only on the next binding pass.
     */
    public abstract void setAlertData(@Nullable WeatherAlert AlertData);
    public abstract void setShown(@Nullable Boolean Shown);

    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView onsetText;
    @NonNull
    public final TextView dhivehiInfoText;
    @NonNull
    public final TextView expiresText;
    @NonNull
    public final ImageView alertIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View sideLineTop;
    @NonNull
    public final View sideLineBottom;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public static AlertCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses DataBindingUtil's default component and forwards to the four-argument
        // version.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlertCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because data binding maps rv_item_alert_card to a subclass of this type.
        return (AlertCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_alert_card, root, attachToRoot, component);
    }
}
