package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.TechnicalDifficultiesFragment;
import com.brisania.rewarded_play.R;

/**
 * Holds the views of fragment_technical_difficulties that TechnicalDifficultiesFragment reads: the
 * maintenance image, the message and the retry and support buttons, with the bound fragment.
 * Written from the fragment (o.TechnicalDifficultiesBinding, out, is another form of this layout's
 * binding).
 */
public abstract class TechnicalDifficultiesBinding extends ViewDataBinding {
    public final ImageView maintenanceImage;
    public final TextView messageText;
    public final View retryButton;
    public final View supportButton;
    protected TechnicalDifficultiesFragment fragment;

    protected TechnicalDifficultiesBinding(Object bindingComponent, View root, int localFieldCount, ImageView maintenanceImage, TextView messageText, View retryButton, View supportButton) {
        super(bindingComponent, root, localFieldCount);
        this.maintenanceImage = maintenanceImage;
        this.messageText = messageText;
        this.retryButton = retryButton;
        this.supportButton = supportButton;
    }

    public abstract void setFragment(TechnicalDifficultiesFragment fragment);

    public static TechnicalDifficultiesBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return (TechnicalDifficultiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_technical_difficulties, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
