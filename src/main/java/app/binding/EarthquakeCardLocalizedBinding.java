/*
 * Fills the earthquake card from one Earthquake using its Dhivehi location and description, the
 * formatTimeDate time and fixed labels written as Unicode escapes. setItem stores the quake under
 * dirty bit 0x1 and requests a rebind; executeBindings takes and clears the flags, builds the
 * labelled strings and writes the five text views. invalidateAll uses 0x2 for a full refresh, and
 * the 0x3 mask lets either bit start a recompute.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mv.codeworks.nihaz.weather.R;

import weather.model.Earthquake;

public class EarthquakeCardLocalizedBinding extends EarthquakeCardBaseBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;


    /**
     * Places the views that have no bound expression into slots 6 to 9 of the bindings array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.side_view_earthquake, 6);
        viewsWithIds.put(R.id.earthquakeTitleText, 7);
        viewsWithIds.put(R.id.earthquakeFeedImage, 8);
        viewsWithIds.put(R.id.line_general_sun_moon, 9);
    }


    /**
     * Every bit is set at the start, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1;


    private final CardView cardView;

    public EarthquakeCardLocalizedBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 10, includes, viewsWithIds));
    }

    private EarthquakeCardLocalizedBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Same slot roles as the English card: 5 is depth, 1 place, 4 magnitude, 2 time, 3
        // location and 0 the card.
        super(component, view, 0
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (View) bindings[9]
                , (View) bindings[6]
        );
        this.depthText.setTag(null);
        this.placeText.setTag(null);
        this.magnitudeText.setTag(null);
        this.timeText.setTag(null);
          this.cardView  = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.locationText.setTag(null);
        setRootTag(view);
        // Replaces the -1 with the full-refresh bit and schedules the first binding pass.
        invalidateAll();

    }


    @Override
    public void setItem(Earthquake item) {
        this.item = item;
        synchronized(this) {
            // Adds the new-item bit without clearing a pending full refresh.
            dirtyFlags |= 0x1L;
        }
        // id of the bound variable
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3, the item, is accepted here.
        if (3 == variableId) {
            setItem((Earthquake) variable);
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one step; a setItem during the pass leaves new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Earthquake item = this.item;
        java.lang.String stringValueOfItemGetMagnitude = "";
        float itemGetMagnitude = 0.0f;
        java.lang.String stringDepthText = null;
        java.lang.String stringPlaceText = null;
        java.lang.String itemGetLocationDv = null;
        java.lang.String stringMagnitudeText = null;
        java.lang.String itemGetDescriptionDv = null;
        java.lang.String stringTimeText = null;
        java.lang.String itemFormatTimeDate = null;
        int itemGetDepth = 0;
        java.lang.String stringLocationText = null;
        java.lang.String stringValueOfItemGetDepth = "";

        // Either dirty bit leads to recomputing every string.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, magnitude reads 0.0, depth reads 0 and the text parts are null, so
            // the location and time views show their label followed by null.
            if (item != null) {
                // read item.magnitude
                itemGetMagnitude = item.getMagnitude();
                // read item.locationDv
                itemGetLocationDv = item.getLocationDv();
                // read item.formatTimeDate()
                itemFormatTimeDate = item.formatTimeDate();
                // read item.depth
                itemGetDepth = item.getDepth();
                // read item.descriptionDv
                itemGetDescriptionDv = item.getDescriptionDv();
            }


            // read String.valueOf(item.magnitude)
            stringValueOfItemGetMagnitude = java.lang.String.valueOf(itemGetMagnitude);
            stringLocationText = ("\u0790\u07a6\u0783\u07a6\u0799\u07a6\u0787\u07b0\u078b\u07aa: ") + (itemGetLocationDv);
            stringTimeText = ("\u0788\u07a6\u078e\u07aa\u078c\u07aa: ") + (itemFormatTimeDate);
            // read String.valueOf(item.depth)
            stringValueOfItemGetDepth = java.lang.String.valueOf(itemGetDepth);
            // Magnitude 4.5 gives the fixed label followed by 4.5.
            stringMagnitudeText = ("\u0784\u07a7\u0783\u07aa\u0789\u07a8\u0782\u07b0: ") + (stringValueOfItemGetMagnitude);
            // read (String.valueOf(item.depth)) + (" km")
            stringDepthText = (stringValueOfItemGetDepth) + (" km");
            // Unlike the other strings, the label here follows the value: depth 10 gives "10 km :"
            // and then the label.
            stringDepthText = ((stringValueOfItemGetDepth) + (" km")) + (" :\u078a\u07aa\u0782\u07b0\u0789\u07a8\u0782\u07b0");
            // read item.descriptionDv
            stringPlaceText = itemGetDescriptionDv;
        }
        // Views are written only on passes that rebuilt the strings.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depthText, stringDepthText);
            // The Dhivehi description goes in without a label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeText, stringPlaceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.magnitudeText, stringMagnitudeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, stringLocationText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unconsumed bit means a pass is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops other pending bits; 0x2 alone still meets the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
