/*
 * Abstract binding for the main screen. It holds typed references to its views and three bindable
 * values: a details Boolean, a day Boolean and a StationDetail. The constructor receives every
 * view in the order the concrete binding supplies them and stores a subset as public final fields
 * under new names. Those names link each parameter to its field, not the parameter names. The
 * three setters are abstract, and the concrete class must store the values in the protected fields
 * and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import me.relex.circleindicator.CircleIndicator;
import weather.model.StationDetail;

public abstract class MainBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ImageView iconView2;
    public final FrameLayout frameLayout;
    public final TextView titleView;
    public final ImageView windDirectionIcon;
    /**
     * This field is a nested card binding, so the card's own setWeather updates its views
     * independently of this binding.
     */
    public final WeatherBindingBase homeCard;
    public final CircleIndicator indicator;
    public final ImageView imageView6;
    public final LottieAnimationView animationView;
    public final LottieAnimationView animationView2;
    public final ViewPager viewPager;
    public final FrameLayout probeView;
    public final RecyclerView recyclerView;
    public final TextView speedView;
    public final TextView windDirectionView;
    public final TextView skyConditionView;
    public final TextView updatedView;
    public final TextView windUnitView;
    /**
     * These fields are boxed, so they can hold null until a setter supplies a value.
     */
    protected Boolean showDetails;
    protected Boolean isDay;
    protected StationDetail weather;

    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, ImageView iconView2, FrameLayout frameLayout
        , FrameLayout frameLayout2, Guideline guideline2, Guideline guideline16, TextView titleView
        , ImageView imageView2, ImageView imageView, ImageView emergencyToolbar
        , ImageView imageView3, ImageView listSearchToolbar, ImageView listToolbar
        , WeatherBindingBase weatherBinding, CircleIndicator indicator, ImageView imageView6
        , LottieAnimationView animationView, LottieAnimationView animationView2
        , ViewPager viewPager, FrameLayout probeView, View homeView
        , RecyclerView recyclerView, FrameLayout frameLayout3, TextView textView1
        , TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The bindable values are not touched here, so they remain null after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.iconView2 = iconView2;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        // The windDirectionIcon field comes from the parameter named imageView, not imageView2.
        this.windDirectionIcon = imageView;
        // The included card binding passed as weatherBinding becomes the homeCard field.
        this.homeCard = weatherBinding;
        this.indicator = indicator;
        this.imageView6 = imageView6;
        this.animationView = animationView;
        this.animationView2 = animationView2;
        this.viewPager = viewPager;
        this.probeView = probeView;
        this.recyclerView = recyclerView;
        // textView1 through textView5 map in order to speed, wind direction, sky condition,
        // updated time and wind unit. Reordering the arguments would change which text each field
        // targets.
        this.speedView = textView1;
        this.windDirectionView = textView2;
        this.skyConditionView = textView3;
        this.updatedView = textView4;
        this.windUnitView = textView5;
    }

    public abstract void setAlertsAvailable(Boolean showDetails);

    public abstract void setMetric(Boolean isDay);

    public abstract void setWeather(StationDetail weather);
}
