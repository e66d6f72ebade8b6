/*
 * Abstract data-binding base that holds one shortcut view reference, plus protected deep-link and
 * title variables for its subclasses.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class getHorizontalSnapPreference extends ViewDataBinding {
  public final setShortcut shortcut;

  protected getDeepLink mDeepLink;

  protected String mTitle;

  protected getHorizontalSnapPreference(Object _bindingComponent, View _root, int _localFieldCount,
      setShortcut shortcut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortcut = shortcut;
  }
}
