/*
 * Declares the radar controls' shared views (the icon, the container, and the nullRadar and
 * radarControls layouts) and the Radar they present, with subclasses implementing setItem to bind
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import weather.model.Radar;

public abstract class RadarControlsBaseBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final FrameLayout containerLayout;
    public final LinearLayout nullRadar;
    public final LinearLayout radarControls;
    protected Radar item;


    /**
     * The seekBar argument is accepted but is not stored in any field.
     */
    protected RadarControlsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView iconImage, FrameLayout containerLayout, LinearLayout nullRadar,
                                       LinearLayout radarControls, AppCompatSeekBar seekBar) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.nullRadar = nullRadar;
        this.radarControls = radarControls;
    }

    public abstract void setItem(Radar item);
}
