package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete binding of dialog_dev_menu_floating_vertical: the layout binds no values.
 */
public class DialogDevMenuFloatingVerticalBindingImpl extends DialogDevMenuFloatingVerticalBinding {
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.menu_list, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.btn_secondary_close, 2);
    }

    public DialogDevMenuFloatingVerticalBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(view, mapBindings(dataBindingComponent, view, 3, null, sparseIntArray));
    }

    private DialogDevMenuFloatingVerticalBindingImpl(View view, Object[] objArr) {
        super(view, (RecyclerView) objArr[1], (View) objArr[2]);
        setRootTag(view);
    }
}
