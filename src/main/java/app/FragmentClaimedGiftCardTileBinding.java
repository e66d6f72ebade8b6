/*
 * Holds typed references to the views of the claimed gift card tile layout, plus two bindable
 * variables: the owning fragment and a refresh listener. A concrete subclass must store these
 * through setFragment and setListener. Instances are obtained through the static inflate methods,
 * which look up the layout resource through the data binding runtime and cast the result to this
 * type.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.ClaimedGiftCardTileFragment;
import o.ButtonView;
import o.RootLayout;
import o.UserInformationFragment;

public abstract class FragmentClaimedGiftCardTileBinding extends ViewDataBinding {
    public final ButtonView buttonView;
    public final com.google.android.material.button.MaterialButton button;
    /**
     * Bindable variable that only the concrete subclass's setListener writes; it is protected so
     * that subclass can store it.
     */
    protected o.RefreshTileListener listener;
    protected ClaimedGiftCardTileFragment fragment;
    public final RootLayout infoView;
    public final BindingTextView secondShortcut;
    public final BindingTextView shortcut;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final BindingTextView fourthShortcut;
    public final BindingTextView thirdShortcut;
    public final o.TileLayout themeHolder;
    public final UserInformationFragment userInformation;

    /**
     * Both setters are abstract; this class declares the protected fields but never assigns them
     * itself.
     */
    public abstract void setFragment(ClaimedGiftCardTileFragment claimedGiftCardTileFragment);

    public abstract void setListener(o.RefreshTileListener tileListener);

    /**
     * Parameter order differs from field order. Four parameters share the BindingTextView type, so
     * passing them in another order still compiles but swaps them.
     */
    protected FragmentClaimedGiftCardTileBinding(Object obj, View view, int i, RootLayout accessibilityNodeInfoView, BindingTextView shortcut2, com.google.android.material.button.MaterialButton materialButton, UserInformationFragment fragmentContainerView, BindingTextView shortcut3, androidx.recyclerview.widget.RecyclerView recyclerView2, ButtonView buttonViewStore, o.TileLayout themeHolderView, BindingTextView shortcut4, BindingTextView shortcut5) {
        super(obj, view, i);
        this.infoView = accessibilityNodeInfoView;
        this.shortcut = shortcut2;
        this.button = materialButton;
        this.userInformation = fragmentContainerView;
        this.secondShortcut = shortcut3;
        this.recyclerView = recyclerView2;
        this.buttonView = buttonViewStore;
        this.themeHolder = themeHolderView;
        this.thirdShortcut = shortcut4;
        this.fourthShortcut = shortcut5;
    }

    public static FragmentClaimedGiftCardTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passes DataBindingUtil's default component to the deprecated overload, which does the
        // actual inflation.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClaimedGiftCardTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true, the inflated view is attached to viewGroup. The cast requires the
        // layout's generated binding to be this class or a subclass.
        return (FragmentClaimedGiftCardTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_claimed_gift_card_tile, viewGroup, z, obj);
    }
}
