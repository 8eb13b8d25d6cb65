/*
 * Binds an AwsWeather station reading to a card that also has an action text view. setItem and
 * setMetric mark dirty bits, and executeBindings writes the station name, sea state text,
 * temperature, rain and wind onto the card. The boolean picks either the raw knots string or a
 * resource-formatted wind speed for footerText, and it also picks one of two fixed strings for
 * actionText. The name and sea state text come from the Dv getters, while the plain sea state
 * string still selects the icon.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.BindingAdapters;
import weather.model.AwsWeather;
import mv.codeworks.nihaz.weather.R;

public class WeatherCardBinding extends AwsInfoWindowBaseBinding {

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 10 to 17 are views found only by id; slots 0 to 9 are the bound views, making the
        // 18 slots given to mapBindings.
        sViewsWithIds.put(R.id.awsInfoWindowInfoBtn, 17);
        sViewsWithIds.put(R.id.awsWindSpeedText, 16);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.imageView5, 14);
        sViewsWithIds.put(R.id.imageView6, 15);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.linearLayout, 12);
    }

    @NonNull
    private final CardView cardView;
    /**
     * Bits: 0x1 is the boolean, 0x2 the item and 0x4 a full rebind; executeBindings adds 0x8 or
     * 0x10 to choose the wind-speed branch. Starting at -1 binds everything on the first pass.
     */
    private long mDirtyFlags = -1L;

    public WeatherCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(AwsWeather aws) {
        this.item = aws;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMetric(Boolean b) {
        // The value is kept in the premium field, which executeBindings reads as the unit switch.
        this.premium = b;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((AwsWeather) variable);
        }
        else if (8 == variableId) {
            setMetric((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean premium = this.premium;
        AwsWeather aws = this.item;
        double date = 0.0;
        double temperature = 0.0;
        boolean boolean1 = false;
        String concat = null;
        String windSpeed = null;
        String dhivehi = null;
        String seaState = null;
        String concat2 = null;
        String concat3 = null;
        String windSpeed2 = null;
        String knots = null;
        String item_magnitude = null;
        double magnitude = 0.0;
        String concat6 = null;
        String dir2 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null Boolean unboxes to false, which selects the formatted wind speed and the
            // second fixed string.
            boolean1 = ViewDataBinding.safeUnbox(premium);
            if ((dirtyFlags & 0x7L) != 0) {
                if (boolean1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (boolean1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Only the boolean or a full rebind (mask 0x5) changes actionText; a new item alone
            // leaves it unchanged.
            if ((dirtyFlags & 0x5L) != 0) {
                if (boolean1) {
                    concat6 = "\u0782\u07ae\u0793\u07aa";
                } else {
                    concat6 = " \u0789\u07ad\u078d\u07aa ";
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the item is null, numbers stay 0.0 and strings stay null, so rain reads "0.0
            // mm" and the name, direction and sea state fields are emptied.
            if (aws != null) {
                concat = aws.getSeaState();
                date = aws.getTemperature();
                temperature = aws.getRain();
                windSpeed = aws.getWindDirection();
                dhivehi = aws.getSeaStateDv();
                seaState = aws.getNameDv();
            }
            // The temperature is formatted through the _int string resource, and "°C" is then
            // appended to it.
            concat2 = this.extraText.getResources().getString(R.string._int, Double.valueOf(date));
            concat3 = temperature + " mm";
            windSpeed2 = concat2 + "°C";
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The knots value is shown exactly as the getter returns it, with no unit text added,
            // while the other branch formats a double through a resource.
            if ((dirtyFlags & 0x10L) != 0) {
                if (aws != null) {
                    knots = aws.getWindSpeedKnots();
                }
            }

            if ((dirtyFlags & 0x8L) != 0) {
                if (aws != null) {
                    magnitude = aws.getWindSpeed();
                }
                item_magnitude = this.footerText.getResources().getString(R.string._int, Double.valueOf(magnitude));
            }
        }
        // Example: setItem(x) alone gives dirtyFlags 0x2; 0x2 & 0x7 is nonzero, so with the
        // boolean false 0x8 is added, making 0xA. The wind speed is formatted and footerText and
        // the item fields rebind, while actionText is skipped because 0xA & 0x5 is 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if (boolean1) {
                dir2 = knots;
            } else {
                dir2 = item_magnitude;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, concat3);
            // The divider view receives the Dv station name, and the wind direction string feeds
            // both valueText and the badge icon.
            TextViewBindingAdapter.setText((AppCompatTextView) this.divider, seaState);
            TextViewBindingAdapter.setText(this.valueText, windSpeed);
            BindingAdapters.setSeaState(this.iconImage, concat);
            BindingAdapters.setWindDirection(this.badgeImage, windSpeed);
            TextViewBindingAdapter.setText(this.extraText, windSpeed2);
            TextViewBindingAdapter.setText(this.labelText, dhivehi);
        }
        if ((7L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.footerText, dir2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, concat6);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone reaches every block, because each mask tested includes it or the derived
            // 0x8 or 0x10 bit follows from it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private WeatherCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[4] // titleText
                , (ImageView) bindings[17] // awsInfoWindowInfoBtn
                , (View) bindings[1] // divider
                , (TextView) bindings[8] // valueText
                , (TextView) bindings[16] // awsWindSpeedText
                , (Guideline) bindings[11] // guideline2
                , (ImageView) bindings[13] // imageView2
                , (ImageView) bindings[2] // iconImage
                , (ImageView) bindings[14] // imageView5
                , (ImageView) bindings[15] // imageView6
                , (ImageView) bindings[7] // badgeImage
                , (LinearLayout) bindings[12] // linearLayout
                , (TextView) bindings[3] // extraText
                , (AppCompatTextView) bindings[9] // labelText
                , (TextView) bindings[6] // footerText
                , (View) bindings[10] // view2
                , (TextView) bindings[5] // actionText
        );
        // Bound views have their layout tags cleared before setRootTag and the first
        // invalidateAll.
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.valueText.setTag(null);
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        this.extraText.setTag(null);
        this.labelText.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
