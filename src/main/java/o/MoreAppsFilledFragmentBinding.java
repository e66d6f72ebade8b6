/*
 * Holds the views of the more-apps filled layout as final fields set once by the subclass
 * constructor, and leaves the fragment variable to the subclass's setFragment. Both inflate
 * methods end in ViewDataBinding.inflateInternal, which builds whichever binding class the data
 * binding mapper registers for the layout. The cast assumes that class extends this one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.more_apps.MoreAppsFilledFragment;
import com.brisania.rewarded_play.R;

/**
 * Abstract binding for fragment_more_apps_filled, written from MoreAppsFilledFragmentBindingImpl's
 * super call (its views in that order) and from what MoreAppsFilledFragment reads of it (the list
 * and the scroll view it scrolls back to the top).
 */
public abstract class MoreAppsFilledFragmentBinding extends ViewDataBinding {
    public final SectionLayout featureBubbleLayout;
    public final RecyclerView appsRecyclerView;
    public final ScrollContainer spacingHelper;
    public final LabelTextView titleView;
    public final LabelTextView subtitleView;
    public final LabelTextView upToTextView;
    public final SeparatorView separatorLine;
    /**
     * Protected and never assigned here, so only a subclass can set it.
     */
    protected MoreAppsFilledFragment mMoreAppsFragment;

    public abstract void setFragment(MoreAppsFilledFragment fragment);

    /**
     * localFieldCount is how many observable fields the subclass tracks; ViewDataBinding sizes its
     * listener slots from it.
     */
    protected MoreAppsFilledFragmentBinding(Object bindingComponent, View root, int localFieldCount, SectionLayout featureBubbleLayout, RecyclerView appsRecyclerView, ScrollContainer spacingHelper, LabelTextView titleView, LabelTextView subtitleView, LabelTextView upToTextView, SeparatorView separatorLine) {
        super(bindingComponent, root, localFieldCount);
        this.featureBubbleLayout = featureBubbleLayout;
        this.appsRecyclerView = appsRecyclerView;
        this.spacingHelper = spacingHelper;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.upToTextView = upToTextView;
        this.separatorLine = separatorLine;
    }

    public static MoreAppsFilledFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the app-wide default binding component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the inflated root to viewGroup at once.
     */
    @Deprecated
    public static MoreAppsFilledFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (MoreAppsFilledFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_more_apps_filled, viewGroup, attachToParent, bindingComponent);
    }
}
