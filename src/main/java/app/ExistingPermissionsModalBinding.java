/*
 * Holds the typed views of the existing-app permission dialog and its fragment variable. A
 * subclass supplies the views through the constructor and implements setFragment; inflate builds
 * the binding from dialog_existing_app_permission through ViewDataBinding.inflateInternal with the
 * default component and casts it, so the mapper must map that layout to a subclass of this type.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.ExistingAppsPermissionModalFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import o.AppLayout;

/**
 * The views and variable of dialog_existing_app_permission that ExistingPermissionsModalBindingImpl
 * binds: the views it passes up, in the order it passes them, named as
 * ExistingAppsPermissionModalFragment uses them (the others after their ids), and the fragment its
 * setter sets.
 */
public abstract class ExistingPermissionsModalBinding extends ViewDataBinding {
    public final MaterialButton acceptButton;
    public final AppTextView bodyText;
    public final AppImageView closeButton;
    public final MaterialButton declineButton;
    public final FrameLayout frameLayout;
    public final AppImageView armandaImage;
    public final AppLayout imageContainer;
    public final MaterialButton webTermsButton;
    public final MaterialButton termsButton;
    public final AppTextView titleText;
    /**
     * Starts null; setFragment, implemented by the subclass, is the declared way to store it.
     */
    protected ExistingAppsPermissionModalFragment fragment;

    /**
     * Views are matched by position: acceptButton, declineButton, webTermsButton and termsButton
     * share one type, so swapping them here or at the caller compiles but binds the wrong buttons.
     */
    protected ExistingPermissionsModalBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton acceptButton,
            AppTextView bodyText, AppImageView closeButton, MaterialButton declineButton, FrameLayout frameLayout,
            AppImageView armandaImage, AppLayout imageContainer, MaterialButton webTermsButton, MaterialButton termsButton,
            AppTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.bodyText = bodyText;
        this.closeButton = closeButton;
        this.declineButton = declineButton;
        this.frameLayout = frameLayout;
        this.armandaImage = armandaImage;
        this.imageContainer = imageContainer;
        this.webTermsButton = webTermsButton;
        this.termsButton = termsButton;
        this.titleText = titleText;
    }

    public abstract void setFragment(ExistingAppsPermissionModalFragment fragment);

    public static ExistingPermissionsModalBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // With attachToParent true the root is added to container; with false it only takes layout
        // parameters from it.
        return (ExistingPermissionsModalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_existing_app_permission, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
