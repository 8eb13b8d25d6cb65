/*
 * Binds one Radar item to the seven-view layout used with RadarControlsBaseBinding, where this
 * class keeps a subtitle text and a detail text. setItem and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings swaps the flags to zero under the lock and writes the
 * image URL through the bitmap adapter, getDayNameDv to the subtitle and the hour text to the
 * detail view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mv.codeworks.nihaz.weather.R;

import weather.model.Radar;

public class FragmentRadarDvBinding extends RadarControlsBaseBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;


    /**
     * Slots 4, 5 and 6 line up with the LinearLayout and seek bar casts in the private
     * constructor.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.null_radar, 4);
        viewsWithIds.put(R.id.radar_controls, 5);
        viewsWithIds.put(R.id.seekBar, 6);
    }


    /**
     * -1 keeps the binding pending until the constructor's invalidateAll assigns 0x2; bit 0 then
     * marks a new item.
     */
    private long dirtyFlags = -1;


    private final TextView subtitleText;

    private final TextView detailText;

    public FragmentRadarDvBinding(DataBindingComponent component, View view) {
        // The array has 7 slots: 0 container, 1 icon, 2 subtitle, 3 detail, and 4–6 filled from
        // viewsWithIds.
        this(component, view, mapBindings(component, view, 7, includes, viewsWithIds));
    }

    private FragmentRadarDvBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (AppCompatSeekBar) bindings[6]
        );
        this.iconImage.setTag(null);
        this.containerLayout.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
          this.detailText  = (TextView) bindings[3];
        this.detailText.setTag(null);

        setRootTag(view);
        // Guarantees one binding pass even with no item; the views then receive nulls.
        invalidateAll();

    }


    @Override
    public void setItem(Radar item) {
        this.item = item;
        synchronized(this) {
            // OR-ing bit 0 keeps any pending bit 1.
            dirtyFlags |= 0x1L;
        }
        // id of the bound variable
        notifyPropertyChanged(11);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 sets the item; other ids return false, and a non-Radar value throws at the
        // cast.
        if (11 == variableId) {
            setItem((Radar) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The local dirtyFlags shadows the field; the field is read and zeroed together under the
        // lock, so a concurrent setItem is kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Radar item = this.item;
        java.lang.String itemImageUrl = null;
        java.lang.String itemHourText = null;
        java.lang.String itemFormattedDate = null;

        // Either bit triggers an update, e.g. 0x2 & 0x3 = 2 on the first pass after construction.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves all three values null, clearing both texts and passing a null URL
            // to the adapter.
            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.hourText
                itemHourText = item.getHourText();
                // read item.dayNameDv
                itemFormattedDate = item.getDayNameDv();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.adapters.BindingAdapters.setBitmapImageUrl(this.iconImage, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, itemHourText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has taken the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 1 alone, dropping bit 0, which bit 1 already covers.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
