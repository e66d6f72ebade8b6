/*
 * Abstract data-binding base for a layout containing a FrameLayout: the constructor stores the
 * view references it is given as public final fields, and the four protected binding variables are
 * meant to be filled through the abstract setters that subclasses implement.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public final setShortcut tertiaryShortcut;

  public final AFLogger9 logger;

  public final getThemeResId id;

  public final setShortcut secondaryShortcut;

  public final setShortcut primaryShortcut;

  public final onInitializeAccessibilityNodeInfo secondInfo;

  public final onInitializeAccessibilityNodeInfo info;

  public final FrameLayout frameLayout;

  public final setShortcut shortcut;

  /**
   * These binding variables are non-final and not set by the constructor, so they hold null until
   * a subclass assigns them.
   */
  protected onAttributionFailureNative attributionFailure;

  protected ViewModelStore viewModelStore;

  protected WithLifecycleStateKt joinedState;

  protected ReviewCarouselFragment reviewCarousel;

  protected FrameBinding(Object bindingComponent, View root, int localFieldCount,
      setShortcut shortcut, FrameLayout frameLayout, onInitializeAccessibilityNodeInfo info,
      onInitializeAccessibilityNodeInfo secondInfo, setShortcut primaryShortcut,
      setShortcut secondaryShortcut, getThemeResId id, AFLogger9 logger,
      setShortcut tertiaryShortcut) {
    // The superclass call must come first; bindingComponent, root and localFieldCount pass through
    // to ViewDataBinding unchanged.
    super(bindingComponent, root, localFieldCount);
    this.shortcut = shortcut;
    this.frameLayout = frameLayout;
    this.info = info;
    this.secondInfo = secondInfo;
    this.primaryShortcut = primaryShortcut;
    this.secondaryShortcut = secondaryShortcut;
    this.id = id;
    this.logger = logger;
    this.tertiaryShortcut = tertiaryShortcut;
  }

  public abstract void setReviewCarousel(ReviewCarouselFragment reviewCarousel);

  public abstract void setJoinedState(WithLifecycleStateKt joinedState);

  public abstract void setViewModelStore(ViewModelStore viewModelStore);

  public abstract void setAttributionFailure(onAttributionFailureNative attributionFailure);
}
