/*
 * Declares the views of the dialog_single_tap_details layout and two static factories that inflate
 * it through ViewDataBinding.inflateInternal and cast the result to this type. The constructor
 * only stores the seven views a subclass hands it and passes localFieldCount on to
 * ViewDataBinding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;

public abstract class DialogSingleTapDetailsBinding extends ViewDataBinding {
    public final BoundTextView primaryButton;
    public final BoundTextView dialogIgniteClientId;
    public final BoundTextView dialogIgniteSdkVersion;
    public final BoundTextView dialogIgniteSupportedPackages;
    public final RecyclerView dialogIgniteSupportedPackagesNames;
    public final BoundTextView dialogIgniteVersion;
    public final BoundTextView dialogSingleTapActive;

    /**
     * Subclasses pass the views already cast to their types, and nothing here checks them for
     * null.
     */
    protected DialogSingleTapDetailsBinding(Object bindingComponent, View view, int localFieldCount, BoundTextView primaryButton, BoundTextView dialogIgniteClientId, BoundTextView dialogIgniteSdkVersion, BoundTextView dialogIgniteSupportedPackages, RecyclerView dialogIgniteSupportedPackagesNames, BoundTextView dialogIgniteVersion, BoundTextView dialogSingleTapActive) {
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = primaryButton;
        this.dialogIgniteClientId = dialogIgniteClientId;
        this.dialogIgniteSdkVersion = dialogIgniteSdkVersion;
        this.dialogIgniteSupportedPackages = dialogIgniteSupportedPackages;
        this.dialogIgniteSupportedPackagesNames = dialogIgniteSupportedPackagesNames;
        this.dialogIgniteVersion = dialogIgniteVersion;
        this.dialogSingleTapActive = dialogSingleTapActive;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() as the binding component and delegates with
     * the same parent and attach flag.
     */
    public static DialogSingleTapDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSingleTapDetailsBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast throws ClassCastException if the binding produced for
        // R.layout.dialog_single_tap_details is not this type.
        return (DialogSingleTapDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_single_tap_details, viewGroup, attachToParent, bindingComponent);
    }
}
