/*
 * Abstract base for a row with a single public text view; it holds an Overview item in mItem, and
 * subclasses implement setText to bind that item.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import weather.model.Overview;

public abstract class TextItemBinding extends ViewDataBinding {

    public final android.widget.TextView textView;
    protected Overview mItem;

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(Overview item);


}
