package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

/**
 * Holds the views of dialog_technical_difficulties_modal that TechnicalDifficultiesModal reads: the
 * logo, the message, the loading indicator and the close, retry and support buttons. Written from
 * the modal.
 */
public abstract class TechnicalDifficultiesModalBinding extends ViewDataBinding {
    public final ImageView logo;
    public final TextView messageText;
    public final View loadingIndicator;
    public final View closeButton;
    public final View retryButton;
    public final View supportButton;

    protected TechnicalDifficultiesModalBinding(Object bindingComponent, View root, int localFieldCount, ImageView logo, TextView messageText, View loadingIndicator, View closeButton, View retryButton, View supportButton) {
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
        this.messageText = messageText;
        this.loadingIndicator = loadingIndicator;
        this.closeButton = closeButton;
        this.retryButton = retryButton;
        this.supportButton = supportButton;
    }

    /** Inflated into the container without attaching to it, as a dialog's content is. */
    public static TechnicalDifficultiesModalBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return (TechnicalDifficultiesModalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_technical_difficulties_modal, container, false, DataBindingUtil.getDefaultComponent());
    }
}
