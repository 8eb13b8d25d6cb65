/*
 * Declares the five views that the about screen's binding exposes by id. A subclass finds them in
 * the inflated layout and passes them up. The fields are final, so they stay those same views for
 * the binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_about layout bindings; the layout has no variables.
 */
public abstract class AboutBaseBinding extends ViewDataBinding {
  public final ImageView feedbackText;

  public final ImageView imageView12;

  public final TextView textView17;

  public final TextView textView2;

  public final TextView textView24;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; ActivityAboutBinding
   * passes 0.
   */
  protected AboutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedbackText, ImageView imageView12, TextView textView17, TextView textView2,
      TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackText = feedbackText;
    this.imageView12 = imageView12;
    this.textView17 = textView17;
    this.textView2 = textView2;
    this.textView24 = textView24;
  }
}
