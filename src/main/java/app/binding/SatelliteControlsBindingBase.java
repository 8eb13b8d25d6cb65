/*
 * Abstract binding base for satellite controls. It stores the thumbnail image, frame and two
 * linear layouts passed by a subclass as public final fields, and declares setViewModel for a
 * Satellite.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import weather.model.Satellite;

public abstract class SatelliteControlsBindingBase extends ViewDataBinding {

    /**
     * Protected so the concrete binding can read it during its binding pass; the setter's
     * parameter is nullable, so this may be null.
     */
    protected Satellite viewModel;
    @NonNull
    public final ImageView satelliteImage;
    @NonNull
    public final FrameLayout controlsFrame;
    @NonNull
    public final LinearLayout nullSatellite;

    @NonNull
    public final LinearLayout satControls;


    protected SatelliteControlsBindingBase(Object obj, View view, int i
            , ImageView thumbnail
            , FrameLayout containerLayout
            , LinearLayout nullSatelliteLayout
            , LinearLayout satControlsLayout
            , AppCompatSeekBar seekBar
    ) {
        super(obj, view, i);
        satelliteImage = thumbnail;
        controlsFrame = containerLayout;
        nullSatellite = nullSatelliteLayout;
        satControls = satControlsLayout;
    }

    public abstract void setViewModel(@Nullable Satellite viewModel);
}
