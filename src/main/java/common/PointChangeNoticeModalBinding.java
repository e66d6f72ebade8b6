package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

/**
 * Holds the views of dialog_point_change_notice that PointChangeNoticeModal reads: the body text and
 * the dismiss and confirm buttons. Written from the modal.
 */
public abstract class PointChangeNoticeModalBinding extends ViewDataBinding {
    public final TextView bodyText;
    public final View dismissButton;
    public final View confirmButton;

    protected PointChangeNoticeModalBinding(Object bindingComponent, View root, int localFieldCount, TextView bodyText, View dismissButton, View confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.bodyText = bodyText;
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
    }

    /** Inflated into the container without attaching to it, as a dialog's content is. */
    public static PointChangeNoticeModalBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return (PointChangeNoticeModalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_point_change_notice, container, false, DataBindingUtil.getDefaultComponent());
    }
}
