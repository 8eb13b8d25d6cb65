/*
 * Binds an AwsWeather station reading to a card. setItem and setMetric store their values and set
 * dirty bits, and executeBindings turns temperature, rain, wind and sea state into text and icon
 * updates. A boolean chooses whether wind speed is shown as the knots string or as a formatted
 * number with " mph". sViewsWithIds gives array slots to views that are looked up only by id, so
 * the constructor can hand every view to the base. This layout has no action text view, so null is
 * passed for it.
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

public class WeatherCardAltBinding extends AwsInfoWindowBaseBinding {

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 to 16 are views found only by id; slots 0 to 8 are the bound views, and
        // mapBindings is told 17 slots in all.
        sViewsWithIds.put(R.id.awsInfoWindowInfoBtn, 16);
        sViewsWithIds.put(R.id.textView5, 15);
        sViewsWithIds.put(R.id.imageView2, 12);
        sViewsWithIds.put(R.id.imageView5, 13);
        sViewsWithIds.put(R.id.imageView6, 14);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.linearLayout, 11);
    }

    @NonNull
    private final CardView cardView;
    /**
     * Bit 0x1 flags the boolean, 0x2 the item and 0x4 a full rebind; 0x8 and 0x10 are added only
     * inside executeBindings to pick the mph or knots branch. Starting at -1 marks everything
     * dirty for the first pass.
     */
    private long mDirtyFlags = -1L;

    public WeatherCardAltBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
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
        String seaState = null;
        boolean boolean1 = false;
        String item_magnitude = null;
        String knots = null;
        String item_magnitude2 = null;
        String dir2 = null;
        String concat2 = null;
        double d4 = 0.0;
        double magnitude = 0.0;
        double magnitude2 = 0.0;
        String concat3 = null;
        String concat4 = null;
        String station = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean into false, so the mph branch is the default.
            boolean1 = ViewDataBinding.safeUnbox(premium);
            if ((dirtyFlags & 0x7L) != 0) {
                // Example: after setMetric(true) alone, dirtyFlags is 0x1; this adds 0x10, giving
                // 0x11, which skips the item block (0x11 & 0x6 is 0) but runs the knots branch and
                // rebinds summaryText.
                if (boolean1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, the numbers stay 0.0 and the strings stay null, so rain reads "0.0
            // mm" and the name, direction and sea state texts are emptied.
            if (aws!=null) {
                seaState = aws.getSeaState();
                magnitude = aws.getTemperature();
                magnitude2 = aws.getRain();
                concat3 = aws.getWindDirection();
                concat4 = aws.getName();
            }
            // station is used here as scratch space for the formatted temperature and is
            // reassigned later in the mph branch; the "°C" text is built before that, so the two
            // uses do not clash.
            station = this.extraText.getResources().getString(R.string._int, Double.valueOf(magnitude));
            item_magnitude = magnitude2 + " mm";
            knots = station + "°C";
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                if (aws!=null) {
                    item_magnitude2 = aws.getWindSpeedKnots();
                }
                item_magnitude2 = item_magnitude2 + " knots";
            }

            if ((dirtyFlags & 0x8L) != 0) {
                if (aws!=null) {
                    d4 = aws.getWindSpeed();
                }
                station = this.summaryText.getResources().getString(R.string._int, Double.valueOf(d4));
                concat2 = station + " mph";
            }
        }
        // Only the branch picked above was computed, so the string for the other unit is still
        // null and is not used.
        if ((dirtyFlags & 0x7L) != 0) {
            if (boolean1) {
                dir2 = item_magnitude2;
            } else {
                dir2 = concat2;
            }
        }
        // The divider view is cast to TextView to take the station name, and the wind direction
        // string drives both valueText and the badge icon.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, item_magnitude);
            TextViewBindingAdapter.setText((TextView) this.divider, concat4);
            TextViewBindingAdapter.setText(this.valueText, concat3);
            BindingAdapters.setSeaState(this.iconImage, seaState);
            BindingAdapters.setWindDirection(this.badgeImage, concat3);
            TextViewBindingAdapter.setText(this.extraText, knots);
            TextViewBindingAdapter.setText(this.labelText, seaState);
        }
        if ((7L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, dir2);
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
            // Setting only 0x4 still reaches every block, because the 0x7 and 0x6 masks include it
            // and the 0x8 or 0x10 bit is derived inside the 0x7 block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private WeatherCardAltBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[4] // titleText
                , (ImageView) bindings[16] // awsInfoWindowInfoBtn
                , (View) bindings[1] // divider
                , (TextView) bindings[6] // valueText
                , (TextView) bindings[7] // summaryText
                , (Guideline) bindings[10] // guideline2
                , (ImageView) bindings[12] // imageView2
                , (ImageView) bindings[2] // iconImage
                , (ImageView) bindings[13] // imageView5
                , (ImageView) bindings[14] // imageView6
                , (ImageView) bindings[5] // badgeImage
                , (LinearLayout) bindings[11] // linearLayout
                , (TextView) bindings[3] // extraText
                , (AppCompatTextView) bindings[8] // labelText
                , (TextView) bindings[15] // textView5
                , (View) bindings[9] // view2
                , null // this layout has no actionText view
        );
        // Layout tags are cleared on the bound views once the base has captured them, and
        // invalidateAll at the end schedules the first full binding.
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.valueText.setTag(null);
        this.summaryText.setTag(null);
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        this.extraText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
