/*
 * Abstract data-binding holder for the name-form tile layout: it keeps final references to the
 * layout's containers, header, loader, footer, spacer, submit button and progress bar, plus the
 * fragment variable that implementations receive through setFragment. inflate supplies the default
 * binding component and delegates to inflateWithBinding, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.NameFormTileFragment;

public abstract class FragmentNameFormTileBinding extends ViewDataBinding {
    public final ContainerView nameFormTileContainer;
    public final SectionView nameFormTileLoader;
    public final SectionView subtitleView;
    public final LabelView nameFormTileFooter;
    public final ContainerView nameFormTileHeaderContainer;
    public final LabelView nameFormTileHeader;
    public final SpacerView nameFormTileStartBlank;
    public final com.google.android.material.button.MaterialButton submitTileButton;
    public final ProgressBar submitTileProgress;
    /**
     * Set only through an implementation's setFragment; null until then.
     */
    protected NameFormTileFragment fragment;

    /**
     * Views arrive positionally from the implementing subclass, so the parameter order decides
     * which view lands in which field; the nameFormTileContainerHeader argument is stored in
     * subtitleView.
     */
    protected FragmentNameFormTileBinding(Object _bindingComponent, View _root, int _localFieldCount, ContainerView nameFormTileContainer, SectionView nameFormTileContainerHeader, LabelView nameFormTileFooter, LabelView nameFormTileHeader, ContainerView nameFormTileHeaderContainer, SectionView nameFormTileLoader, SpacerView nameFormTileStartBlank, com.google.android.material.button.MaterialButton submitTileButton, ProgressBar submitTileProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameFormTileContainer = nameFormTileContainer;
        this.subtitleView = nameFormTileContainerHeader;
        this.nameFormTileFooter = nameFormTileFooter;
        this.nameFormTileHeader = nameFormTileHeader;
        this.nameFormTileHeaderContainer = nameFormTileHeaderContainer;
        this.nameFormTileLoader = nameFormTileLoader;
        this.nameFormTileStartBlank = nameFormTileStartBlank;
        this.submitTileButton = submitTileButton;
        this.submitTileProgress = submitTileProgress;
    }

    public static FragmentNameFormTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNameFormTileBinding inflateWithBinding(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when the binding produced for this layout is a subclass of this
        // type; otherwise a ClassCastException is thrown.
        return (FragmentNameFormTileBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_name_form_tile, root, attachToRoot, bindingComponent);
    }

    public abstract void setFragment(NameFormTileFragment nameFormTileFragment);
}
