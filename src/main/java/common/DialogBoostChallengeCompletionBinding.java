/*
 * Declares the four views the boost completion dialog fills and listens to, as final fields that
 * the subclass constructor sets once. A static inflate builds dialog_boost_challenge_completion
 * through data binding and casts the binding it produces to this type. The cast only holds if the
 * layout's binding is a subclass of this class.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;


/**
 * The views of dialog_boost_challenge_completion that the boost completion dialog (BoostChallengeCompletionDialogFragment) fills and listens to: the body, the primary and view-rewards buttons, the background. Written from the dialog.
 */
public abstract class DialogBoostChallengeCompletionBinding extends ViewDataBinding {
    public final TextView bodyText;
    public final Button primaryButton;
    public final Button viewRewardsButton;
    public final View backgroundView;

    /**
     * Stores views the subclass has already found. localFieldCount tells the base how many
     * observable slots to reserve.
     */
    protected DialogBoostChallengeCompletionBinding(Object bindingComponent, View root, int localFieldCount, TextView bodyText, Button primaryButton, Button viewRewardsButton, View backgroundView) {
        super(bindingComponent, root, localFieldCount);
        this.bodyText = bodyText;
        this.primaryButton = primaryButton;
        this.viewRewardsButton = viewRewardsButton;
        this.backgroundView = backgroundView;
    }

    /**
     * With attachToParent false, root only supplies layout params and may be null. The caller adds
     * the returned root view to its own container.
     */
    public static DialogBoostChallengeCompletionBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (DialogBoostChallengeCompletionBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.dialog_boost_challenge_completion, root, false, DataBindingUtil.getDefaultComponent());
    }
}
