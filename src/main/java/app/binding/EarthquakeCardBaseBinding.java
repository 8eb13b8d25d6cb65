/*
 * Declares the earthquake card's shared text views and the Earthquake it shows, and leaves setItem
 * to subclasses that format the fields. The inflate methods build the card from the
 * rv_item_earthquake_card layout and pass the parent and attach flag through, using the default
 * binding component unless one is given.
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

import weather.model.Earthquake;

public abstract class EarthquakeCardBaseBinding extends ViewDataBinding {
    public final TextView depthText;
    public final TextView magnitudeText;
    public final TextView locationText;
    public final TextView placeText;
    public final TextView timeText;
    protected Earthquake item;


    /**
     * Keeps only the depth, place, magnitude, time and location text views; earthquakeFeedImage,
     * earthquakeTitleText, lineGeneralSunMoon and sideViewEarthquake are accepted but not stored.
     */
    protected EarthquakeCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView depthText, TextView placeText, ImageView earthquakeFeedImage,
                                        TextView magnitudeText, TextView timeText, TextView locationText,
                                        TextView earthquakeTitleText, View lineGeneralSunMoon, View sideViewEarthquake) {
        super(bindingComponent, root, localFieldCount);
        this.depthText = depthText;
        this.placeText = placeText;
        this.magnitudeText = magnitudeText;
        this.timeText = timeText;
        this.locationText = locationText;
    }

    public static EarthquakeCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EarthquakeCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters and the caller
        // adds the view itself.
        return inflateInternal(inflater, R.layout.rv_item_earthquake_card, root, attachToRoot, component);
    }

    public abstract void setItem(Earthquake item);
}
