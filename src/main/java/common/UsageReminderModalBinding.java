package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;


/**
 * The usage reminder modal's binding (dialog_usage_reminder_dialog_fragment, the layout the app's
 * mapper names for it), written from ui.dialogs.UsageReminderModalFragment: the offer's media view,
 * the body text, the offer's presentation and the two handlers its buttons call.
 */
public abstract class UsageReminderModalBinding extends ViewDataBinding {
    public final View offerMedia;
    protected ReminderModalListener modalListener;
    protected ReminderModalHandler modalHandler;
    protected Object offerPresentation;
    protected String bodyText;

    protected UsageReminderModalBinding(Object bindingComponent, View root, int localFieldCount, View offerMedia) {
        super(bindingComponent, root, localFieldCount);
        this.offerMedia = offerMedia;
    }

    public abstract void setModalListener(ReminderModalListener listener);

    public abstract void setModalHandler(ReminderModalHandler handler);

    public abstract void setOfferPresentation(Object presentation);

    public abstract void setBodyText(String text);

    public static UsageReminderModalBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return (UsageReminderModalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_usage_reminder_dialog_fragment, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
