package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brisania.rewarded_play.R;

import common.PlainLayoutBinding;

/**
 * Binding of missing_points_processing, written from MissingPointsProcessingFragment, which tints
 * its state icon. The layout binds no variables.
 */
public class MissingPointsProcessingBinding extends PlainLayoutBinding {
    public final ImageView optionState;

    protected MissingPointsProcessingBinding(View root) {
        super(root);
        this.optionState = root.findViewById(R.id.option_state);
    }

    public static MissingPointsProcessingBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new MissingPointsProcessingBinding(inflater.inflate(R.layout.missing_points_processing, container, false));
    }
}
