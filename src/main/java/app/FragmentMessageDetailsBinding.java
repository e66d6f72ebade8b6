/*
 * Holds typed references to the message details layout: its fragment containers, scroll view,
 * button, animation holder and several nested bindings. Instances come only from inflate, which
 * inflates the layout through the data-binding library. A concrete subclass implements the two
 * setters that hand over the view model and the fragment. The protected viewModel and fragment
 * fields hold those values for subclasses.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentMessageDetailsBinding extends ViewDataBinding {

public final AnimationHolder contentView;
public final FragmentContainerView firstFragmentContainer;
public final MaterialButton button;
/**
 * Not set in this class; the abstract setViewModel is where a subclass receives this value.
 */
protected MessageDetailsViewModel viewModel;
public final ContentBinding contentBinding;
public final FragmentContainerView secondFragmentContainer;
protected com.brisania.lr_android.ui.messages.MessageDetailsFragment fragment;
public final ScrollView scrollView;
public final ButtonsBinding buttonsBinding;
public final IncludedBinding includedBinding;
public final FragmentContainerView thirdFragmentContainer;
public final ItemBinding itemBinding;
public final IncludedBinding footerBinding;
public final ItemBinding headerBinding;
/**
 * Three FragmentContainerView slots and two ItemBinding and two IncludedBinding children are told
 * apart only by argument position. Swapping two arguments of the same type compiles but wires the
 * wrong view to a field.
 */
protected FragmentMessageDetailsBinding(Object bindingComponent, View view, int localFieldCount, AnimationHolder contentView, FragmentContainerView firstFragmentContainer, MaterialButton button, ContentBinding contentBinding, FragmentContainerView secondFragmentContainer, ScrollView scrollView, ButtonsBinding buttonsBinding, IncludedBinding includedBinding, FragmentContainerView thirdFragmentContainer, ItemBinding itemBinding, IncludedBinding footerBinding, ItemBinding headerBinding) {
    super(bindingComponent, view, localFieldCount);
    this.contentView = contentView;
    this.firstFragmentContainer = firstFragmentContainer;
    this.button = button;
    this.contentBinding = contentBinding;
    this.secondFragmentContainer = secondFragmentContainer;
    this.scrollView = scrollView;
    this.buttonsBinding = buttonsBinding;
    this.includedBinding = includedBinding;
    this.thirdFragmentContainer = thirdFragmentContainer;
    this.itemBinding = itemBinding;
    this.footerBinding = footerBinding;
    this.headerBinding = headerBinding;
}

/**
 * Uses BindingComponent.getDefaultComponent, so callers need not choose a component themselves.
 */
public static FragmentMessageDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, BindingComponent.getDefaultComponent());
}

@Deprecated
public static FragmentMessageDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
    // The returned binding is attached to viewGroup only when attachToParent is true.
    return (FragmentMessageDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_message_details, viewGroup, attachToParent, bindingComponent);
}

/**
 * Abstract here, so each concrete binding decides how the model reaches the views.
 */
public abstract void setViewModel(MessageDetailsViewModel messageDetailsViewModel);

public abstract void setFragment(com.brisania.lr_android.ui.messages.MessageDetailsFragment messageDetailsFragment);
}
