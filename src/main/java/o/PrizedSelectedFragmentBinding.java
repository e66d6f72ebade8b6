/*
 * Declares the binding for a selected-prize layout. It holds sixteen views, among them image
 * panels, dividers, labels, an action button and a progress bar. It also holds three variables, a
 * listener, a prize and a fragment, which subclasses set through the abstract setters. The static
 * inflate methods load fragment_prize_selected and cast the result.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.PrizedSelectedFragment;

public abstract class PrizedSelectedFragmentBinding extends ViewDataBinding {
    public final app.BindingImageView firstPanel;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final app.BindingTextView secondaryButton;
    public final DividerView firstOption;
    public final DividerView secondOption;
    public final DividerView thirdOption;
    public final app.BindingTextView rewardHowText;
    public final app.BindingTextView thirdLabel;
    public final app.BindingImageView secondPanel;
    public final app.BindingTextView detailView;
    public final android.widget.ProgressBar progressBar;
    public final app.BindingImageView thirdPanel;
    public final app.BindingTextView fifthLabel;
    public final app.BindingTextView sixthLabel;
    public final app.BindingTextView seventhLabel;
    public final app.BindingTextView eighthLabel;
    /**
     * These three fields are protected so that a subclass's binding code can read them when it
     * applies values to the views.
     */
    protected shared.PrizeActionListener listener;
    protected app.Prize prize;
    protected PrizedSelectedFragment fragment;

    /**
     * Subclasses must pass the sixteen views in exactly this parameter order, since each is stored
     * in the field at the same position.
     */
    protected PrizedSelectedFragmentBinding(Object bindingComponent, View view, int localFieldCount, app.BindingImageView firstPanel, com.google.android.material.button.MaterialButton actionButton, app.BindingTextView secondaryButton, DividerView firstOption, DividerView secondOption, DividerView thirdOption, app.BindingTextView rewardHowText, app.BindingTextView thirdLabel, app.BindingImageView secondPanel, app.BindingTextView detailView, android.widget.ProgressBar progressBar, app.BindingImageView thirdPanel, app.BindingTextView fifthLabel, app.BindingTextView sixthLabel, app.BindingTextView seventhLabel, app.BindingTextView eighthLabel) {
        super(bindingComponent, view, localFieldCount);
        this.firstPanel = firstPanel;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.rewardHowText = rewardHowText;
        this.thirdLabel = thirdLabel;
        this.secondPanel = secondPanel;
        this.detailView = detailView;
        this.progressBar = progressBar;
        this.thirdPanel = thirdPanel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
    }

    public abstract void setPrize(app.Prize prize);

    /**
     * Sets the fragment field, despite the name's prefix.
     */
    public abstract void setPrizedFragment(PrizedSelectedFragment prizedSelectedFragment);

    public abstract void setListener(shared.PrizeActionListener listener);

    /**
     * Delegates with the default binding component.
     */
    public static PrizedSelectedFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrizedSelectedFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PrizedSelectedFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_prize_selected, viewGroup, attachToParent, bindingComponent);
    }
}
