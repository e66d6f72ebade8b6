/*
 * Abstract data-binding class for the JWT dialog layout. It stores its child shortcuts and
 * conditional properties in final fields set by the constructor. It also declares five bindable
 * variables: fragment, title, subtitle, message and session state. Each variable has a protected
 * backing field and an abstract setter that a concrete subclass implements.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class JwtDialogBinding extends ViewDataBinding {
  protected com.brisania.lr_android.ui.dialogs.JWTDialogFragment fragment;

  /**
   * Backing field for setTitle; the title variable is stored under the name label.
   */
  protected String label;

  protected String subtitle;

  protected String message;

  /**
   * Bound session state, written through setSessionState.
   */
  protected SessionState sessionState;

  public final Shortcut viewModel;

  public final ConditionalProperty nameProperty;

  public final ConditionalProperty searchProperty;

  public final ConditionalProperty itemProperty;

  public final Shortcut itemShortcut;

  public final Shortcut descriptionShortcut;

  public final Shortcut customShortcut;

  public final Shortcut extraShortcut;

  public final Shortcut ratingShortcut;

  public final Shortcut metadataShortcut;

  /**
   * Stores each included view passed in by the binding machinery and forwards the first three
   * arguments to ViewDataBinding.
   */
  protected JwtDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Shortcut viewModel, ConditionalProperty nameProperty, ConditionalProperty searchProperty,
      ConditionalProperty itemProperty, Shortcut itemShortcut, Shortcut descriptionShortcut,
      Shortcut customShortcut, Shortcut extraShortcut, Shortcut ratingShortcut,
      Shortcut metadataShortcut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewModel = viewModel;
    this.nameProperty = nameProperty;
    this.searchProperty = searchProperty;
    this.itemProperty = itemProperty;
    this.itemShortcut = itemShortcut;
    this.descriptionShortcut = descriptionShortcut;
    this.customShortcut = customShortcut;
    this.extraShortcut = extraShortcut;
    this.ratingShortcut = ratingShortcut;
    this.metadataShortcut = metadataShortcut;
  }

  public abstract void setFragment(
      com.brisania.lr_android.ui.dialogs.JWTDialogFragment fragment);

  /**
   * Despite its name, this setter feeds the label field.
   */
  public abstract void setTitle(String label);

  public abstract void setSubtitle(String subtitle);

  public abstract void setMessage(String message);

  public abstract void setSessionState(SessionState sessionState);
}
