/*
 * Holds the menu list and close view as final fields that the subclass constructor sets once.
 * inflate builds dialog_dev_menu_floating_vertical through data binding's internal inflate with
 * the default component, then casts the binding that comes back to this type.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * The views of dialog_dev_menu_floating_vertical that the floating dev menu
 * (ui/dialogs/DevMenuFloatingDialogFragment) reads: the list of menu entries and the close button.
 */
public abstract class DialogDevMenuFloatingVerticalBinding extends PlainLayoutBinding {
    public final RecyclerView menuList;
    public final View btnSecondaryClose;

    /**
     * Stores views the subclass has already looked up; the root goes to the base.
     */
    protected DialogDevMenuFloatingVerticalBinding(View root, RecyclerView menuList, View btnSecondaryClose) {
        super(root);
        this.menuList = menuList;
        this.btnSecondaryClose = btnSecondaryClose;
    }

    /**
     * With attachToParent false, root only supplies layout params; the dialog attaches the view
     * itself.
     */
    public static DialogDevMenuFloatingVerticalBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (DialogDevMenuFloatingVerticalBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.dialog_dev_menu_floating_vertical, root, false, DataBindingUtil.getDefaultComponent());
    }
}
