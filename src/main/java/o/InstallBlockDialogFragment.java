/*
 * An abstract generated binding for the turn-on-tracking fragment layout. It holds four styled
 * text views, a progress view and a material button, plus fragment and description variables
 * declared for subclasses. inflate supplies the default binding component, and inflateInternal
 * inflates the layout and casts the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.TurnOnTrackingFragment;
import com.google.android.material.button.MaterialButton;

public abstract class InstallBlockDialogFragment extends ViewDataBinding {
    public final StyledTextView notNotifyButton;
    public final ProgressView header;
    public final MaterialButton button;
    public final StyledTextView notificationSubText;
    public final StyledTextView notificationText;
    public final StyledTextView notificationButton;
    protected TurnOnTrackingFragment fragment;
    protected String description;

    /**
     * Arguments map by position, not by parameter name: the ProgressView becomes header and the
     * MaterialButton becomes button.
     */
    protected InstallBlockDialogFragment(Object obj, View view, int i, StyledTextView vbNotNotifyButton, ProgressView azButton, MaterialButton textView, StyledTextView vbNotificationSubText, StyledTextView vbNotificationText, StyledTextView vbNotificationButton) {
        super(obj, view, i);
        this.notNotifyButton = vbNotNotifyButton;
        this.header = azButton;
        this.button = textView;
        this.notificationSubText = vbNotificationSubText;
        this.notificationText = vbNotificationText;
        this.notificationButton = vbNotificationButton;
    }

    /**
     * The concrete binding implements this and the text setter to bind the layout's variables.
     */
    public abstract void setFragment(TurnOnTrackingFragment turnOnTrackingFragment);

    public abstract void setText(String str);

    /**
     * A convenience entry point that passes DataBindingUtil's default component.
     */
    public static InstallBlockDialogFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InstallBlockDialogFragment inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        // The cast depends on the layout's generated binding being a subclass of this type. If it
        // is not, the cast throws ClassCastException.
        return (InstallBlockDialogFragment) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_turn_on_tracking, root, attachToRoot, obj);
    }
}
