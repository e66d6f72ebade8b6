/*
 * Exposes the dev menu layout's expandable list and close shortcut as typed fields. Static inflate
 * methods create the binding through the data binding runtime using the default or a given
 * component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDevMenuBinding extends ViewDataBinding {
    public final ExpandableListView expandableListView;
    public final ShortcutView toolbarShortcut;

    /**
     * The shortcut argument comes before the list, the reverse of the field declarations;
     * FragmentDevMenuBindingImpl passes objArr[2] and then objArr[1] to match this order.
     */
    protected FragmentDevMenuBinding(Object obj, View view, int i, ShortcutView shortcut, ExpandableListView expandableListView2) {
        super(obj, view, i);
        this.toolbarShortcut = shortcut;
        this.expandableListView = expandableListView2;
    }

    public static FragmentDevMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDevMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentDevMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_dev_menu, viewGroup, z, obj);
    }
}
