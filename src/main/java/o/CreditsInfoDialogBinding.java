package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CreditsInfoDialogBinding extends ViewDataBinding {
    public final ThemeView themeResId;
    public final ShortcutView shortcut;
    public final InfoView nodeInfo;
    /**
     * Not set by the constructor, so it stays null until assigned. The three view fields are fixed
     * at construction.
     */
    protected com.brisania.lr_android.ui.dialogs.TLCCreditsInfoDialogFragment fragment;

    protected CreditsInfoDialogBinding(Object bindingComponent, View view, int localFieldCount, ThemeView themeResId, ShortcutView shortcut, InfoView nodeInfo) {
        super(bindingComponent, view, localFieldCount);
        this.themeResId = themeResId;
        this.shortcut = shortcut;
        this.nodeInfo = nodeInfo;
    }
}
