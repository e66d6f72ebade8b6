/*
 * Its concrete subclass passes the header ContainerLayout and the LazyFragmentLayout to the
 * constructor, and callers get an instance through the inflate overloads, which pass the
 * fragment_earn_room layout to ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

/**
 * Binding for fragment_earn_room, exposing the header container and the feed layout of the tiles.
 */
public abstract class FragmentEarnRoomBinding extends ViewDataBinding {
    public final ContainerLayout headerView;
    public final LazyFragmentLayout recycler;

    /**
     * The LazyFragmentLayout becomes recycler; FragmentEarnRoomBindingImpl takes it from the view
     * mapped to slot 1.
     */
    protected FragmentEarnRoomBinding(Object obj, View view, int i, ContainerLayout containerLayout, LazyFragmentLayout fragmentListView) {
        super(obj, view, i);
        this.headerView = containerLayout;
        this.recycler = fragmentListView;
    }

    public static FragmentEarnRoomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Forwards DataBindingUtil's default component to the deprecated four-argument overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEarnRoomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentEarnRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_earn_room, viewGroup, z, obj);
    }
}
