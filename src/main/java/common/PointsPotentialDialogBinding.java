/*
 * Finds the points potential dialog's four views by id over the inflated root and forwards
 * close-button taps to the dismiss listener. Once setModel is given the dialog fragment, it reads
 * the fragment's title, subtitle and star observables into the views, and reads them again
 * whenever any of them changes. bindValues dereferences the model without a check, so the
 * assignment in setModel must come before bindObserved, which calls bindValues at once.
 */
package common;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisania.lr_android.ui.dialogs.PointsPotentialDialogFragment;
import com.brisania.rewarded_play.R;

/**
 * Binding of dialog_points_potential, written from PointsPotentialDialogFragment, which sets itself
 * as the model (its title, subtitle and star observables) and as the dismiss listener of the close
 * button. (o.PointsPotentialDialogBinding inflates the same layout but holds other variables.)
 */
public class PointsPotentialDialogBinding extends PlainLayoutBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView starImage;
    public final Button closeButton;
    private DismissRequestListener dismissListener;
    private PointsPotentialDialogFragment model;

    protected PointsPotentialDialogBinding(View root) {
        super(root);
        this.titleText = root.findViewById(R.id.points_potential_title);
        this.subtitleText = root.findViewById(R.id.points_potential_subtitle);
        this.starImage = root.findViewById(R.id.points_potential_star);
        this.closeButton = root.findViewById(R.id.close_button);
        // The listener is read on each tap, so one set after construction still takes effect; with
        // none set, a tap does nothing.
        this.closeButton.setOnClickListener(view -> {
            if (dismissListener != null) {
                dismissListener.onDismissRequest();
            }
        });
    }

    public static PointsPotentialDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the container rather than the layout's
        // root, so the id lookups then search the whole container.
        return new PointsPotentialDialogBinding(inflater.inflate(R.layout.dialog_points_potential, container, attachToParent));
    }

    public DismissRequestListener getDismissListener() {
        return dismissListener;
    }

    public void setDismissListener(DismissRequestListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public PointsPotentialDialogFragment getModel() {
        return model;
    }

    public void setModel(PointsPotentialDialogFragment model) {
        this.model = model;
        // Registers the shared rebind callback on all three observables and fills the views at
        // once, so a later set on any one of them refreshes all three views.
        bindObserved(model.getTitleText(), model.getSubtitleText(), model.getStarDrawable());
    }

    @Override
    protected void bindValues() {
        titleText.setText(model.getTitleText().get());
        subtitleText.setText(model.getSubtitleText().get());
        Drawable star = model.getStarDrawable().get();
        // A null star drawable clears the image.
        starImage.setImageDrawable(star);
    }
}
