/*
 * Abstract data-binding class for the uninstall-app warning dialog layout. inflate loads
 * R.layout.dialog_uninstall_app_warning through ViewDataBinding.inflateInternal and casts the
 * result to this type. The constructor stores the button, two labels, two themed views and a
 * container passed by a concrete subclass in public final fields. Callers reach the views through
 * those fields. setFragment is abstract, and the protected fragment field holds the dialog for
 * that subclass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.UninstallAppWarningDialogFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class UninstallAppWarningDialogFragmentBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    protected UninstallAppWarningDialogFragment fragment;
    public final LabelView primaryShortcut;
    public final ThemedView primaryThemeHolder;
    public final LabelView secondaryShortcut;
    public final ThemedView secondaryThemeHolder;
    public final ContainerLayout spaceholderBody;

    public abstract void setFragment(UninstallAppWarningDialogFragment uninstallAppWarningDialogFragment);

    /**
     * Parameters come in a different order from the fields: the button, both labels, both themed
     * views, then the container. Passing views in another order would bind the wrong fields.
     */
    protected UninstallAppWarningDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton, LabelView primaryLabel, LabelView secondaryLabel, ThemedView primaryThemed, ThemedView secondaryThemed, ContainerLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = materialButton;
        this.primaryShortcut = primaryLabel;
        this.secondaryShortcut = secondaryLabel;
        this.primaryThemeHolder = primaryThemed;
        this.secondaryThemeHolder = secondaryThemed;
        this.spaceholderBody = container;
    }

    public static UninstallAppWarningDialogFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Supplies the default binding component from DataBindingUtil, so callers need not pass
        // one.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UninstallAppWarningDialogFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the binding generated for this layout extends this class.
        return (UninstallAppWarningDialogFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_uninstall_app_warning, viewGroup, attachToParent, bindingComponent);
    }
}
