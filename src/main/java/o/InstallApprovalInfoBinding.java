package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brisania.rewarded_play.R;

import common.PlainLayoutBinding;

/**
 * Binding of dialog_install_approval_info, written from InstallApprovalInfoModal, which inflates it
 * and sets its confirm and dismiss buttons' clicks. The layout binds no variables.
 */
public class InstallApprovalInfoBinding extends PlainLayoutBinding {
    public final Button confirmButton;
    public final Button dismissButton;

    protected InstallApprovalInfoBinding(View root) {
        super(root);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.dismissButton = root.findViewById(R.id.dismiss_button);
    }

    public static InstallApprovalInfoBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new InstallApprovalInfoBinding(inflater.inflate(R.layout.dialog_install_approval_info, container, false));
    }
}
