/*
 * Declares the data-binding class for a highlighted follow-step layout, which holds three
 * ShortcutItem views and three protected string variables. inflate passes a component from
 * BindingComponents.read() to inflateWithComponent, which inflates the layout resource through
 * ViewDataBinding and returns this binding type. Subclasses implement the three string setters.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ElementFollowStepItemHighlightedBinding extends ViewDataBinding {
  public final ShortcutItem primaryShortcut;

  public final ShortcutItem secondaryShortcut;

  public final ShortcutItem tertiaryShortcut;

  protected String customActionResult;

  protected String description;

  protected String searchResult;

  /**
   * The shortcut views are assigned only here, so they stay fixed for the binding's lifetime.
   */
  protected ElementFollowStepItemHighlightedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShortcutItem primaryShortcut, ShortcutItem secondaryShortcut,
      ShortcutItem tertiaryShortcut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryShortcut = primaryShortcut;
    this.secondaryShortcut = secondaryShortcut;
    this.tertiaryShortcut = tertiaryShortcut;
  }

  public static ElementFollowStepItemHighlightedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, BindingComponents.read());
  }

  @Deprecated
  public static ElementFollowStepItemHighlightedBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the inflated view is not added to root.
    return ViewDataBinding.inflateInternal(inflater,
        com.brisania.rewarded_play.R.layout.element_follow_step_item_highlighted, root, attachToRoot, component);
  }

  public abstract void setSearchResult(String search);

  public abstract void setCustomActionResult(String customAction);

  public abstract void setDescription(String description);
}
