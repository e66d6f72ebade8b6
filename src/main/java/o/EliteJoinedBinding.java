package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.interstitials.EliteJoinedFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the Elite joined screen (fragment_elite_joined), written from its concrete binding
 * EliteJoinedFragmentBinding: title is the view elite_joined_body (the message the screen fills),
 * heading elite_joined_title, animation the star animation; resultView and waitingView swap on the
 * screen's result flag, and the action button waits on its update flag.
 */
public abstract class EliteJoinedBinding extends ViewDataBinding {
    public final LabelView title;
    public final MaterialButton actionButton;
    public final AnimationHolder confettiView;
    public final ContainerLayout contentContainer;
    public final AnimationHolder resultView;
    public final AnimationHolder animation;
    public final ContainerLayout waitingView;
    public final LabelView subtitle;
    public final LabelView heading;

    @Nullable
    protected EliteJoinedFragment eliteJoined;

    protected EliteJoinedBinding(Object component, View root, int localFieldCount, LabelView title,
            MaterialButton actionButton, AnimationHolder confettiView, ContainerLayout contentContainer,
            AnimationHolder resultView, AnimationHolder animation, ContainerLayout waitingView,
            LabelView subtitle, LabelView heading) {
        super(component, root, localFieldCount);
        this.title = title;
        this.actionButton = actionButton;
        this.confettiView = confettiView;
        this.contentContainer = contentContainer;
        this.resultView = resultView;
        this.animation = animation;
        this.waitingView = waitingView;
        this.subtitle = subtitle;
        this.heading = heading;
    }

    public abstract void setEliteJoined(@Nullable EliteJoinedFragment eliteJoined);

    /** The screen sets itself as the layout's owner: the eliteJoined variable. */
    public void setOwner(@Nullable EliteJoinedFragment owner) {
        setEliteJoined(owner);
    }

    @Nullable
    public EliteJoinedFragment getOwner() {
        return eliteJoined;
    }

    public static EliteJoinedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EliteJoinedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elite_joined, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
