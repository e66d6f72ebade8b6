/*
 * Abstract data-binding class for the TLC credits info dialog layout. It holds final references to
 * the views and nested bindings that layout exposes: one header, one footer, three sections,
 * nineteen rows and a Material button. It also holds the fragment variable that a concrete
 * subclass binds through setFragment. Instances come from inflate, which hands the default binding
 * component to inflateWithComponent, and that method has ViewDataBinding.inflateInternal inflate
 * the layout resource.
 */
package internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class DialogTlcCreditsInfoFragmentBinding extends ViewDataBinding {
    public final CreditsSectionBinding section1;
    public final CreditsRowBinding row1;
    public final CreditsRowBinding row2;
    public final CreditsRowBinding row3;
    public final CreditsRowBinding row4;
    public final CreditsRowBinding row5;
    public final CreditsRowBinding row6;
    public final CreditsRowBinding row7;
    public final com.google.android.material.button.MaterialButton button;
    public final CreditsHeaderBinding header;
    public final CreditsRowBinding row8;
    public final CreditsFooterBinding footer;
    public final CreditsRowBinding row9;
    public final CreditsRowBinding row10;
    public final CreditsRowBinding row11;
    public final CreditsRowBinding row12;
    public final CreditsRowBinding row13;
    public final CreditsSectionBinding section2;
    public final CreditsRowBinding row14;
    public final CreditsRowBinding row15;
    public final CreditsRowBinding row16;
    public final CreditsRowBinding row17;
    public final CreditsRowBinding row18;
    public final CreditsRowBinding row19;
    public final CreditsSectionBinding section3;
    /**
     * Nothing in this class assigns the fragment; the constructor leaves it null, and subclasses
     * set it through setFragment.
     */
    protected com.brisania.lr_android.ui.dialogs.TLCCreditsInfoDialogFragment fragment;

    public abstract void setFragment(com.brisania.lr_android.ui.dialogs.TLCCreditsInfoDialogFragment fragment);

    /**
     * Parameters come in the layout's own order, which mixes the button, header, footer and
     * sections in among the rows rather than listing row1 to row19 first. Each one is stored
     * unchanged in the field of the same name, except materialButton, which goes into button. obj,
     * view and i are passed straight to ViewDataBinding.
     */
    protected DialogTlcCreditsInfoFragmentBinding(Object obj, View view, int i, CreditsSectionBinding section1, CreditsRowBinding row1, CreditsRowBinding row2, CreditsRowBinding row3, CreditsRowBinding row4, CreditsRowBinding row5, CreditsRowBinding row6, CreditsRowBinding row7, com.google.android.material.button.MaterialButton materialButton, CreditsHeaderBinding header, CreditsRowBinding row8, CreditsFooterBinding footer, CreditsRowBinding row9, CreditsRowBinding row10, CreditsRowBinding row11, CreditsRowBinding row12, CreditsRowBinding row13, CreditsSectionBinding section2, CreditsRowBinding row14, CreditsRowBinding row15, CreditsRowBinding row16, CreditsRowBinding row17, CreditsRowBinding row18, CreditsRowBinding row19, CreditsSectionBinding section3) {
        super(obj, view, i);
        this.section1 = section1;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.button = materialButton;
        this.header = header;
        this.row8 = row8;
        this.footer = footer;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.row13 = row13;
        this.section2 = section2;
        this.row14 = row14;
        this.row15 = row15;
        this.row16 = row16;
        this.row17 = row17;
        this.row18 = row18;
        this.row19 = row19;
        this.section3 = section3;
    }

    /**
     * Lets the caller supply its own binding component, and z is passed on as the attach flag. The
     * cast succeeds only if that layout resource inflates to this binding type; otherwise it
     * throws ClassCastException.
     */
    @Deprecated
    public static DialogTlcCreditsInfoFragmentBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DialogTlcCreditsInfoFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.dialog_tlc_credits_info_fragment, viewGroup, z, obj);
    }

    /**
     * Same as inflateWithComponent with DataBindingUtil's default component, so callers that have
     * no component of their own use this method.
     */
    public static DialogTlcCreditsInfoFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
