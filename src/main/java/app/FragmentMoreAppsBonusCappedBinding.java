/*
 * Abstract data-binding holder for the fragment_more_apps_bonus_capped layout. It keeps typed
 * references to the layout's description and title labels, and a protected fragment slot that a
 * subclass reads when binding. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the three-argument form delegates to the deprecated
 * four-argument form with the default component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.more_apps.MoreAppsBonusCappedFragment;
import com.brisania.rewarded_play.R;

import o.LabelView;

public abstract class FragmentMoreAppsBonusCappedBinding extends ViewDataBinding {
    public final LabelView descView;
    protected MoreAppsBonusCappedFragment fragment;
    public final LabelView titleView;

    /**
     * The first label argument becomes descView and the second becomes titleView, so a subclass
     * must pass them in that order.
     */
    protected FragmentMoreAppsBonusCappedBinding(Object obj, View view, int i, LabelView textView, LabelView textView2) {
        super(obj, view, i);
        this.descView = textView;
        this.titleView = textView2;
    }

    /**
     * Uses the component returned by DataBindingUtil.getDefaultComponent(). z decides
     * whether the inflated root is attached to viewGroup.
     */
    public static FragmentMoreAppsBonusCappedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreAppsBonusCappedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentMoreAppsBonusCappedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_more_apps_bonus_capped, viewGroup, z, obj);
    }
}
