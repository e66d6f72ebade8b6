package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.brisania.rewarded_play.R;

/**
 * Binding of dialog_uninstall_app_warning, written from UninstallAppWarningDialogFragment, which
 * sets the wave image and the click listeners of its dismiss button and of the area around the card
 * itself.
 */
public class UninstallAppWarningModalBinding extends PlainLayoutBinding {
    public final View dismissArea;
    public final Button dismissButton;
    public final ImageView waveImage;

    protected UninstallAppWarningModalBinding(View root) {
        super(root);
        this.dismissArea = root.findViewById(R.id.dismiss_area);
        this.dismissButton = root.findViewById(R.id.dismiss_button);
        this.waveImage = root.findViewById(R.id.wave_image);
    }

    public static UninstallAppWarningModalBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return new UninstallAppWarningModalBinding(inflater.inflate(R.layout.dialog_uninstall_app_warning, container, attachToParent));
    }
}
