/*
 * Typed data binding for the expandable list's group-item layout. It exposes the layout's one
 * StyledTextView as content. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * that fixed layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableListGroupItemBinding extends ViewDataBinding {
    public final StyledTextView content;

    /**
     * Callers pass the content view already located in root. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ExpandableListGroupItemBinding(Object bindingComponent, View root, int localFieldCount, StyledTextView content) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
    }

    /**
     * Uses the default component from DataBindingUtil so that callers need not pass one.
     */
    public static ExpandableListGroupItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the group-item layout under viewGroup through the given binding component and casts
     * the result, so that layout must be bound to this class.
     */
    @Deprecated
    public static ExpandableListGroupItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (ExpandableListGroupItemBinding) ViewDataBinding.inflateInternal(inflater,
                com.brisania.rewarded_play.R.layout.expandable_list_group_item, viewGroup, attachToParent, component);
    }
}
