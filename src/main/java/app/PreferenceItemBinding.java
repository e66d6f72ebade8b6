/*
 * Binds a preference row layout that holds two included shortcut bindings, a theme binding and
 * five bindable variables. The constructor stores the included bindings, and the protected fields
 * hold the variable values. A concrete subclass must implement each abstract setter, and every
 * setter accepts null.
 */
package app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import o.TwoStatePreference;

public abstract class PreferenceItemBinding extends ViewDataBinding {
  @NonNull
  public final ShortcutBinding firstShortcut;

  @NonNull
  public final ShortcutBinding secondShortcut;

  @NonNull
  public final ThemeBinding themeResId;

  /**
   * Like the fields below it, this stays null until its setter runs.
   */
  protected SdkInfo sdk;

  protected TwoStatePreference preference;

  protected String subtitle;

  protected String summaryText;

  protected String title;

  protected PreferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShortcutBinding firstShortcut, ShortcutBinding secondShortcut,
      ThemeBinding themeResId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstShortcut = firstShortcut;
    this.secondShortcut = secondShortcut;
    this.themeResId = themeResId;
  }

  public abstract void setSdk(@Nullable SdkInfo sdk);

  public abstract void setPreference(@Nullable TwoStatePreference preference);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setSummary(@Nullable String summary);

  public abstract void setTitle(@Nullable String title);
}
