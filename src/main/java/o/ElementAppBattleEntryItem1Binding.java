/*
 * Declares the data binding for the element_app_battle_entry_item_1 layout, exposing its action
 * button and two label views and holding description and label values whose setters a concrete
 * binding implements.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class ElementAppBattleEntryItem1Binding extends ViewDataBinding {
    public final ActionView actionButton;
    protected String description;
    protected String label;
    public final LabelView shortcut;
    public final LabelView secondaryShortcut;

    protected ElementAppBattleEntryItem1Binding(final Object object, final View view, final int n, final ActionView actionButton, final LabelView shortcut, final LabelView secondaryShortcut) {
        super(object, view, n);
        this.actionButton = actionButton;
        this.shortcut = shortcut;
        this.secondaryShortcut = secondaryShortcut;
    }

    /**
     * Uses the default binding component from DataBindingUtil and delegates to the four-argument
     * overload.
     */
    public static ElementAppBattleEntryItem1Binding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementAppBattleEntryItem1Binding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // The inflated layout must yield this binding type, or the cast throws ClassCastException.
        return (ElementAppBattleEntryItem1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.element_app_battle_entry_item_1, viewGroup, b, o);
    }

    /**
     * Implemented by a concrete subclass, since this class only declares the setter.
     */
    public abstract void setDescription(String p0);

    public abstract void setLabel(String p0);
}
