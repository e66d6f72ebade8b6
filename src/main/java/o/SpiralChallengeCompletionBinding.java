/*
 * Declares the abstract data-binding base for the spiral challenge completion layout, holding its
 * animation, label, container and button views and a protected fragment variable that the
 * generated subclass reads when binding and handling clicks.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.interstitials.SpiralChallengeCompletionFragment;

public abstract class SpiralChallengeCompletionBinding extends ViewDataBinding
{
    public final com.google.android.material.button.MaterialButton actionButton;
    public final ContainerLayout bodyView;
    public final AnimationHolder confettiAnimation;
    public final AnimationHolder confettiView;
    public final ContainerLayout contentContainer;
    /**
     * Stays null until setSpiralChallengeCompletion is called; the subclass treats null as no
     * message and not completed.
     */
    protected SpiralChallengeCompletionFragment spiralChallengeCompletion;
    public final AnimationHolder starAnimation;
    public final LabelView subtitleView;
    public final LabelView titleView;
    
    /**
     * n is passed to ViewDataBinding as the count of observable fields the subclass tracks.
     */
    protected SpiralChallengeCompletionBinding(final Object o, final View view, final int n, final AnimationHolder confettiView, final LabelView titleView, final com.google.android.material.button.MaterialButton actionButton, final AnimationHolder starAnimation, final ContainerLayout contentContainer, final AnimationHolder confettiAnimation, final ContainerLayout bodyView, final LabelView subtitleView) {
        super(o, view, n);
        this.confettiView = confettiView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.starAnimation = starAnimation;
        this.contentContainer = contentContainer;
        this.confettiAnimation = confettiAnimation;
        this.bodyView = bodyView;
        this.subtitleView = subtitleView;
    }
    
    public static SpiralChallengeCompletionBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Uses the default binding component; the boolean says whether to attach the inflated view
        // to the parent.
        return inflateInternal(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static SpiralChallengeCompletionBinding inflateInternal(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // The cast holds only if the generated binding for this layout extends this class.
        return (SpiralChallengeCompletionBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_spiral_challenge_completion, viewGroup, b, o);
    }
    
    /**
     * Implemented in SpiralChallengeCompletionBindingImpl, which marks bindings dirty and requests
     * a rebind.
     */
    public abstract void setSpiralChallengeCompletion(final SpiralChallengeCompletionFragment p0);
}
