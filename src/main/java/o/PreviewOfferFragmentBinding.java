/*
 * Abstract data binding for an offer preview layout, exposing its views as final fields: a header,
 * a fragment container, three material buttons, a container layout, eight styled text views, a
 * section view and a banner view. The single bindable variable is the fragment, held in a
 * protected field and written through the abstract setFragment that subclasses implement. The
 * inflate overloads inflate the fixed layout resource through ViewDataBinding.inflateInternal. The
 * three-argument overload supplies DataBindingUtil's default component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewOfferFragmentBinding extends ViewDataBinding {
    public final HeaderView headerView;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final com.google.android.material.button.MaterialButton secondButton;
    public final com.google.android.material.button.MaterialButton firstButton;
    public final ContainerLayout contentLayout;
    public final StyledTextView firstTextView;
    public final StyledTextView secondTextView;
    public final StyledTextView thirdTextView;
    public final StyledTextView fourthTextView;
    public final StyledTextView fifthTextView;
    public final StyledTextView sixthTextView;
    public final StyledTextView seventhTextView;
    public final StyledTextView eighthTextView;
    public final SectionView sectionView;
    public final com.google.android.material.button.MaterialButton thirdButton;
    public final BannerView bannerView;
    /**
     * Stays null unless a subclass writes it, since this class only declares it.
     */
    protected com.brisania.lr_android.ui.rooms.apps.PreviewOfferFragment fragment;

    /**
     * The three buttons share a type, as do the eight text views. Passing any of them in the wrong
     * position compiles but binds the wrong view. Here firstButton comes before fragmentContainer
     * and secondButton, which differs from the field order.
     */
    protected PreviewOfferFragmentBinding(Object bindingComponent, View view, int localFieldCount, HeaderView headerView, com.google.android.material.button.MaterialButton firstButton, androidx.fragment.app.FragmentContainerView fragmentContainer, com.google.android.material.button.MaterialButton secondButton, ContainerLayout contentLayout, StyledTextView firstTextView, StyledTextView secondTextView, StyledTextView thirdTextView, StyledTextView fourthTextView, StyledTextView fifthTextView, StyledTextView sixthTextView, StyledTextView seventhTextView, StyledTextView eighthTextView, SectionView sectionView, com.google.android.material.button.MaterialButton thirdButton, BannerView bannerView) {
        super(bindingComponent, view, localFieldCount);
        this.headerView = headerView;
        this.firstButton = firstButton;
        this.fragmentContainer = fragmentContainer;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.sectionView = sectionView;
        this.thirdButton = thirdButton;
        this.bannerView = bannerView;
    }

    public static PreviewOfferFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload for callers that supply their own binding component. The cast assumes that the
     * binding created for this layout is a subclass of this type.
     */
    @Deprecated
    public static PreviewOfferFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PreviewOfferFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.preview_offer_fragment, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setFragment(com.brisania.lr_android.ui.rooms.apps.PreviewOfferFragment previewOfferFragment);
}
