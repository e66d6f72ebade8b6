package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;


/**
 * Binding of dialog_top_image_fragment, the dialog with an image on top of a text and a message:
 * the variables that TopImageWIthTextDialogFragment sets, applied by o.DialogTopImageFragmentBinding.
 */
public abstract class TopImageWithTextBinding extends ViewDataBinding {
    protected String imageUrl;
    protected String text;
    protected String message;
    protected DialogCloseListener listener;

    protected TopImageWithTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static TopImageWithTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopImageWithTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while dialog_top_image_fragment inflates to a binding of this type.
        return (TopImageWithTextBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.dialog_top_image_fragment, root, attachToRoot, component);
    }

    public abstract void setImageUrl(String imageUrl);

    public abstract void setText(String text);

    public abstract void setMessage(String message);

    public abstract void setListener(DialogCloseListener listener);
}
