/*
 * Declares how an ExtendedFloatingActionButton is shown or hidden with animators, with an optional
 * OnChangedCallback on hide. Callers can also read its state, whether it is running and its
 * listeners, set an animation handler, start an animator and reset.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.List;

public interface FabAnimationStrategy {

  void show();

  void hide();

  void hide(ExtendedFloatingActionButton.OnChangedCallback callback);

  void setAnimationHandler(AnimationHandler handler);

  @NonNull
  List<Animator.AnimatorListener> getAnimatorListeners();

  int getCurrentState();

  boolean isRunning();

  @NonNull
  AnimatorSet createShowAnimator();

  void startAnimator(Animator animator);

  void reset();
}
