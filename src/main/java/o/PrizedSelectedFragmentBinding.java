package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.PrizedSelectedFragment;

/**
 * Holds the views of the prize-selected layout. The concrete subclass supplies the setters that
 * store the bound values and schedule a rebind.
 */
public abstract class PrizedSelectedFragmentBinding extends ViewDataBinding {
    public final PanelView firstPanel;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final LabelView firstLabel;
    public final OptionView firstOption;
    public final OptionView secondOption;
    public final OptionView thirdOption;
    public final LabelView secondLabel;
    public final LabelView thirdLabel;
    public final PanelView secondPanel;
    public final LabelView fourthLabel;
    public final BottomSheetDialogFragment bottomSheet;
    public final PanelView thirdPanel;
    public final LabelView fifthLabel;
    public final LabelView sixthLabel;
    public final LabelView seventhLabel;
    public final LabelView eighthLabel;
    protected PrizeSelection prizeSelection;
    protected ProfileInstallerInitializer profileInstallerInitializer;
    protected PrizedSelectedFragment fragment;

    /**
     * Each view argument is stored unchanged in the field of the same name. Callers must pass them
     * in exactly this order, because several share a type and a mix-up would not fail to compile.
     */
    protected PrizedSelectedFragmentBinding(Object bindingComponent, View view, int localFieldCount, PanelView firstPanel, com.google.android.material.button.MaterialButton actionButton, LabelView firstLabel, OptionView firstOption, OptionView secondOption, OptionView thirdOption, LabelView secondLabel, LabelView thirdLabel, PanelView secondPanel, LabelView fourthLabel, BottomSheetDialogFragment bottomSheet, PanelView thirdPanel, LabelView fifthLabel, LabelView sixthLabel, LabelView seventhLabel, LabelView eighthLabel) {
        super(bindingComponent, view, localFieldCount);
        this.firstPanel = firstPanel;
        this.actionButton = actionButton;
        this.firstLabel = firstLabel;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.secondPanel = secondPanel;
        this.fourthLabel = fourthLabel;
        this.bottomSheet = bottomSheet;
        this.thirdPanel = thirdPanel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
    }

    public abstract void setProfileInstallerInitializer(ProfileInstallerInitializer profileInstallerInitializer);

    public abstract void setPrizedFragment(PrizedSelectedFragment prizedSelectedFragment);

    public abstract void setPrizeSelection(PrizeSelection prizeSelection);

    public static PrizedSelectedFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component for the inflated layout.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingDefaults.getDefaultComponent());
    }

    /**
     * The cast assumes the layout is bound to a subclass of this class. Any other binding type
     * throws ClassCastException. When attachToParent is true, the view is added to viewGroup.
     */
    @Deprecated
    public static PrizedSelectedFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PrizedSelectedFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_prize_selected, viewGroup, attachToParent, bindingComponent);
    }
}
