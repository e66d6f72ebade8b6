package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brisania.rewarded_play.R;

import common.PlainLayoutBinding;

/**
 * Binding of missing_points_credited, written from MissingPointsCreditedFragment, which fills its
 * body and sets its done and history buttons' clicks. The layout binds no variables.
 */
public class MissingPointsCreditedBinding extends PlainLayoutBinding {
    public final TextView bodyText;
    public final Button doneButton;
    public final Button historyButton;

    protected MissingPointsCreditedBinding(View root) {
        super(root);
        this.bodyText = root.findViewById(R.id.body_text);
        this.doneButton = root.findViewById(R.id.done_button);
        this.historyButton = root.findViewById(R.id.history_button);
    }

    public static MissingPointsCreditedBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new MissingPointsCreditedBinding(inflater.inflate(R.layout.missing_points_credited, container, false));
    }
}
