/*
 * Abstract base for the five-day card binding. It holds public references to the card's views, the
 * two nullable variables that a subclass's executeBindings reads, and static helpers that inflate
 * the rv_five_day_card layout into a binding. Subclasses implement both setters and pass the
 * mapped views to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import weather.model.ForecastDay;

public abstract class FiveDayCardBinding extends ViewDataBinding  {

    // views
    public final View seaStateView;
    /**
     * DayCardBinding sets this field's text through a cast to AppCompatTextView, because it is
     * declared as a plain View.
     */
    public final TextView windSpeedView;
    public final TextView dateShortView;
    public final TextView dayNameView;
    public final ImageView skyIconView;
    public final ImageView seaStateIconView;
    public final ImageView windDirectionIconView;
    public final TextView windUnitView;
    public final TextView temperatureView;
    public final TextView windDirectionView;
    // variables
    @Nullable
    protected Boolean isDay;
    @Nullable
    protected ForecastDay dayForecast;

    /**
     * Sets the forecast day shown by this card.
     */
    public abstract void setDayForecast(@Nullable ForecastDay dayForecast);
    /**
     * Chooses between knots (true) and mph (false) for the wind speed.
     */
    public abstract void setMetric(@Nullable Boolean isDay);

    /**
     * localFieldCount goes straight to ViewDataBinding and must match the number of observable
     * fields the subclass watches; DayCardBinding passes 0. The view arguments must arrive in this
     * exact order, because each is assigned by position.
     */
    protected FiveDayCardBinding(Object bindingComponent, View root, int localFieldCount
        , View
        seaStateView
        , TextView
        windSpeedView
        , ConstraintLayout
        constraintLayout
        , TextView
        dateShortView
        , TextView
        dayNameView
        , Guideline
        guideline2
        , ImageView
        skyIconView
        , ImageView
        imageView5
        , ImageView
        seaStateIconView
        , ImageView
        windDirectionIconView
        , TextView
        windUnitView
        , TextView
        temperatureView
        , TextView
        windDirectionView
        , TextView
        textView5
        ) {
            super(bindingComponent, root, localFieldCount);
        this.seaStateView = seaStateView;
        this.windSpeedView = windSpeedView;
        this.dateShortView = dateShortView;
        this.dayNameView = dayNameView;
        this.skyIconView = skyIconView;
        this.seaStateIconView = seaStateIconView;
        this.windDirectionIconView = windDirectionIconView;
        this.windUnitView = windUnitView;
        this.temperatureView = temperatureView;
        this.windDirectionView = windDirectionView;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil; root and attachToRoot behave as
     * in LayoutInflater.inflate.
     */
    @NonNull
    public static FiveDayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload with an explicit component. inflateInternal inflates the layout and
     * returns the binding created for it, which the caller receives typed as this base class.
     */
    @NonNull
    @Deprecated
    public static FiveDayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, mv.codeworks.nihaz.weather.R.layout.rv_five_day_card, root, attachToRoot, component);
    }
}
