package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the fragment_five_k_daily_tile layout.
 */
public abstract class FiveKDailyTileBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final DailySignupTileBinding binding;

    public final ShortcutView firstShortcut;

    public final ShortcutView secondShortcut;

    protected String mLabel;

    protected Integer mPosition;

    protected Integer mItemId;

    protected String mItemTag;

    public final IconButtonView itemInfo;

    /**
     * Each view field is final and set once here from the inflated layout.
     */
    protected FiveKDailyTileBinding(Object obj, View view, int
            i, androidx.recyclerview.widget.RecyclerView recyclerView2, DailySignupTileBinding dailySignupTile, ShortcutView shortcut, ShortcutView shortcut2, IconButtonView iconButtonView) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.binding = dailySignupTile;
        this.firstShortcut = shortcut;
        this.secondShortcut = shortcut2;
        this.itemInfo = iconButtonView;
    }


    public static FiveKDailyTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default binding component. The boolean is the attach-to-parent flag.
        return inflate(layoutInflater, viewGroup, z, BindingComponents.defaultComponent());
    }

    @Deprecated
    public static FiveKDailyTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only while this layout's generated binding extends this class. The obj
        // argument is the binding component.
        return (FiveKDailyTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_five_k_daily_tile, viewGroup, z, obj);
    }


    /**
     * Subclasses implement these setters, which back the protected label, position, item ID and
     * tag fields above.
     */
    public abstract void setLabel(String str);


    public abstract void setPosition(Integer num);


    public abstract void setItemId(Integer num);


    public abstract void setItemTag(String str);
}
