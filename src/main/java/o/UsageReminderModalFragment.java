/*
 * Abstract data binding for the im_snackbar layout that holds its container, image, text and
 * action views as public final fields. The inflate methods inflate that layout and return the
 * resulting binding cast to this type, using either the default or a supplied binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class UsageReminderModalFragment extends ViewDataBinding {
    public final TextWidget action;
    public final ImageWidget image;
    public final ContainerLayout snackbarContainer;
    public final TextWidget text;

    /**
     * The field count goes unchanged to ViewDataBinding as the number of observed local fields;
     * subclasses choose it.
     */
    protected UsageReminderModalFragment(Object _bindingComponent, View _root, int _localFieldCount, TextWidget action, ContainerLayout snackbarContainer, ImageWidget image, TextWidget text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snackbarContainer = snackbarContainer;
        this.image = image;
        this.text = text;
        this.action = action;
    }

    public static UsageReminderModalFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UsageReminderModalFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding component maps im_snackbar to a subclass of this
        // type.
        return (UsageReminderModalFragment) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.im_snackbar, root, attachToRoot, component);
    }
}
