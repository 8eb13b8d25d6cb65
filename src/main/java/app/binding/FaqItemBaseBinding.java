/*
 * Holds the FAQ row's two text views and the Faq it shows, with subclasses supplying setItem. The
 * inflate methods create the row from the rv_item_faq layout, passing the parent and attach flag
 * through and using the default binding component unless one is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mv.codeworks.nihaz.weather.R;

import weather.model.Faq;

public abstract class FaqItemBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    protected Faq item;


    /**
     * The parameter named item becomes titleText and qUESTIONs becomes subtitleText.
     */
    protected FaqItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView item, TextView qUESTIONs) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = item;
        this.subtitleText = qUESTIONs;
    }

    public static FaqItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaqItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.rv_item_faq, root, attachToRoot, component);
    }

    public abstract void setItem(Faq item);
}
