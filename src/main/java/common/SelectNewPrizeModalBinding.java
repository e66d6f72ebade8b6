package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brisania.rewarded_play.R;

/**
 * Binding of select_new_prize_modal, written from SelectNewPrizeModalFragment, which looks up its
 * dismiss and confirm buttons and sets their click listeners itself.
 */
public class SelectNewPrizeModalBinding extends PlainLayoutBinding {
    public final Button dismissButton;
    public final Button confirmButton;

    protected SelectNewPrizeModalBinding(View root) {
        super(root);
        this.dismissButton = root.findViewById(R.id.dismiss_button);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    public static SelectNewPrizeModalBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new SelectNewPrizeModalBinding(inflater.inflate(R.layout.select_new_prize_modal, container, false));
    }
}
