/*
 * Abstract data binding that holds a label string and an ErrorListener and exposes a label view
 * and a MaterialButton. Subclasses implement the two setters.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MessageBinding extends ViewDataBinding {
  protected String label;

  protected ErrorListener listener;

  public final LabelView labelView;
  public final MaterialButton actionButton;

  /**
   * Keeps the views located by the subclass as final public fields.
   */
  protected MessageBinding(Object component, View root, int count, LabelView labelView, MaterialButton actionButton) {
    super(component, root, count);
    this.labelView = labelView;
    this.actionButton = actionButton;
  }

  public abstract void setText(String text);
  public abstract void setListener(ErrorListener listener);
}
