/*
 * Abstract data-binding holder for the fragment_more_apps_limited layout, exposing the body and
 * title labels, an action button, an image and its container. It carries one variable, the
 * fragment, which is read through getFragment and written through the abstract setFragment that a
 * subclass implements. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the three-argument one uses the default component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.more_apps.MoreAppsLimitedFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import o.ContainerView;
import o.IconView;
import o.LabelView;

public abstract class FragmentMoreAppsLimitedBinding extends ViewDataBinding {
    public final LabelView bodyView;
    public final MaterialButton actionButton;
    public final ContainerView imageContainer;
    public final IconView imageView;
    protected MoreAppsLimitedFragment fragment;
    public final LabelView titleView;

    /**
     * Returns whatever setFragment last stored, or null if nothing has been stored.
     */
    public MoreAppsLimitedFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(MoreAppsLimitedFragment moreAppsLimitedFragment);

    /**
     * Arguments come in the order body, button, image, image container, title, so the two labels
     * must not be swapped.
     */
    protected FragmentMoreAppsLimitedBinding(Object obj, View view, int i, LabelView textView, MaterialButton materialButton, IconView imageView, ContainerView containerView, LabelView textView2) {
        super(obj, view, i);
        this.bodyView = textView;
        this.actionButton = materialButton;
        this.imageView = imageView;
        this.imageContainer = containerView;
        this.titleView = textView2;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). z decides whether the
     * root is attached to viewGroup.
     */
    public static FragmentMoreAppsLimitedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreAppsLimitedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentMoreAppsLimitedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_more_apps_limited, viewGroup, z, obj);
    }
}
