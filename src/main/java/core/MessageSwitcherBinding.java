/*
 * Abstract binding for a screen with a close button, info, offset and secondary views, a title,
 * and a text switcher for messages, plus animation and theme holders. Subclasses bind three
 * variables, a flag, a screen state and a step state, through the abstract setters.
 */
package core;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageSwitcherBinding extends ViewDataBinding {
  public final StyledTextView closeButton;

  public final ContentLayout infoView;

  public final OffsetLayout offsetView;

  public final SecondaryView lambdaView;

  public final TextView titleView;

  public final TextSwitcher messageSwitcher;

  public final AnimationHolder animationHolder;

  public final ThemedView themeHolder;

  protected Boolean flag;

  protected ScreenState state;

  protected StepState stepState;

  /**
   * Only stores the views handed in by the subclass and finds none itself.
   */
  protected MessageSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledTextView closeButton, ContentLayout infoView,
      OffsetLayout offsetView, SecondaryView lambdaView,
      TextView titleView, TextSwitcher messageSwitcher, AnimationHolder animationHolder,
      ThemedView themeHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.infoView = infoView;
    this.offsetView = offsetView;
    this.lambdaView = lambdaView;
    this.titleView = titleView;
    this.messageSwitcher = messageSwitcher;
    this.animationHolder = animationHolder;
    this.themeHolder = themeHolder;
  }

  public abstract void setFlag(Boolean flag);

  public abstract void setState(ScreenState state);

  public abstract void setStepState(StepState stepState);
}
