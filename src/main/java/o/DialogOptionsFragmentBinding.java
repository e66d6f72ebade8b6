/*
 * Abstract data-binding class for the options dialog layout. It holds final references to that
 * layout's header, three buttons, info views, shortcuts and divider, plus two bindable variables:
 * the fragment and a view model. Concrete subclasses implement the two abstract setters that push
 * these variables into the views. The static factories inflate the layout through
 * ViewDataBinding.inflateInternal with the dialog_options_fragment resource and cast the result to
 * this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment;
import com.google.android.material.button.MaterialButton;

public abstract class DialogOptionsFragmentBinding extends ViewDataBinding {

    public final zzgy buttonView;

    public final MaterialButton primaryButton;

    public final getThemeResId headerIcon;

    public final onInitializeAccessibilityNodeInfo infoView;

    public final setShortcut headerShortcut;

    public final MaterialButton secondaryButton;

    public final getThemeResId imageView;

    public final onInitializeAccessibilityNodeInfo infoSecondary;

    public final View divider;

    public final setShortcut shortcutSecondary;

    public final MaterialButton tertiaryButton;

    public final setShortcut shortcut;

    /**
     * Protected so that subclasses can read it; it is set through bindDialogFragment.
     */
    protected OptionsDialogFragment optionsDialogFragment;

    /**
     * Protected for the same reason as the fragment; it is set through setViewModel.
     */
    protected getAfSub1 viewModel;

    /**
     * The parameter order differs from the field declaration order, so subclasses must pass views
     * in this parameter order, because each argument is assigned to the field of the same name;
     * fieldCount goes straight to ViewDataBinding.
     */
    protected DialogOptionsFragmentBinding(Object component, View root, int fieldCount, getThemeResId headerIcon, setShortcut headerShortcut, MaterialButton primaryButton, MaterialButton secondaryButton, onInitializeAccessibilityNodeInfo infoView, zzgy buttonView, getThemeResId imageView, MaterialButton tertiaryButton, setShortcut shortcut, View divider, setShortcut shortcutSecondary, onInitializeAccessibilityNodeInfo infoSecondary) {
        super(component, root, fieldCount);
        this.headerIcon = headerIcon;
        this.headerShortcut = headerShortcut;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.infoView = infoView;
        this.buttonView = buttonView;
        this.imageView = imageView;
        this.tertiaryButton = tertiaryButton;
        this.shortcut = shortcut;
        this.divider = divider;
        this.shortcutSecondary = shortcutSecondary;
        this.infoSecondary = infoSecondary;
    }

    /**
     * The boolean is inflateInternal's attachToParent flag: when true, the inflated root is added
     * to viewGroup.
     */
    public static DialogOptionsFragmentBinding inflateDialog(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Supplies the component from DataBindingUtil.getDefaultComponent() so callers need
        // not pass one.
        return inflateDialogWith(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so each concrete binding decides how the fragment variable reaches its views.
     */
    public abstract void bindDialogFragment(OptionsDialogFragment optionsDialogFragment2);

    public abstract void setViewModel(getAfSub1 viewModel);
    /**
     * Takes an explicit binding component and is marked deprecated; inflateDialog is the variant
     * that uses the default component.
     */
    @Deprecated
    public static DialogOptionsFragmentBinding inflateDialogWith(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object component) {
        return (DialogOptionsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.dialog_options_fragment, viewGroup, z, component);
    }
}
