/*
 * Abstract base for the moon phase list item binding. It exposes the day text and icon views and
 * the bound MoonPhase. Its static inflate methods build the binding from the rv_item_moon_phase
 * layout, and the shorter overload supplies the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import weather.model.MoonPhase;
import mv.codeworks.nihaz.weather.R;

public abstract class MoonPhaseItemBindingBase extends ViewDataBinding {

    /**
     * Written by the concrete setViewModel and read during that class's binding pass; it may be
     * null.
     */
    protected MoonPhase viewModel;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final ImageView iconImage;


    protected MoonPhaseItemBindingBase(Object obj, View view, int i
            , TextView
            day
            , ImageView badgeImage
    ) {
        super(obj, view, i);
        dayText = day;
        iconImage = badgeImage;
    }

    public abstract void setViewModel(@Nullable MoonPhase phase);

    @NonNull
    public static MoonPhaseItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z) {
        return inflate(inflater, root, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the moon phase item layout; the DataBindingComponent instance is passed as type Object.
     */
    @NonNull
    @Deprecated
    public static MoonPhaseItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null when
        // nothing is to be attached.
        return (MoonPhaseItemBindingBase)inflateInternal(inflater, R.layout.rv_item_moon_phase, root, attachToRoot, component);
    }
}
