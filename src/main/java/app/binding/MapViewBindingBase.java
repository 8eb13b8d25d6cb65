/*
 * Abstract data-binding base that keeps the layout's MapView, handed in by a subclass constructor,
 * as a public final field for direct access.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapViewBindingBase extends ViewDataBinding {


    @NonNull
    public final MapView mapView;


    protected MapViewBindingBase(Object obj, View view, int i
            , MapView map_view
    ) {
        super(obj, view, i);
        mapView = map_view;
    }
}
