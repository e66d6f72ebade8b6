/*
 * Maps the dialog's five views into slots, then lets setFragment attach the fragment. Once a
 * fragment is set, bindValues copies its observable title, body, call to action and date range
 * into the text views and shows or hides the date range.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brisania.lr_android.ui.dialogs.ActiveAnnouncementDialogFragment;

/**
 * Concrete binding of dialog_active_announcement: the fragment's title, body, call to action and
 * date range (shown only when the fragment's flag is set); the button dismisses the dialog.
 */
public class ActiveAnnouncementDialogBindingImpl extends ActiveAnnouncementDialogBinding {
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private final TextView titleText;
    private final TextView bodyText;
    private final TextView ctaButton;
    private final TextView dateRangeText;

    static {
        // Slot numbers must match the casts in the private constructor; a mismatch would cast the
        // wrong view.
        sparseIntArray.put(com.brisania.rewarded_play.R.id.digital_pet_image, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.title, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.body, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.cta, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.date_range, 5);
    }

    public ActiveAnnouncementDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root in slot 0 plus the five views mapped above.
        this(view, mapBindings(dataBindingComponent, view, 6, null, sparseIntArray));
    }

    private ActiveAnnouncementDialogBindingImpl(View view, Object[] objArr) {
        super(view, (ImageView) objArr[1]);
        this.titleText = (TextView) objArr[2];
        this.bodyText = (TextView) objArr[3];
        this.ctaButton = (TextView) objArr[4];
        this.dateRangeText = (TextView) objArr[5];
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(view);
    }

    @Override
    public void setFragment(ActiveAnnouncementDialogFragment fragment) {
        this.mFragment = fragment;
        // Replaced on every call, so only the most recently set fragment is dismissed by the
        // button.
        ctaButton.setOnClickListener(v -> fragment.dismissAnnouncementOnClick());
        bindObserved(fragment.getTitle(), fragment.getBody(), fragment.getCta(), fragment.getDateRange(),
            fragment.getShowDateRange());
    }

    @Override
    protected void bindValues() {
        ActiveAnnouncementDialogFragment fragment = mFragment;
        // With no fragment set, the views keep whatever they showed before.
        if (fragment == null) {
            return;
        }
        titleText.setText(fragment.getTitle().get());
        bodyText.setText(fragment.getBody().get());
        ctaButton.setText(fragment.getCta().get());
        dateRangeText.setText(fragment.getDateRange().get());
        // For example, a false flag gives GONE, so the date range takes no space in the dialog.
        dateRangeText.setVisibility(fragment.getShowDateRange().get() ? View.VISIBLE : View.GONE);
    }
}
