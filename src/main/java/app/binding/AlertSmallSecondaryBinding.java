/*
 * Fills a small alert row with the alert's English headline, a round icon chosen from the alert
 * colour, and seen-dependent colours for the title and trailing icon. setAlert stores the alert,
 * sets bit 0x2 and requests a rebind. executeBindings copies and clears the bits and updates the
 * views when bit 0x2 or the full-invalidation bit 0x4 is set. The flagged state is read from the
 * alert's seen value, so setFlagged leaves everything as it is.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mv.codeworks.nihaz.weather.R;
import weather.model.WeatherAlert;

public class AlertSmallSecondaryBinding extends AlertSmallItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, all four views come from binding tags, in slots 0 to 3.
        sViewsWithIds = null;

    }
    /**
     * Starting at -1 reports pending bindings until the constructor's invalidateAll sets the flags
     * to 0x4.
     */
    private long mDirtyFlags = -1L;


    /**
     * The root, the two icons and the title are taken from slots 0 to 3 of the array mapBindings
     * returns.
     */
    private final LinearLayout rootLayout;
    private final ImageView leadingIcon;
    private final ImageView trailingIcon;
    private final TextView titleText;
    public AlertSmallSecondaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAlert(WeatherAlert alert) {
        super.mAlert = alert;
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        // Id 1 is the same id setVariable routes to setAlert.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFlagged(Boolean flagged) {
        // Not bound in this layout.
    }



    private AlertSmallSecondaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leadingIcon = (ImageView) bindings[1];
        this.leadingIcon.setTag(null);
        this.trailingIcon = (ImageView) bindings[2];
        this.trailingIcon.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 16 still returns true even though setFlagged changes nothing; any id other than 1 or
        // 16 returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setAlert((WeatherAlert) variable);
        }
        else if (16 == variableId) {
            setFlagged((Boolean) variable);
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
        // The flags are copied and zeroed under the lock so that a setAlert call during this pass
        // queues another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeatherAlert alert = this.mAlert;

        java.lang.String level = null;
        boolean flagged = false;
        int titleTextColor = 0;
        int trailingIconTint = 0;
        java.lang.String alertTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null alert leaves the title and level null and flagged false, which sets an
                // empty title and muted colours on both the title and the icon.
                if (alert != null) {
                    // read alert.color
                    level = alert.getColor();
                    // read alert.englishInfo.headline
                    alertTitle = alert.getEnglishInfo().getHeadline();
                    // read alert.seen
                    flagged = alert.getSeen();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // These bits change only the local copy of the flags.
                if(flagged) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read flagged ? textColorPrimary : text_muted
            titleTextColor = (flagged) ? (getColorFromResource(titleText, R.color.textColorPrimary)) : (getColorFromResource(titleText, R.color.text_muted));
            // For example, seen true gives textColorPrimary to both the title and the trailing
            // tint, while seen false gives text_muted; each colour is resolved through the view it
            // is applied to.
            trailingIconTint = (flagged) ? (getColorFromResource(trailingIcon, R.color.textColorPrimary)) : (getColorFromResource(trailingIcon, R.color.text_muted));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.adapters.BindingAdapters.setAlertRoundIcon(this.leadingIcon, level);
            // Here the colour is applied before the text, the reverse of the primary variant; both
            // end in the same state.
            this.titleText.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, alertTitle);
            // setImageTintList exists from API 21, so on older builds the trailing icon keeps its
            // existing tint.
            if(getBuildSdkInt() >= 21) {

                this.trailingIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(trailingIconTint));
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone satisfies the 0x6 mask, so the next pass refreshes all four views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
