/*
 * Binds one WeatherAlert to the alert detail dialog from its English info. setItem stores the
 * alert and sets a dirty bit, and a later executeBindings pass reads the alert's color and the
 * English description, onset and expiry, then writes text and color-based styling to the views.
 * The dirty bits share one long guarded by the instance lock: 0x2 marks a new item and 0x4 a full
 * refresh, which the constructor sets so the first pass fills the views.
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

import app.adapters.BindingAdapters;
import weather.model.EnglishInfo;
import weather.model.WeatherAlert;

public class AlertDetailDialogBinding extends AlertDetailDialogBaseBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;


    /**
     * Views without bound expressions that mapBindings must still place, at indices 7 and 8 of the
     * bindings array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.imageView15, 7);
        viewsWithIds.put(R.id.dialogClose, 8);
    }


    /**
     * Begins as -1, with every bit set, so the binding already reports pending work before the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;


    private final CardView cardView;


    private final ConstraintLayout contentLayout;

    public AlertDetailDialogBinding(DataBindingComponent component, View view) {
        // Nine slots: 0 to 6 come from the layout's tagged views and 7 to 8 from viewsWithIds.
        this(component, view, mapBindings(component, view, 9, includes, viewsWithIds));
    }

    private AlertDetailDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[2]
        );
        // Clearing each tag drops the marker that mapBindings used to locate the view.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.cardView  = (CardView) bindings[0];
        this.cardView.setTag(null);
          this.contentLayout  = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bodyText.setTag(null);
        this.divider.setTag(null);

        setRootTag(view);
        invalidateAll();

    }


    @Override
    public void setItem(WeatherAlert item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // id of the bound variable
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((WeatherAlert) variable);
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
        // Snapshot and reset the flags under the lock, so a setItem arriving mid-pass sets fresh
        // bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WeatherAlert item = this.item;
        java.lang.String bodyTextBinding2EnglishInfoFormatOnset = null;
        java.lang.String itemColor = null;
        java.lang.String bodyTextString = null;
        java.lang.String titleTextBinding1EnglishInfoDescription = null;
        java.lang.String subtitleTextItemColor = null;
        EnglishInfo itemEnglishInfo = null;
        java.lang.String bodyTextBinding2EnglishInfoFormatExpires = null;

        // Mask 0x6 combines the new-item and full-refresh bits, so either one triggers
        // recomputation.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null item or null English info leaves the parts null; string concatenation then
            // yields "null - null" for the body, while onset A and expiry B give "A - B".
            if (item != null) {
                // read item.color
                itemColor = item.getColor();
                // read item.englishInfo
                itemEnglishInfo = item.getEnglishInfo();
            }


            // read item.englishInfo.description
            titleTextBinding1EnglishInfoDescription = (itemEnglishInfo != null) ? itemEnglishInfo.getDescription() : null;
            // read item.color
            subtitleTextItemColor = itemColor;
            // read item.englishInfo.formatOnset()
            bodyTextBinding2EnglishInfoFormatOnset = (itemEnglishInfo != null) ? itemEnglishInfo.formatOnset() : null;
            // read (item.englishInfo.formatOnset()) + (" - ")
            bodyTextString = (bodyTextBinding2EnglishInfoFormatOnset) + (" - ");
            // read item.englishInfo.formatExpires()
            bodyTextBinding2EnglishInfoFormatExpires = (itemEnglishInfo != null) ? itemEnglishInfo.formatExpires() : null;
            // read ((item.englishInfo.formatOnset()) + (" - ")) + (item.englishInfo.formatExpires())
            bodyTextString = ((bodyTextBinding2EnglishInfoFormatOnset) + (" - ")) + (bodyTextBinding2EnglishInfoFormatExpires);
        }
        // Views are written only in the same cases where the values were recomputed, so a pass
        // without those bits leaves them alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextBinding1EnglishInfoDescription);
            // The single color string drives the subtitle text, icon, content background and
            // divider through the shared adapters, so all four follow the alert's color together.
            BindingAdapters.setAlertText(this.subtitleText, subtitleTextItemColor);
            BindingAdapters.setAlertTriangleIcon(this.iconImage, subtitleTextItemColor);
            BindingAdapters.setAlertBackgroundDark(this.contentLayout, subtitleTextItemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, bodyTextString);
            BindingAdapters.setAlertBackgroundLight(this.divider, subtitleTextItemColor);
        }
    }
    /**
     * True while any dirty bit, including the initial -1, has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, replacing pending bits with 0x4, which the 0x6 mask still
            // catches.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
