/*
 * Finds the layout's views once, at construction, and keeps the three that only this subclass
 * writes; the modal's setters then write straight into them. mapBindings fills eight slots, with 0
 * as the root and 1 to 7 as the ids below, and the first four views go to the base class.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete binding of five_k_daily_bonus: the progress towards the 5000 points of the day in its
 * bar, the message and the footnote in their texts.
 */
public class FiveKDailyBonusBindingImpl extends FiveKDailyBonusBinding {
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private final ProgressBar progressBar;
    private final TextView messageText;
    private final TextView footnoteText;

    static {
        // These slot numbers must match the casts in the private constructor; changing one without
        // the other hands over the wrong view or throws ClassCastException.
        sparseIntArray.put(com.brisania.rewarded_play.R.id.play_option_state, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.recycler_view, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.claim_button, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.info_button, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.progress_bar, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.message, 6);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.footnote, 7);
    }

    public FiveKDailyBonusBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The null argument means this layout includes no other bindings.
        this(view, mapBindings(dataBindingComponent, view, 8, null, sparseIntArray));
    }

    private FiveKDailyBonusBindingImpl(View view, Object[] objArr) {
        super(view, (ImageView) objArr[1], (RecyclerView) objArr[2], (View) objArr[3], (View) objArr[4]);
        this.progressBar = (ProgressBar) objArr[5];
        this.messageText = (TextView) objArr[6];
        this.footnoteText = (TextView) objArr[7];
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(view);
    }

    @Override
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void setMessage(String message) {
        messageText.setText(message);
    }

    @Override
    public void setFootnote(String footnote) {
        footnoteText.setText(footnote);
    }
}
