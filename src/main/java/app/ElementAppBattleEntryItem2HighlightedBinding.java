/*
 * Declares the binding surface for one layout. It holds protected variables that a concrete
 * subclass writes through the abstract setters, plus four final view references handed to the
 * constructor. inflate passes this layout's resource id to ViewDataBinding.inflateInternal and
 * casts the result back to this type. The three-argument form supplies DataBindingUtil's default
 * component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class ElementAppBattleEntryItem2HighlightedBinding extends ViewDataBinding {
    /**
     * This class never assigns these variables itself; the abstract setters below are the route it
     * declares for writing them.
     */
    protected String titleText;
    protected String subtitleText;
    protected String buttonText;
    protected String hintText;
    protected Boolean enabled;
    protected Boolean highlighted;
    protected String detailText;
    protected EntryListener resultListener;
    protected String labelText;
    protected EntryContent content;
    public final AppTextView headerView;
    public final IconWidget iconView;
    public final AppTextView titleView;
    public final AppTextView subtitleView;

    /**
     * localFieldCount goes straight to ViewDataBinding; the four views are stored once and, being
     * final, cannot be swapped later.
     */
    protected ElementAppBattleEntryItem2HighlightedBinding(Object component, View view, int localFieldCount,
                                  AppTextView headerView, IconWidget iconView,
                                  AppTextView titleView, AppTextView subtitleView) {
        super(component, view, localFieldCount);
        this.headerView = headerView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitleText(String titleText);

    public abstract void setContent(EntryContent content);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setLabelText(String labelText);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setHeaderText(String headerText);

    public abstract void setDetailText(String detailText);

    public abstract void setResultListener(EntryListener resultListener);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setButtonText(String buttonText);

    /**
     * Uses the component from DataBindingUtil; prefer this over the deprecated overload.
     */
    public static ElementAppBattleEntryItem2HighlightedBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                              final boolean attachToRoot) {
        // Delegates to the four-argument overload, passing whatever DataBindingUtil currently
        // holds as its default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementAppBattleEntryItem2HighlightedBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                              final boolean attachToRoot, final Object component) {
        // inflateInternal inflates the layout and creates its binding; the cast assumes that
        // binding extends this class and throws ClassCastException otherwise.
        return ((ElementAppBattleEntryItem2HighlightedBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.element_app_battle_entry_item_2_highlighted, root, attachToRoot, component));
    }
}
