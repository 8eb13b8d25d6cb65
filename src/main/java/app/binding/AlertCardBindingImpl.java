/*
 * Binds a WeatherAlert and a visibility flag to the alert card views using a dirty-bit scheme.
 * Each setter stores its value, sets its bit under a lock, notifies the property id and requests a
 * rebind. executeBindings then takes and clears the flags and updates only the views whose inputs
 * changed. Bit 0x1 (shown) drives the two side lines' visibility. Bit 0x2 (alertData) drives the
 * texts plus the icon and title adapters. Bit 0x4 (invalidate all) falls inside both masks, 0x5
 * and 0x6, so it refreshes everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import weather.model.DhivehiInfo;
import weather.model.WeatherAlert;
import mv.codeworks.nihaz.weather.R;

public class AlertCardBindingImpl extends AlertCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions, and they get slots 9 to 15 in the bindings
     * array. Slots 0 to 8 hold the tagged, bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.side_view_earthquake, 9);
        sViewsWithIds.put(R.id.alertCard, 10);
        sViewsWithIds.put(R.id.duration, 11);
        sViewsWithIds.put(R.id.textView26, 12);
        sViewsWithIds.put(R.id.textView27, 13);
        sViewsWithIds.put(R.id.imageView4, 14);
        sViewsWithIds.put(R.id.line_general_sun_moon, 15);
    }

    // bit 0: shown changed, bit 1: alertData changed, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public AlertCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 through 15, the highest index used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AlertCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[14]
                , (View) bindings[15]
                , (View) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (View) bindings[1]
                , (View) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // mapBindings finds the bound views through their layout tags. Clearing those tags
        // afterwards leaves the tags free for other use.
        this.descriptionText.setTag(null);
        this.onsetText.setTag(null);
        this.dhivehiInfoText.setTag(null);
        this.expiresText.setTag(null);
        this.alertIcon.setTag(null);
        this.titleText.setTag(null);
        this.sideLineTop.setTag(null);
        this.sideLineBottom.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 so the first binding pass writes every view, even before any
        // variable is set.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids 7 and 1 must match those passed to notifyPropertyChanged in the setters.
        // Returning false tells the caller this layout has no such variable.
        if (7 == variableId) {
            setShown((Boolean) variable);
        }
        else if (1 == variableId) {
            setAlertData((WeatherAlert) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter called during this pass sets its
        // bit again for the next pass, and that bit isn't lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable shown
        final Boolean variableShown = this.shown;
        // variable alertData
        final WeatherAlert variableAlertData = this.alertData;
        int shownVISIBLEShownVISIBLEGONE = 0;
        String alertDataType = null;
        String alertDataDhivehiText = null;
        String dhivehiInfoOnset = null;
        String dhivehiInfoExpires = null;
        String dhivehiInfoDescription = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null shown into false, so an unset value hides the side lines.
            boolean shownVISIBLEShownVISIBLEGONE1 = ViewDataBinding.safeUnbox(variableShown);

        if((dirtyFlags & 0x5L) != 0) {
            if(shownVISIBLEShownVISIBLEGONE1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

            // For example, shown = TRUE gives View.VISIBLE, while FALSE or null gives View.GONE.
            shownVISIBLEShownVISIBLEGONE = shownVISIBLEShownVISIBLEGONE1 ? View.VISIBLE : View.GONE;
        }
        DhivehiInfo alertDataDhivehiInfo = null;

        // 0x6 matches either a new alertData or invalidate all.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null alert leaves every string null, so the views are bound with null values
                // instead of keeping stale text.
                if (variableAlertData != null) {
                    alertDataDhivehiInfo = variableAlertData.getDhivehiInfo();
                    // The color string feeds both the icon adapter and the title adapter below.
                    alertDataType = variableAlertData.getColor();
                    alertDataDhivehiText = variableAlertData.getDhivehiInfoText();
                }

                // An alert can carry no DhivehiInfo. Then onset, expiry and description stay null,
                // while the Dhivehi info text still comes from the alert itself.
                if (alertDataDhivehiInfo != null) {
                    dhivehiInfoOnset = alertDataDhivehiInfo.formatOnset();
                    dhivehiInfoDescription = alertDataDhivehiInfo.getDescription();
                    dhivehiInfoExpires = alertDataDhivehiInfo.formatExpires();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, dhivehiInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsetText, dhivehiInfoOnset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dhivehiInfoText, alertDataDhivehiText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiresText, dhivehiInfoExpires);
            BindingAdapters.setAlertRoundOpIcon(this.alertIcon, alertDataType);
            BindingAdapters.setAlertTitle(this.titleText, alertDataType);
        }
        // After only setShown, the flags are 0x1: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so
        // only the lines change and the texts are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.sideLineTop.setVisibility(shownVISIBLEShownVISIBLEGONE);
            this.sideLineBottom.setVisibility(shownVISIBLEShownVISIBLEGONE);
        }
    }

    @Override
    public void setShown(@Nullable Boolean Shown) {
        this.shown = Shown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 7 is the same id setVariable accepts for shown.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAlertData(@Nullable WeatherAlert AlertData) {
        this.alertData = AlertData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor runs
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR replaces any single-variable bits, because 0x4 already
                // falls inside both update masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
