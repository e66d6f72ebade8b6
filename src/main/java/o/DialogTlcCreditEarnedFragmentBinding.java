/*
 * Data binding for the TLC credit earned dialog layout. Its constructor stores the layout's
 * labels, icon, status view and action button in final fields. Subclasses set the dialog fragment
 * through setFragment, and getFragment returns it. Both inflateDialog overloads inflate the
 * dialog_tlc_credit_earned_fragment layout through inflateInternal, and the shorter one supplies
 * the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the TLC credit earned dialog layout.
 */
public abstract class DialogTlcCreditEarnedFragmentBinding extends ViewDataBinding {
    public final LabelView badgeView;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final LabelView bodyView;
    public final IconView iconView;
    public final LabelView footerView;
    public final StatusView statusView;
    public final LabelView subtitleView;
    public final LabelView titleView;
    /**
     * This field is null until setFragment runs, and getFragment returns whatever is stored here.
     */
    protected com.brisania.lr_android.ui.dialogs.TLCCreditEarnedDialogFragment mFragment;

    /**
     * The parameter order differs from the field order because statusView comes last. Callers must
     * pass the views in exactly this order, or views of the same type, such as the LabelViews, get
     * swapped silently.
     */
    protected DialogTlcCreditEarnedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   LabelView badgeView, com.google.android.material.button.MaterialButton actionButton, LabelView bodyView,
                                                   IconView iconView, LabelView footerView,
                                                   LabelView subtitleView, LabelView titleView, StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.actionButton = actionButton;
        this.bodyView = bodyView;
        this.iconView = iconView;
        this.footerView = footerView;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public static DialogTlcCreditEarnedFragmentBinding inflateDialog(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overload with no component delegates here, passing DataBindingUtil's default
        // component.
        return inflateDialog(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTlcCreditEarnedFragmentBinding inflateDialog(LayoutInflater inflater, ViewGroup root,
                                                                     boolean attachToRoot, Object component) {
        // The component is passed on to inflateInternal, which uses it for the binding it creates.
        return inflateInternal(inflater, com.brisania.rewarded_play.R.layout.dialog_tlc_credit_earned_fragment, root,
                attachToRoot, component);
    }

    public com.brisania.lr_android.ui.dialogs.TLCCreditEarnedDialogFragment getFragment() {
        return mFragment;
    }

    /**
     * getFragment reads mFragment, so an implementation must assign that field for getFragment to
     * see the fragment.
     */
    public abstract void setFragment(com.brisania.lr_android.ui.dialogs.TLCCreditEarnedDialogFragment fragment);
}
