/*
 * Holds references to the views of the elite tile fragment layout, and declares two bound
 * variables, the fragment and an enabled flag, whose setters a concrete subclass implements. The
 * three-argument inflate passes the default binding component to the four-argument form. That form
 * hands the layout resource to ViewDataBinding.inflateInternal, which builds the instance.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import o.BadgeView;
import o.ButtonView;
import o.InfoView;
import o.LabelView;

public abstract class FragmentEliteTileBinding extends ViewDataBinding {

    public final LabelView labelView;

    public final LabelView iconView;

    public final LabelView titleView;

    public final com.google.android.material.button.MaterialButton actionButton;

    public final ValueView valueView;

    public final ButtonView buttonView;

    public final ViewabilityTracker logger;

    public final InfoView infoView;

    public final LabelView footerView;

    public final BadgeView badgeView;

    protected com.brisania.lr_android.ui.rooms.tiles.elite.EliteTileFragment fragment;

    /**
     * Boxed Boolean, so the bound value can be null as well as true or false.
     */
    protected Boolean enabled;

    /**
     * The subclass passes the root view and the child views found in that layout; each is stored
     * once in a final field, so these references stay fixed for the binding's lifetime.
     */
    protected FragmentEliteTileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LabelView labelView
            , LabelView iconView
            , LabelView titleView
            , com.google.android.material.button.MaterialButton actionButton
            , ValueView valueView
            , ButtonView buttonView
            , ViewabilityTracker logger
            , InfoView infoView
            , LabelView footerView
            , BadgeView badgeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.valueView = valueView;
        this.buttonView = buttonView;
        this.logger = logger;
        this.infoView = infoView;
        this.footerView = footerView;
        this.badgeView = badgeView;
    }

    public abstract void setFragment(com.brisania.lr_android.ui.rooms.tiles.elite.EliteTileFragment fragment);

    public abstract void setEnabled(Boolean enabled);

    /**
     * Uses the default binding component (DataBindingUtil).
     */
    public static FragmentEliteTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEliteTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal's generic return gives this type directly; attachToRoot decides whether
        // the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_elite_tile, root, attachToRoot, component);
    }

}
