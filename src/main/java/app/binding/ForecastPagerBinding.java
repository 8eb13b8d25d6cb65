/*
 * Holds the views of a layout that pairs a ViewPager with a floating action menu of four buttons,
 * exposing them as public final fields. The class is abstract, so a concrete binding must pass in
 * the views it found in the layout. The constructor then stores each of them once.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class ForecastPagerBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final FloatingActionButton fabFirst;
    public final FloatingActionButton fabSecond;
    public final FloatingActionButton fabThird;
    public final FloatingActionButton fabFourth;
    public final FloatingActionMenu actionMenu;
    protected ForecastPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager pager, FloatingActionButton fabFirst, FloatingActionButton fabSecond,
        FloatingActionButton fabThird, FloatingActionButton fabFourth, FloatingActionMenu
        actionMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.fabFirst = fabFirst;
        this.fabSecond = fabSecond;
        this.fabThird = fabThird;
        this.fabFourth = fabFourth;
        this.actionMenu = actionMenu;
    }
}
