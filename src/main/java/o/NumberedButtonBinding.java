/*
 * Declares the bindable values and the three public views of the element_numbered_button layout,
 * plus static inflate helpers. A concrete subclass supplies the setters and the binding logic.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class NumberedButtonBinding extends ViewDataBinding {

  /**
   * Uses BindingHolder.get() as the binding component for the four-argument inflate below.
   */
  public static NumberedButtonBinding inflate(LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingHolder.get());
  }

  protected String label;

  protected Boolean hidden;

  protected CharSequence title;

  protected Boolean active;

  protected ClickListener listener;

  protected Boolean visible;

  public final ContainerView button;
  public final ContainerView container;
  public final LabelView titleView;

  /**
   * Receives views already located by the subclass and keeps them as final public fields.
   */
  protected NumberedButtonBinding(Object bindingComponent, View root,
      int localFieldCount, ContainerView button, ContainerView container,
      LabelView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setLabel(String label);
  public abstract void setHidden(Boolean hidden);
  public abstract void setTitle(CharSequence title);
  public abstract void setActive(Boolean active);
  public abstract void setListener(ClickListener listener);
  public abstract void setVisible(Boolean visible);

  /**
   * Inflates element_numbered_button through inflateInternal with the given component, attaching
   * to root only when attachToRoot is true.
   */
  @Deprecated
  public static NumberedButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<NumberedButtonBinding>inflateInternal(inflater, com.brisania.rewarded_play.R.layout.element_numbered_button, root, attachToRoot, bindingComponent);
  }
}
