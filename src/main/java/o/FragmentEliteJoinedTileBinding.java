/*
 * Declares the abstract data-binding type for the fragment_elite_joined_tile layout and exposes
 * five view fields, which the generated implementation supplies through the protected constructor.
 * The static inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast
 * the result to this type. The three-argument form delegates with DataBindingUtil's default
 * component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class FragmentEliteJoinedTileBinding extends ViewDataBinding {
    public final ContainerLayout bodyView;
    public final RootLayout actionView;
    public final ButtonView tileIconWrapper;
    public final TileTextView subtitleView;
    public final TileTextView titleView;

    /**
     * This parameter order fixes the order in which the implementation must pass its cast binding
     * slots.
     */
    protected FragmentEliteJoinedTileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonView tileIconWrapper, TileTextView titleView, ContainerLayout bodyView
        , TileTextView subtitleView, RootLayout actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tileIconWrapper = tileIconWrapper;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
    public static FragmentEliteJoinedTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEliteJoinedTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id selects the concrete binding. If that binding is not a subclass, the cast
        // throws ClassCastException.
        return (FragmentEliteJoinedTileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elite_joined_tile, root, attachToRoot, component);
    }

}
