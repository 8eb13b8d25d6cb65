/*
 * Binds a weather alert and a shown flag onto the alert detail card. Each setter stores its value
 * in the inherited field, sets a dirty bit and requests a rebind; executeBindings later reads and
 * clears the bits to decide which views to update. The alert supplies the English description,
 * onset, expiry and headline texts, and its colour string picks the icon and title styling. The
 * shown flag controls the visibility of the two side lines. The bits are 0x1 for shown, 0x2 for
 * the alert and 0x4 for a full invalidation, and every access to them is synchronized on the
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mv.codeworks.nihaz.weather.R;
import weather.model.EnglishInfo;
import weather.model.WeatherAlert;

public class AlertDetailBinding extends AlertCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that mapBindings finds by their id, with the bindings-array slot each one fills;
     * the constructor reads slot 9 and slots 10 to 15 from these entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alertCard, 10);
        sViewsWithIds.put(R.id.duration, 11);
        sViewsWithIds.put(R.id.textView26, 12);
        sViewsWithIds.put(R.id.textView27, 13);
        sViewsWithIds.put(R.id.imageView4, 14);
        sViewsWithIds.put(R.id.side_view_earthquake, 9);
        sViewsWithIds.put(R.id.line_general_sun_moon, 15);

    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;


    public AlertDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the length of the bindings array, covering slots 0 to 15 that the private
        // constructor indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAlertData(WeatherAlert alertData) {
        // The field is written before the dirty bit is set, so a rebind that consumes the bit
        // already sees the new alert.
        this.alertData = alertData;
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        // Id 1 is the same id setVariable routes to this setter; requestRebind schedules
        // executeBindings instead of touching views here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setShown(Boolean shown) {
        this.shown = shown;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        // Id 7 matches the id setVariable routes to setShown.
        notifyPropertyChanged(7);
        super.requestRebind();
    }



    /**
     * Casts each mapped slot to the view type the base constructor expects, in its argument order.
     * It then clears the tags on the views this binding writes to and calls invalidateAll, so the
     * first pass updates every view.
     */
    private AlertDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.descriptionText.setTag(null);
        this.onsetText.setTag(null);
        this.dhivehiInfoText.setTag(null);
        this.expiresText.setTag(null);
        this.alertIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.sideLineTop.setTag(null);
        this.sideLineBottom.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 1 and 7 return false, which tells callers this layout has no such
        // variable; a value of the wrong type fails at the cast with ClassCastException.
        if (1 == variableId) {
            setAlertData((WeatherAlert) variable);
        }
        else if (7 == variableId) {
            setShown((Boolean) variable);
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
        // Copying and zeroing under the lock means a setter called during this pass sets fresh
        // bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean shown = this.shown;
        WeatherAlert alertData = this.alertData;

        java.lang.String description = null;
        java.lang.String onset = null;
        java.lang.String expires = null;
        java.lang.String level = null;
        boolean shownJavaLangBooleanFalseShownVisibilityVISIBLEGONE = false;
        int shownVisibility = 0;
        java.lang.String title = null;
        EnglishInfo weatheralertEnglishInfo = null;

        // Mask 0x5 covers a shown change or a full invalidation. For example, shown null leaves
        // the flag false and gives visibility 8 (GONE), while shown true gives 0 (VISIBLE).
        if ((dirtyFlags & 0x5L) != 0) {



                if (shown != null) {
                    // read shown ? true : false
                    shownJavaLangBooleanFalseShownVisibilityVISIBLEGONE = ViewDataBinding.safeUnbox(shown);
                }
            // These extra bits change only the local copy; mDirtyFlags was already zeroed and
            // stays so.
            if((dirtyFlags & 0x5L) != 0) {
                if(shownJavaLangBooleanFalseShownVisibilityVISIBLEGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read shown ? View.VISIBLE : View.GONE
                shownVisibility = (shownJavaLangBooleanFalseShownVisibilityVISIBLEGONE) ? (0) : (8);
        }
        // Mask 0x6 covers an alert change or a full invalidation; with a null alert, every text
        // and the level stay null and are passed to the views as null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (alertData != null) {
                    // read alert.englishInfo
                    weatheralertEnglishInfo = alertData.getEnglishInfo();
                    // read alert.color
                    level = alertData.getColor();
                    // read alert.englishInfo.headline
                    title = alertData.getEnglishInfo().getHeadline();
                }
                if (weatheralertEnglishInfo != null) {
                    // read alert.englishInfo.description
                    description = weatheralertEnglishInfo.getDescription();
                    // read alert.englishInfo.onset
                    onset = weatheralertEnglishInfo.formatOnset();
                    // read alert.englishInfo.expires
                    expires = weatheralertEnglishInfo.formatExpires();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onsetText, onset);
            // The view the base names dhivehiInfoText shows the English alert title here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dhivehiInfoText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiresText, expires);
            // The one colour string drives both the round icon and the title styling through the
            // app's binding adapters.
            app.adapters.BindingAdapters.setAlertRoundOpIcon(this.alertIcon, level);
            app.adapters.BindingAdapters.setAlertTitle(this.titleText, level);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both side lines always get the same visibility.
            this.sideLineTop.setVisibility(shownVisibility);
            this.sideLineBottom.setVisibility(shownVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setter until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x4 alone satisfies both the 0x5 and 0x6 masks, so one
            // bit refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
