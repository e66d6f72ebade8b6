/*
 * Holds the GDPR agreement layout's views as final fields, each set once from the constructor
 * argument of the same name, plus the fragment a concrete subclass stores through setFragment.
 * Several views share a type (IconView, ContainerLayout, TextLabel, MaterialButton). Swapping two
 * same-typed arguments would therefore still compile but bind the wrong view. getFragment returns
 * whatever was last set, which is null before the first call.
 */
package common;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.GDPRAgreementFragment;
import com.google.android.material.button.MaterialButton;

import o.ContainerLayout;
import o.IconView;
import o.TextLabel;

/**
 * The base of fragment_gdpr_agreement's binding (o.GiftCardBinding): its views, in the order the
 * binding passes them, and the fragment its four buttons call (approve, decline, privacy, terms).
 */
public abstract class FragmentGdprAgreementBinding extends ViewDataBinding {
    public final MaterialButton approveButton;
    public final IconView appActivityIcon;
    public final ContainerLayout appActivityLayout;
    public final TextLabel appActivityTitleText;
    public final TextLabel appCompatTextView8;
    public final ContainerLayout constraintLayout2;
    public final MaterialButton declineButton;
    public final TextLabel deviceInfoDesc;
    public final IconView deviceInfoIcon;
    public final ContainerLayout deviceInfoLayout;
    public final TextLabel deviceInfoTitle;
    public final TextLabel deviceInfoTitle5;
    public final TextLabel gdprDot;
    public final MaterialButton privacyButton;
    public final MaterialButton termsButton;
    public final TextLabel geoDescText;
    public final TextLabel geoTitleText;
    public final IconView geolocationIcon;
    public final ContainerLayout geolocationLayout;
    public final TextLabel moreDetailsText;
    public final ProgressBar progressBar;
    public final TextLabel titleGdpr;

    /**
     * Stays null until setFragment runs. Because setFragment accepts null, the fragment can also
     * be cleared later.
     */
    @Nullable
    protected GDPRAgreementFragment fragment;

    /**
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding, where
     * localFieldCount sizes the table of observable slots the subclass may register. The remaining
     * arguments only fill the view fields.
     */
    protected FragmentGdprAgreementBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton approveButton, IconView appActivityIcon, ContainerLayout appActivityLayout,
            TextLabel appActivityTitleText, TextLabel appCompatTextView8, ContainerLayout constraintLayout2,
            MaterialButton declineButton, TextLabel deviceInfoDesc, IconView deviceInfoIcon,
            ContainerLayout deviceInfoLayout, TextLabel deviceInfoTitle, TextLabel deviceInfoTitle5,
            TextLabel gdprDot, MaterialButton privacyButton, MaterialButton termsButton, TextLabel geoDescText,
            TextLabel geoTitleText, IconView geolocationIcon, ContainerLayout geolocationLayout,
            TextLabel moreDetailsText, ProgressBar progressBar, TextLabel titleGdpr) {
        super(bindingComponent, root, localFieldCount);
        this.approveButton = approveButton;
        this.appActivityIcon = appActivityIcon;
        this.appActivityLayout = appActivityLayout;
        this.appActivityTitleText = appActivityTitleText;
        this.appCompatTextView8 = appCompatTextView8;
        this.constraintLayout2 = constraintLayout2;
        this.declineButton = declineButton;
        this.deviceInfoDesc = deviceInfoDesc;
        this.deviceInfoIcon = deviceInfoIcon;
        this.deviceInfoLayout = deviceInfoLayout;
        this.deviceInfoTitle = deviceInfoTitle;
        this.deviceInfoTitle5 = deviceInfoTitle5;
        this.gdprDot = gdprDot;
        this.privacyButton = privacyButton;
        this.termsButton = termsButton;
        this.geoDescText = geoDescText;
        this.geoTitleText = geoTitleText;
        this.geolocationIcon = geolocationIcon;
        this.geolocationLayout = geolocationLayout;
        this.moreDetailsText = moreDetailsText;
        this.progressBar = progressBar;
        this.titleGdpr = titleGdpr;
    }

    @Nullable
    public GDPRAgreementFragment getFragment() {
        return fragment;
    }

    /**
     * A subclass decides whether storing the fragment also marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setFragment(@Nullable GDPRAgreementFragment fragment);
}
