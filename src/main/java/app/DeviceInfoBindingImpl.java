/*
 * Shows a DeviceInfo as text in a set of value views and toggles the visibility of the content
 * section. Two plain variables, set through setContentVisible and setDeviceInfo or by id through
 * setVariable, mark bits 0x1 and 0x2. invalidateAll marks 0x4, which both masks include.
 * executeBindings turns boxed numbers and booleans into strings and rewrites every value view
 * whenever device info is dirty, with no observable registrations involved.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.AppLayout;
import o.BindingComponent;
import o.DeviceInfo;
import o.SectionLayout;

/**
 * Layout presenting the device info.
 */
public class DeviceInfoBindingImpl extends DeviceInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 19 to 23 hold views reached only by id. They go to the superclass together with slots
     * 14 and 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the flags with 0x4.
     */
    private long dirtyFlags = -1L;
    private final AppLayout rootLayout;
    private final AppTextView brandValue;
    private final AppTextView platformValue;
    private final AppTextView platformVersionValue;
    private final AppTextView timeZoneValue;
    private final AppTextView usageEnabledValue;
    private final AppTextView memoryValue;
    private final AppTextView emulatorValue;
    private final AppTextView tabletValue;
    private final AppTextView countryValue;
    private final AppTextView hdSpaceValue;
    private final AppTextView hdSpaceAvailableValue;
    private final AppTextView localeValue;
    private final AppTextView manufacturerValue;
    private final AppTextView modelValue;
    private final AppTextView modelIdValue;
    private final AppTextView networkTypeValue;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.device_info_title_layout, 19);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.usersLayout, 20);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.push_notification_token_value, 21);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.device_status_value, 22);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.textView42, 23);
    }

    public DeviceInfoBindingImpl(BindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 24, sIncludes,
                sViewsWithIds));
    }

    private DeviceInfoBindingImpl(BindingComponent component, View view, Object[] bindings) {
        // The 0 means no observable slots, and onFieldChange always returns false to match.
        super(component, view, 0, (AppTextView) bindings[15], (SectionLayout) bindings[14], (SectionLayout) bindings[19],
                (AppTextView) bindings[22], (AppTextView) bindings[21], (AppTextView) bindings[23], (SectionLayout) bindings[20]);
        memoryAvailableValue.setTag(null);
        content.setTag(null);
        rootLayout = (AppLayout) bindings[0];
        rootLayout.setTag(null);
        brandValue = (AppTextView) bindings[1];
        brandValue.setTag(null);
        platformValue = (AppTextView) bindings[10];
        platformValue.setTag(null);
        platformVersionValue = (AppTextView) bindings[11];
        platformVersionValue.setTag(null);
        timeZoneValue = (AppTextView) bindings[12];
        timeZoneValue.setTag(null);
        usageEnabledValue = (AppTextView) bindings[13];
        usageEnabledValue.setTag(null);
        memoryValue = (AppTextView) bindings[16];
        memoryValue.setTag(null);
        emulatorValue = (AppTextView) bindings[17];
        emulatorValue.setTag(null);
        tabletValue = (AppTextView) bindings[18];
        tabletValue.setTag(null);
        countryValue = (AppTextView) bindings[2];
        countryValue.setTag(null);
        hdSpaceValue = (AppTextView) bindings[3];
        hdSpaceValue.setTag(null);
        hdSpaceAvailableValue = (AppTextView) bindings[4];
        hdSpaceAvailableValue.setTag(null);
        localeValue = (AppTextView) bindings[5];
        localeValue.setTag(null);
        manufacturerValue = (AppTextView) bindings[6];
        manufacturerValue.setTag(null);
        modelValue = (AppTextView) bindings[7];
        modelValue.setTag(null);
        modelIdValue = (AppTextView) bindings[8];
        modelIdValue.setTag(null);
        networkTypeValue = (AppTextView) bindings[9];
        networkTypeValue.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both the visibility mask 5 and the device info mask 6, so it forces a
            // full refresh.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setContentVisible(Boolean visible) {
        // The field is written before bit 0x1 is set. Observers then get the property id, and a
        // rebind is scheduled.
        contentVisible = visible;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        // Bit 0x2 is only in the device info mask 6, so a new DeviceInfo does not reapply
        // visibility.
        this.deviceInfo = deviceInfo;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during the pass schedules another
            // pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean contentVisible = this.contentVisible;
        DeviceInfo deviceInfo = this.deviceInfo;
        // bit 1: content visibility changed, bit 2: device info changed
        long contentFlags = flags & 5L;
        int visibility;
        if (contentFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so content stays hidden until it is set
            // visible. Example: after only setDeviceInfo the flags are 0x2, and 0x2 & 5 is 0, so
            // visibility is left alone.
            boolean visible = ViewDataBinding.safeUnbox(contentVisible);
            if (contentFlags != 0L) {
                flags |= visible ? 16L : 8L;
            }
            if (!visible) {
                // GONE, so hidden content takes no layout space.
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
        } else {
            visibility = 0;
        }
        // 6 is 0x2 | 0x4: device info changed or a full rebind.
        long deviceInfoFlags = 6L & flags;
        String platform;
        String brand;
        String hdSpaceText;
        String tabletText;
        String memoryText;
        String modelId;
        String networkType;
        String timeZone;
        String emulatorText;
        String model;
        String memoryAvailableText;
        String hdSpaceAvailableText;
        String platformVersion;
        String country;
        String manufacturer;
        String usageEnabledText;
        String locale;
        if (deviceInfoFlags != 0L) {
            Boolean emulator;
            boolean usageEnabled;
            Long memoryAvailable;
            Boolean tablet;
            Integer hdSpace;
            Integer hdSpaceAvailable;
            Long memory;
            // Most values are read as fields, while tablet and emulator come from isTablet() and
            // isEmulator().
            if (deviceInfo != null) {
                timeZone = deviceInfo.timeZone;
                platform = deviceInfo.platform;
                hdSpace = deviceInfo.hdSpace;
                tablet = deviceInfo.isTablet();
                model = deviceInfo.model;
                hdSpaceAvailable = deviceInfo.hdSpaceAvailable;
                platformVersion = deviceInfo.platformVersion;
                brand = deviceInfo.brand;
                networkType = deviceInfo.networkType;
                memory = deviceInfo.memory;
                memoryAvailable = deviceInfo.memoryAvailable;
                country = deviceInfo.country;
                locale = deviceInfo.locale;
                emulator = deviceInfo.isEmulator();
                usageEnabled = deviceInfo.usageEnabled;
                modelId = deviceInfo.modelId;
                manufacturer = deviceInfo.manufacturer;
            } else {
                usageEnabled = false;
                memoryAvailable = null;
                modelId = null;
                brand = null;
                manufacturer = null;
                networkType = null;
                memory = null;
                timeZone = null;
                hdSpaceAvailable = null;
                platform = null;
                hdSpace = null;
                tablet = null;
                platformVersion = null;
                model = null;
                country = null;
                emulator = null;
                locale = null;
            }
            // Boxed values become their toString form, so a memory of 2048 shows as "2048", and
            // null stays null. usageEnabled is primitive, so it always shows "true" or "false",
            // even without device info.
            hdSpaceText = hdSpace != null ? hdSpace.toString() : null;
            tabletText = tablet != null ? tablet.toString() : null;
            hdSpaceAvailableText = hdSpaceAvailable != null ? hdSpaceAvailable.toString() : null;
            memoryText = memory != null ? memory.toString() : null;
            memoryAvailableText = memoryAvailable != null ? memoryAvailable.toString() : null;
            emulatorText = emulator != null ? emulator.toString() : null;
            usageEnabledText = String.valueOf(usageEnabled);
        } else {
            hdSpaceAvailableText = null;
            locale = null;
            manufacturer = null;
            platformVersion = null;
            timeZone = null;
            brand = null;
            usageEnabledText = null;
            emulatorText = null;
            memoryText = null;
            memoryAvailableText = null;
            country = null;
            platform = null;
            hdSpaceText = null;
            tabletText = null;
            model = null;
            modelId = null;
            networkType = null;
        }
        // All value views are rewritten together. With no per-field tracking, any device info
        // change resets all of them.
        if (deviceInfoFlags != 0L) {
            TextViewBindingAdapter.setText(memoryAvailableValue, memoryAvailableText);
            TextViewBindingAdapter.setText(brandValue, brand);
            TextViewBindingAdapter.setText(platformValue, platform);
            TextViewBindingAdapter.setText(platformVersionValue, platformVersion);
            TextViewBindingAdapter.setText(timeZoneValue, timeZone);
            TextViewBindingAdapter.setText(usageEnabledValue, usageEnabledText);
            TextViewBindingAdapter.setText(memoryValue, memoryText);
            TextViewBindingAdapter.setText(emulatorValue, emulatorText);
            TextViewBindingAdapter.setText(tabletValue, tabletText);
            TextViewBindingAdapter.setText(countryValue, country);
            TextViewBindingAdapter.setText(hdSpaceValue, hdSpaceText);
            TextViewBindingAdapter.setText(hdSpaceAvailableValue, hdSpaceAvailableText);
            TextViewBindingAdapter.setText(localeValue, locale);
            TextViewBindingAdapter.setText(manufacturerValue, manufacturer);
            TextViewBindingAdapter.setText(modelValue, model);
            TextViewBindingAdapter.setText(modelIdValue, modelId);
            TextViewBindingAdapter.setText(networkTypeValue, networkType);
        }
        // 5 is 0x1 | 0x4, the same mask used when computing visibility, so the value applied here
        // was always just computed.
        if ((flags & 5L) != 0L) {
            content.setVisibility(visibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by the same ids the setters notify with. An unknown id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (46 == variableId) {
            setContentVisible((Boolean) variable);
        }
        else if (48 == variableId) {
            setDeviceInfo((DeviceInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
