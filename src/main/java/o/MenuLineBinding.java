package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one dev list row (dev_options_menu_item), as DevListAdapter sets it: the label
 * shown, the option key handed to the listener on a click, and the listener.
 */
public abstract class MenuLineBinding extends ViewDataBinding {
    public final View devOptionsMenuLine;

    protected OnItemClickListener viewModel;

    protected String optionKey;

    protected String label;

    protected MenuLineBinding(Object bindingComponent, View root, int localFieldCount, View devOptionsMenuLine) {
        super(bindingComponent, root, localFieldCount);
        this.devOptionsMenuLine = devOptionsMenuLine;
    }

    public abstract void setViewModel(OnItemClickListener viewModel);

    public abstract void setOptionKey(String optionKey);

    public abstract void setLabel(String label);
}
