/*
 * Fills a weather term row from one WeatherTerm. setTerm stores the term and marks bit 0x1,
 * invalidateAll marks 0x2, and executeBindings snapshots and clears those bits under the lock,
 * then writes both texts and the icon. A null term leaves the texts and the icon URL null and the
 * icon hidden.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import weather.model.WeatherTerm;

public class WeatherTermItemBindingImpl extends WeatherTermItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no view is found by id; mapBindings fills the four slots with the container,
   * icon, name and detail views.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout container;
  private final ImageView iconImage;

  /**
   * Replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1;

  public WeatherTermItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WeatherTermItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2]);
    this.detailText.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.iconImage = (ImageView) bindings[1];
    this.iconImage.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void setTerm(WeatherTerm term) {
    this.term = term;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Property id 9 matches the only id setVariable accepts.
    notifyPropertyChanged(9);
    super.requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // A value that is not a WeatherTerm fails this cast with ClassCastException.
    if (9 == variableId) {
      setTerm((WeatherTerm) variable);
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
    // Clearing the bits inside the lock keeps a concurrent setTerm marked for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String termDescriptionDv = null;
    java.lang.String termIcon = null;
    boolean termHasIcon = false;
    java.lang.String termTitleDv = null;
    int iconImageAndroidVISIBILITYTermHasIconVISIBLEINVISIBLE = 0;
    WeatherTerm term = this.term;

    if ((dirtyFlags & 0x3L) != 0) {


        if (term != null) {
            // read term.descriptionDv
            termDescriptionDv = term.getDescriptionDv();
            // read term.icon
            termIcon = term.getIcon();
            // read term.hasIcon
            termHasIcon = term.getHasIcon();
            // read term.titleDv
            termTitleDv = term.getTitleDv();
        }


        if((dirtyFlags & 0x3L) != 0) {
            if(termHasIcon) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read term.hasIcon ? View.VISIBLE : View.GONE
        iconImageAndroidVISIBILITYTermHasIconVISIBLEINVISIBLE = termHasIcon ? View.VISIBLE : View.GONE;
    }
    // Either bit 0x1 or bit 0x2 rewrites every view, including when the term is null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, termDescriptionDv);
      // The icon goes through three steps in this order: load the URL, set visibility from
      // hasIcon, then setImageUrlOrHide, so any visibility change that last adapter makes takes
      // effect over the explicit setVisibility.
      BindingAdapters.setImageUrl(this.iconImage, termIcon);
      int value = iconImageAndroidVISIBILITYTermHasIconVISIBLEINVISIBLE;
      this.iconImage.setVisibility(value);
      BindingAdapters.setImageUrlOrHide(this.iconImage, termIcon, termHasIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, termTitleDv);

    }
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means a rebind is still due.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone passes the 0x3 mask, so every view is rebound.
      dirtyFlags = 0x2L;
    }
    requestRebind();
}
}
