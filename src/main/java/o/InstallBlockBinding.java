/*
 * Holds the dialog's five views, found once by id at construction, and redraws them from the
 * fragment's observable fields. setFragment stores the fragment and hands those five fields to
 * bindObserved. bindValues then reads each field's current value, so visibility and texts follow
 * the latest values.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisania.lr_android.ui.dialogs.InstallBlockDialogFragment;
import com.brisania.rewarded_play.R;

import common.PlainLayoutBinding;
import dialogs.AnimationView;

/**
 * Binding of dialog_install_block_dialog, written from InstallBlockDialogFragment, which sets itself
 * as the fragment variable: its title, body and button text fill the texts, showBlocked shows the
 * icon, showInstalled the animation, and the button closes it. (common.InstallBlockDialogBindingImpl
 * binds other views and fragment members.)
 */
public class InstallBlockBinding extends PlainLayoutBinding {
    public final ImageView icon;
    public final AnimationView animation;
    public final TextView titleText;
    public final TextView bodyText;
    public final Button actionButton;
    private InstallBlockDialogFragment fragment;

    protected InstallBlockBinding(View root) {
        super(root);
        this.icon = root.findViewById(R.id.install_block_icon);
        this.animation = root.findViewById(R.id.install_block_animation);
        this.titleText = root.findViewById(R.id.install_block_title);
        this.bodyText = root.findViewById(R.id.install_block_body);
        this.actionButton = root.findViewById(R.id.install_block_button);
        // The listener is set once and reads the fragment field only at click time. A click before
        // setFragment does nothing, and a later setFragment takes effect without re-registering.
        this.actionButton.setOnClickListener(view -> {
            if (fragment != null) {
                fragment.close();
            }
        });
    }

    public static InstallBlockBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return new InstallBlockBinding(inflater.inflate(R.layout.dialog_install_block_dialog, container, attachToParent));
    }

    public InstallBlockDialogFragment getFragment() {
        return fragment;
    }

    public void setFragment(InstallBlockDialogFragment fragment) {
        this.fragment = fragment;
        // fragment must be non-null here, because its getters run at once. The null check in the
        // click listener covers only clicks before this call.
        bindObserved(fragment.getShowBlocked(), fragment.getShowInstalled(), fragment.getTitle(), fragment.getBody(), fragment.getButtonText());
    }

    /**
     * Reads fragment with no null check, so this must run only after setFragment has stored one.
     */
    @Override
    protected void bindValues() {
        // true maps to VISIBLE and false to GONE, so a hidden icon or animation takes no layout
        // space.
        icon.setVisibility(fragment.getShowBlocked().get() ? View.VISIBLE : View.GONE);
        animation.setVisibility(fragment.getShowInstalled().get() ? View.VISIBLE : View.GONE);
        titleText.setText(fragment.getTitle().get());
        bodyText.setText(fragment.getBody().get());
        actionButton.setText(fragment.getButtonText().get());
    }
}
