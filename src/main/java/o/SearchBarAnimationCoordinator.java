/*
 * Stops a search bar's animations and hides its center view, and also keeps an enabled flag and
 * sets of listeners and animators. hide first ends any running enter or exit animator. It then
 * stops the center view when that view supports stopping, and sets the view's alpha to zero.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.search.SearchBar;

import java.util.LinkedHashSet;
import java.util.Set;

public class SearchBarAnimationCoordinator {

    private final Set<Object>                listeners      = new LinkedHashSet<>();
    private final Set<AnimatorListenerAdapter> startListeners     = new LinkedHashSet<>();
    private final Set<AnimatorListenerAdapter> finishListeners    = new LinkedHashSet<>();
    private       boolean                 enabled        = true;
    private       Animator                currentEnterAnimator;
    private       Animator                currentExitAnimator;
    private       Animator                pendingAnimator     = null;

    public void hide(SearchBar bar) {
        // end() moves an animator straight to its final state, so both animators finish before the
        // view is hidden rather than running on over the zero alpha.
        if (currentEnterAnimator != null) {
            currentEnterAnimator.end();
        }

        if (currentExitAnimator != null) {
            currentExitAnimator.end();
        }

        View container = bar.getCenterView();
        // A null center view fails the instanceof test, and the alpha step below also skips null.
        if (container instanceof StoppableAnimationView) {
            ((StoppableAnimationView) container).stop();
        }

        if (container != null) {
            container.setAlpha(0f);
        }

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
