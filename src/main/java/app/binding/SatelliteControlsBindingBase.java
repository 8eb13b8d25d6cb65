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
     * Set by the subclass setViewModel; it may be null.
     */
    protected Satellite viewModel;
    @NonNull
    public final ImageView satelliteImage;
    @NonNull
    public final FrameLayout controlsFrame;
    @NonNull
    public final LinearLayout leftControls;

    @NonNull
    public final LinearLayout rightControls;


    /**
     * The seek bar argument is accepted but not stored.
     */
    protected SatelliteControlsBindingBase(Object obj, View view, int i
            , ImageView thumbnail
            , FrameLayout containerLayout
            , LinearLayout controls_other
            , LinearLayout rect_play_button
            , AppCompatSeekBar play_button
    ) {
        super(obj, view, i);
        satelliteImage = thumbnail;
        controlsFrame = containerLayout;
        leftControls = controls_other;
        rightControls = rect_play_button;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable Satellite viewModel);
}
