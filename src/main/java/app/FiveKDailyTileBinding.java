/*
 * Holds the typed views of the fragment_five_k_daily_tile layout and four bindable values:
 * message, progress, item ID and tag. The static inflate methods build an instance through
 * ViewDataBinding's internal inflation. Concrete subclasses supply the setters that fill the
 * protected fields, and the getters here only read those fields back.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import o.IconButtonView;

/**
 * Data binding for the fragment_five_k_daily_tile layout.
 */
public abstract class FiveKDailyTileBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.ProgressBar progressBar;

    public final ShortcutView firstShortcut;

    public final ShortcutView secondShortcut;

    protected String mMessage;

    protected Integer mProgress;

    protected Integer mItemId;

    protected String mItemTag;

    public final IconButtonView itemInfo;

    protected FiveKDailyTileBinding(Object obj, View view, int
            i, androidx.recyclerview.widget.RecyclerView recyclerView2, android.widget.ProgressBar progressBar, ShortcutView shortcut, ShortcutView shortcut2, IconButtonView iconButtonView) {
        // The first three arguments go to ViewDataBinding unchanged; the view fields are final, so
        // they are set once here.
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.progressBar = progressBar;
        this.firstShortcut = shortcut;
        this.secondShortcut = shortcut2;
        this.itemInfo = iconButtonView;
    }


    public static FiveKDailyTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates to the four-argument overload with the default binding component held by
        // DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FiveKDailyTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated root is attached to viewGroup; the cast throws if the
        // binding built for this layout is not a subclass of this type.
        return (FiveKDailyTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_five_k_daily_tile, viewGroup, z, obj);
    }


    /**
     * Subclasses implement these setters, which back the protected message, progress, item ID and
     * tag fields above.
     */
    public abstract void setMessage(String str);


    public abstract void setProgress(Integer num);


    public abstract void setItemId(Integer num);


    public abstract void setItemTag(String str);

    /**
     * Each getter returns null until the matching subclass setter has stored a value.
     */
    public String getMessage() {
        return mMessage;
    }

    public Integer getProgress() {
        return mProgress;
    }

    public Integer getItemId() {
        return mItemId;
    }

    public String getItemTag() {
        return mItemTag;
    }
}
