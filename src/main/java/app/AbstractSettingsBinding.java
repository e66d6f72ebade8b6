package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

/**
 * The views and variables of the layout that SettingsBinding binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class AbstractSettingsBinding extends ViewDataBinding {
    public final MaterialButton appInfoBtn;
    public final MaterialButton deviceInfoBtn;
    public final FragmentContainerView myDeviceLayout;
    public final ImageView notifArrow;
    public final FragmentContainerView notificationsLayout;
    public final LinearLayout notificationsTab;
    public final FragmentContainerView phoneVerificationLayout;
    public final ScrollView scrollView;
    public final FragmentContainerView yourInfoLayout;

    protected AbstractSettingsBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton appInfoBtn, MaterialButton deviceInfoBtn, FragmentContainerView myDeviceLayout, ImageView notifArrow, FragmentContainerView notificationsLayout, LinearLayout notificationsTab, FragmentContainerView phoneVerificationLayout, ScrollView scrollView, FragmentContainerView yourInfoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appInfoBtn = appInfoBtn;
        this.deviceInfoBtn = deviceInfoBtn;
        this.myDeviceLayout = myDeviceLayout;
        this.notifArrow = notifArrow;
        this.notificationsLayout = notificationsLayout;
        this.notificationsTab = notificationsTab;
        this.phoneVerificationLayout = phoneVerificationLayout;
        this.scrollView = scrollView;
        this.yourInfoLayout = yourInfoLayout;
    }
}
