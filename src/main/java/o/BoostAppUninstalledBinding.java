package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;


/**
 * The views of boost_app_uninstalled that the boost uninstalled tile (BoostAppUninstalledFragment) fills and listens to: the message, the action and dialog buttons. Written from the tile.
 */
public abstract class BoostAppUninstalledBinding extends ViewDataBinding {
    public final TextView messageText;
    public final Button actionButton;
    public final Button dialogButton;

    protected BoostAppUninstalledBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText, Button actionButton, Button dialogButton) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.dialogButton = dialogButton;
    }

    public static BoostAppUninstalledBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (BoostAppUninstalledBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.boost_app_uninstalled, root, false, DataBindingUtil.getDefaultComponent());
    }
}
