package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one fork menu row (fork_menu_item), as ForkMenuAdapter sets it: the shown text,
 * the item id handed to the listener on a click, the listener and the text colour.
 */
public abstract class ForkMenuItemBinding extends ViewDataBinding {
    public final View devOptionsMenuLine;

    protected OnItemClickListener linkValue;

    protected String secondText;

    protected Integer color;

    protected String firstText;

    protected ForkMenuItemBinding(Object bindingComponent, View root, int localFieldCount, View devOptionsMenuLine) {
        super(bindingComponent, root, localFieldCount);
        this.devOptionsMenuLine = devOptionsMenuLine;
    }

    public abstract void setListener(OnItemClickListener listener);

    public abstract void setItemId(String itemId);

    public abstract void setColor(Integer color);

    public abstract void setFirstText(String firstText);
}
