/*
 * Maps the dialog's eleven detail texts onto the fragment's eleven observable values by position:
 * TEXT_IDS, texts and values() share one order, so index i in each names the same field.
 * setFragment registers the values for observation, and bindValues copies each current value into
 * its text, turning null into an empty string.
 */
package shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.dialogs.AppFullDetailsDialogFragment;

import o.ObservableValue;

/**
 * Concrete binding of app_full_details_dialog: one text a field of the fragment's app.
 */
public class AppFullDetailsDialogBindingImpl extends AppFullDetailsDialogBinding {
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Order matters: entry i must match entry i of values(), so adding a text means adding to both
     * in the same place.
     */
    private static final int[] TEXT_IDS = {
        com.brisania.rewarded_play.R.id.package_name_text, com.brisania.rewarded_play.R.id.has_postback_text,
        com.brisania.rewarded_play.R.id.confirmed_at_text, com.brisania.rewarded_play.R.id.opened_at_text,
        com.brisania.rewarded_play.R.id.total_usage_text, com.brisania.rewarded_play.R.id.created_at_text,
        com.brisania.rewarded_play.R.id.updated_at_text, com.brisania.rewarded_play.R.id.id_text,
        com.brisania.rewarded_play.R.id.offer_id_text, com.brisania.rewarded_play.R.id.flagged_text,
        com.brisania.rewarded_play.R.id.notifications_enabled_text
    };
    private final TextView[] texts = new TextView[TEXT_IDS.length];

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.close_button, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.recycler_view, 2);
        for (int i = 0; i < TEXT_IDS.length; i++) {
            // Texts take slots from 3 on, after the root (0), close button (1) and list (2); for
            // example TEXT_IDS[10] maps to slot 13.
            sparseIntArray.put(TEXT_IDS[i], 3 + i);
        }
    }

    public AppFullDetailsDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array size is 3 + 11 = 14, one more than the highest slot, 13.
        this(view, mapBindings(dataBindingComponent, view, 3 + TEXT_IDS.length, null, sparseIntArray));
    }

    private AppFullDetailsDialogBindingImpl(View view, Object[] objArr) {
        super(view, (View) objArr[1], (RecyclerView) objArr[2]);
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (TextView) objArr[3 + i];
        }
        setRootTag(view);
    }

    /**
     * Builds a new array on each call so it reads the fragment's current getters; mFragment must
     * already be set.
     */
    private ObservableValue<?>[] values() {
        AppFullDetailsDialogFragment f = mFragment;
        return new ObservableValue<?>[] {
            f.getPackageNameText(), f.getHasPostbackText(), f.getConfirmedAtText(), f.getOpenedAtText(),
            f.getTotalUsageText(), f.getCreatedAtText(), f.getUpdatedAtText(), f.getIdText(),
            f.getOfferIdText(), f.getFlaggedText(), f.getNotificationsEnabledText()
        };
    }

    @Override
    public void setFragment(AppFullDetailsDialogFragment fragment) {
        this.mFragment = fragment;
        bindObserved(values());
    }

    @Override
    protected void bindValues() {
        if (mFragment == null) {
            return;
        }
        ObservableValue<?>[] values = values();
        for (int i = 0; i < texts.length; i++) {
            Object value = values[i].get();
            // A null value clears the text instead of showing the word null; any other value shows
            // its toString.
            texts[i].setText(value == null ? "" : value.toString());
        }
    }
}
