/*
 * Holds the inflated views of the account-disabled layout, along with three bindable values:
 * email, message and the owning AccountDisabledFragment. The public view fields are set once in
 * the constructor. The values sit in protected fields that only a subclass can write, since every
 * setter here is abstract. inflate passes DataBindingUtil's default component to inflateWithState.
 * inflateWithState then runs ViewDataBinding.inflateInternal on the layout resource and casts the
 * result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

// Data binding for the fragment_account_disabled layout.
public abstract class FragmentAccountDisabledBinding extends ViewDataBinding {

    /**
     * Read back by getEmail and getTitle, and written only by subclasses, which implement setEmail
     * and setTitle.
     */
    protected String mEmail;
    protected String mMessage;
    protected com.brisania.lr_android.ui.signUpIn.AccountDisabledFragment mFragment;

    public final FragmentContainerView fragmentContainer;
    public final ButtonView emailText;
    public final ButtonView messageText;
    public final IconView icon;
    public final InfoView infoView;

    protected FragmentAccountDisabledBinding(Object obj, View view, int i,
                                   FragmentContainerView fragmentContainerView,
                                   ButtonView titleBtn, ButtonView subtitleBtn,
                                   IconView icon, InfoView info) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
        // The titleBtn argument fills emailText and subtitleBtn fills messageText, so callers must
        // pass the buttons in that order.
        this.emailText = titleBtn;
        this.messageText = subtitleBtn;
        this.icon = icon;
        this.infoView = info;
    }

    public static FragmentAccountDisabledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithState(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountDisabledBinding inflateWithState(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent, Object obj) {
        // When attachToParent is true, the inflated root is added to parent.
        return (FragmentAccountDisabledBinding) ViewDataBinding.inflateInternal(inflater,
                com.brisania.rewarded_play.R.layout.fragment_account_disabled, parent, attachToParent, obj);
    }

    public abstract void setEmail(String email);
    public abstract void setTitle(String title);

    public String getEmail() {
        return mEmail;
    }

    /**
     * Returns mMessage, the same field that backs the message binding value.
     */
    public String getTitle() {
        return mMessage;
    }
    public abstract void setAccountDisabledFragment(com.brisania.lr_android.ui.signUpIn.AccountDisabledFragment fragment);
}
