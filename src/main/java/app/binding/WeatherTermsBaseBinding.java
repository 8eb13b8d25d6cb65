/*
 * Abstract base for the weather terms screen binding. Of the three views its constructor receives,
 * it stores only the RecyclerView, exposed as recyclerView; the component, root and field count go
 * to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WeatherTermsBaseBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected WeatherTermsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView13, TextView textView25, androidx.recyclerview.widget.RecyclerView weatherTermRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = weatherTermRecycler;
    }

}
