package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;


/**
 * The views of dialog_app_general that the app dialogs (ui/dialogs/BaseAppGeneralDialogFragment and
 * AppUnavailableDialogFragment) read and write: the app's picture and the two buttons. The layout
 * binds the dialog's title, message, button text and image size.
 */
public abstract class DialogAppGeneralBinding extends PlainLayoutBinding {
    public final ImageView image;
    public final View btnSecondaryClose;
    public final View btnPrimaryEngage;

    protected IMAGETYPE mImageSize;

    protected DialogAppGeneralBinding(View root, ImageView image, View btnSecondaryClose, View btnPrimaryEngage) {
        super(root);
        this.image = image;
        this.btnSecondaryClose = btnSecondaryClose;
        this.btnPrimaryEngage = btnPrimaryEngage;
    }

    public abstract void setImageSize(IMAGETYPE imageSize);

    public abstract void setTitle(String title);

    public abstract void setMessage(String message);

    public abstract void setButtonText(String buttonText);

    public static DialogAppGeneralBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (DialogAppGeneralBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.dialog_app_general, root, false, DataBindingUtil.getDefaultComponent());
    }
}
