/*
 * Gives the dialog typed access to its close button and list, while the concrete subclass fills
 * the texts from the fragment it is handed.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.dialogs.AppFullDetailsDialogFragment;

import common.PlainLayoutBinding;

/**
 * The views of app_full_details_dialog that ui/dialogs/AppFullDetailsDialogFragment reads and
 * writes: the close button and the detail entries' list. The layout binds the fragment's texts.
 */
public abstract class AppFullDetailsDialogBinding extends PlainLayoutBinding {
    public final View closeButton;
    public final RecyclerView recyclerView;

    protected AppFullDetailsDialogFragment mFragment;

    protected AppFullDetailsDialogBinding(View root, View closeButton, RecyclerView recyclerView) {
        super(root);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses store the fragment here and start observing its texts, so nothing is shown before
     * this call.
     */
    public abstract void setFragment(AppFullDetailsDialogFragment fragment);

    public static AppFullDetailsDialogBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passes false for attaching, so the caller places the returned root itself.
        return (AppFullDetailsDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.app_full_details_dialog, root, false, DataBindingUtil.getDefaultComponent());
    }
}
