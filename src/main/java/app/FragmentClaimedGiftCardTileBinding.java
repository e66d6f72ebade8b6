package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.ClaimedGiftCardTileFragment;

/**
 * Views of fragment_claimed_gift_card_tile, plus fragment and listener variables set through the
 * abstract setters.
 */
public abstract class FragmentClaimedGiftCardTileBinding extends ViewDataBinding {
    public final ButtonView buttonView;
    public final com.google.android.material.button.MaterialButton button;
    /**
     * These are variables, not views, and stay unset until setListener and setFragment are called.
     */
    protected TileListener listener;
    protected ClaimedGiftCardTileFragment fragment;
    public final RootLayout infoView;
    public final ShortcutView secondShortcut;
    public final ShortcutView shortcut;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ShortcutView fourthShortcut;
    public final ShortcutView thirdShortcut;
    public final ThemeHolder themeHolder;
    public final UserInformationFragment userInformation;

    public abstract void setFragment(ClaimedGiftCardTileFragment claimedGiftCardTileFragment);

    public abstract void setListener(TileListener tileListener);

    /**
     * Parameter order differs from field order. Four parameters share the ShortcutView type, so
     * passing them in another order still compiles but swaps them.
     */
    protected FragmentClaimedGiftCardTileBinding(Object obj, View view, int i, RootLayout accessibilityNodeInfoView, ShortcutView shortcut2, com.google.android.material.button.MaterialButton materialButton, UserInformationFragment fragmentContainerView, ShortcutView shortcut3, androidx.recyclerview.widget.RecyclerView recyclerView2, ButtonView buttonViewStore, ThemeHolder themeHolderView, ShortcutView shortcut4, ShortcutView shortcut5) {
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

    /**
     * Inflates with the default binding component. z decides whether the root attaches to
     * viewGroup.
     */
    public static FragmentClaimedGiftCardTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingDefaults.defaultComponent());
    }

    @Deprecated
    public static FragmentClaimedGiftCardTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentClaimedGiftCardTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_claimed_gift_card_tile, viewGroup, z, obj);
    }
}
