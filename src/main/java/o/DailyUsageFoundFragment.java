/*
 * Abstract data-binding class for the item_country_code layout holding two final view references;
 * the static inflate methods create it through ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class DailyUsageFoundFragment extends ViewDataBinding {
    public final ThemedView countryCodeText;
    public final StyledView carrierTypeImage;

    /**
     * Parameter countryCodeText2 is stored into countryCodeText; both views are fixed once
     * constructed.
     */
    protected DailyUsageFoundFragment(Object _bindingComponent, View _root, int _localFieldCount, ThemedView countryCodeText2, StyledView carrierTypeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCodeText = countryCodeText2;
        this.carrierTypeImage = carrierTypeImage;
    }

    @Deprecated
    public static DailyUsageFoundFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Result is cast to this type, so the item_country_code layout must bind to a subclass of
        // it.
        return (DailyUsageFoundFragment) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.item_country_code, root, attachToRoot, component);
    }

    public static DailyUsageFoundFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as above, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
