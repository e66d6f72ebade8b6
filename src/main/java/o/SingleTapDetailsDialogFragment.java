package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of fragment_used_rewards_details_tile (the used tab's list tile), written from its
 * Impl o.SurveyDialogFragment: the list, the empty state's magnifying glass and text, and the two
 * flags the Impl binds (visibleFlag shows the empty state, listVisible the list).
 */
public abstract class SingleTapDetailsDialogFragment extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageWidget magnifyingGlass;
    public final TextLabel emptyText;
    protected Boolean visibleFlag;
    protected Boolean listVisible;

    protected SingleTapDetailsDialogFragment(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ImageWidget magnifyingGlass, TextLabel emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.magnifyingGlass = magnifyingGlass;
        this.emptyText = emptyText;
    }

    public Boolean getVisibleFlag() {
        return visibleFlag;
    }

    public abstract void setVisibleFlag(Boolean visibleFlag);

    public Boolean getListVisible() {
        return listVisible;
    }

    public abstract void setListVisible(Boolean listVisible);

    public static SingleTapDetailsDialogFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleTapDetailsDialogFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SingleTapDetailsDialogFragment) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_used_rewards_details_tile, root, attachToRoot, component);
    }
}
