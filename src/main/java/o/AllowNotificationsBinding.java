/*
 * Declares the allow-notification dialog's two buttons, two texts and image as public final
 * fields, filled once by the subclass constructor; this layout adds no variables. inflate builds
 * the bound subclass through the default binding component. Callers reach each view through these
 * fields rather than by id lookup.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

/**
 * The views of dialog_allow_notification that AllowNotificationBinding binds, in the order it passes
 * them up, named as AllowNotificationsDialogFragment uses them (the others after their ids).
 */
public abstract class AllowNotificationsBinding extends ViewDataBinding {
    public final MaterialButton settingsButton;
    public final MaterialButton declineButton;
    public final ThemedTextView descriptionText;
    public final ThemedTextView titleText;
    public final ImageView image;

    /**
     * The parameter order must match the order the subclass passes views from its bindings array.
     * Swapping two of the same type would compile but bind the wrong view.
     */
    protected AllowNotificationsBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton settingsButton,
            MaterialButton declineButton, ThemedTextView descriptionText, ThemedTextView titleText, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.settingsButton = settingsButton;
        this.declineButton = declineButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.image = image;
    }

    /**
     * The cast holds only when the layout is mapped to a subclass of this type.
     */
    public static AllowNotificationsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return (AllowNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_allow_notification, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
