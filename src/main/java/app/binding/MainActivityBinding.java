/*
 * Abstract data-binding holder for the main activity layout. It exposes the menu icon, the drawer
 * layout and the bottom navigation view as public fields. The other constructor views are not
 * kept. A subclass implements setNavigationState to bind a MainViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import mv.codeworks.nihaz.weather.util.FullDrawerLayout;
import app.weather.viewmodel.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ImageView menuIcon
        , @NonNull FrameLayout bottomNavigation
        , @NonNull FullDrawerLayout drawerLayout
        , @NonNull FragmentContainerView fragmentContainer
        , @NonNull FragmentContainerView secondaryFragmentContainer
        , @NonNull BottomNavigationView navigationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuIcon = menuIcon;
        this.drawerLayout = drawerLayout;
        // The bottomNavigation field holds the navigationView parameter, not the FrameLayout
        // parameter with the same name, because the field's type is BottomNavigationView.
        this.bottomNavigation = navigationView;
    }

    /**
     * The implementing subclass decides how the MainViewModel is applied to the views.
     */
    public abstract void setNavigationState(@Nullable MainViewModel NavigationState);

    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final FullDrawerLayout drawerLayout;
    @NonNull
    public final BottomNavigationView bottomNavigation;
}
