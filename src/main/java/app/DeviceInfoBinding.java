package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.DeviceInfo;
import o.SectionLayout;

/**
 * The views and variables of fragment_device_info that DeviceInfoBindingImpl binds: the views it
 * passes up from the layout's bindings, in the order it passes them (named as the view ids), and
 * the variables its setters set.
 */
public abstract class DeviceInfoBinding extends ViewDataBinding {
    public final AppTextView memoryAvailableValue;
    public final SectionLayout content;
    public final SectionLayout deviceInfoTitleLayout;
    public final AppTextView deviceStatusValue;
    public final AppTextView pushNotificationTokenValue;
    public final AppTextView textView42;
    public final SectionLayout usersLayout;
    protected Boolean contentVisible;
    protected DeviceInfo deviceInfo;

    protected DeviceInfoBinding(Object bindingComponent, View root, int localFieldCount, AppTextView memoryAvailableValue, SectionLayout content, SectionLayout deviceInfoTitleLayout, AppTextView deviceStatusValue, AppTextView pushNotificationTokenValue, AppTextView textView42, SectionLayout usersLayout) {
        super(bindingComponent, root, localFieldCount);
        this.memoryAvailableValue = memoryAvailableValue;
        this.content = content;
        this.deviceInfoTitleLayout = deviceInfoTitleLayout;
        this.deviceStatusValue = deviceStatusValue;
        this.pushNotificationTokenValue = pushNotificationTokenValue;
        this.textView42 = textView42;
        this.usersLayout = usersLayout;
    }

    public abstract void setContentVisible(Boolean contentVisible);

    public abstract void setDeviceInfo(DeviceInfo deviceInfo);
}
