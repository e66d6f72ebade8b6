/*
 * Declares the announcement dialog's binding: the mascot image view and the fragment whose values
 * the layout shows. The subclass supplies the view and implements setFragment; inflate returns
 * whichever binding the layout inflates to.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.ActiveAnnouncementDialogFragment;

import common.PlainLayoutBinding;

/**
 * The views of dialog_active_announcement that ui/dialogs/ActiveAnnouncementDialogFragment reads:
 * the mascot image. The layout binds the dialog's title, body, call to action and date range.
 */
public abstract class ActiveAnnouncementDialogBinding extends PlainLayoutBinding {
    /**
     * Supplied by the subclass from slot 1 of its mapped views.
     */
    public final ImageView digitalPetImage;

    /**
     * Stays null until setFragment runs; until then the subclass leaves the views unbound.
     */
    protected ActiveAnnouncementDialogFragment mFragment;

    protected ActiveAnnouncementDialogBinding(View root, ImageView digitalPetImage) {
        super(root);
        this.digitalPetImage = digitalPetImage;
    }

    public abstract void setFragment(ActiveAnnouncementDialogFragment fragment);

    public static ActiveAnnouncementDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This cast holds only while dialog_active_announcement inflates to a binding of this
        // type.
        return (ActiveAnnouncementDialogBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.dialog_active_announcement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
