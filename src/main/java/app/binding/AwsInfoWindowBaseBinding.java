/*
 * Declares the views of a weather-station info window layout as public fields, and leaves setting
 * the station item and the metric flag to subclasses. A subclass passes every view of the layout
 * to the constructor, which stores the ones that back the fields below. The item and premium
 * fields are protected state for the subclass that implements the setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import weather.model.AwsWeather;

public abstract class AwsInfoWindowBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final View divider;
    public final TextView valueText;
    public final TextView summaryText;
    public final ImageView badgeImage;
    public final TextView extraText;
    public final AppCompatTextView labelText;
    public final TextView footerText;
    public final TextView actionText;
    protected AwsWeather item;


    protected AwsInfoWindowBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                       TextView cardTitle, ImageView cardIcon, View divider,
                                       TextView cardValue, TextView cardSummary, Guideline guide2,
                                       ImageView iconArrow, ImageView imgDetailIcon, ImageView backImage,
                                       ImageView arrowImage, ImageView badgeImage, LinearLayout mainLayout,
                                       TextView energy, AppCompatTextView granule, TextView granule2,
                                       View line2, TextView moduleText) {
        super(bindingComponent, root, localFieldCount);
        // Field names differ from the argument names: iconImage comes from imgDetailIcon,
        // extraText from energy, labelText from granule, footerText from granule2 and actionText
        // from moduleText.
        this.titleText = cardTitle;
        this.divider = divider;
        this.valueText = cardValue;
        this.summaryText = cardSummary;
        this.iconImage = imgDetailIcon;
        this.badgeImage = badgeImage;
        this.extraText = energy;
        this.labelText = granule;
        this.footerText = granule2;
        this.actionText = moduleText;
    }

    /**
     * Each concrete layout binding decides how the item and the metric flag reach its views.
     */
    public abstract void setItem(AwsWeather item);

    public abstract void setMetric(Boolean p);

    /**
     * A nullable Boolean, so it has three states: true, false and not set.
     */
    protected Boolean premium;
}
