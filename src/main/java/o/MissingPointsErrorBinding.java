package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brisania.rewarded_play.R;

import common.PlainLayoutBinding;

/**
 * Binding of missing_points_error, written from MissingPointsErrorFragment, which fills the
 * included support option and sets the retry and support clicks.
 */
public class MissingPointsErrorBinding extends PlainLayoutBinding {
    public final SupportOptionBinding support;
    public final Button retryButton;

    protected MissingPointsErrorBinding(View root) {
        super(root);
        this.support = new SupportOptionBinding(root.findViewById(R.id.support));
        this.retryButton = root.findViewById(R.id.retry_button);
    }

    public static MissingPointsErrorBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new MissingPointsErrorBinding(inflater.inflate(R.layout.missing_points_error, container, false));
    }
}
