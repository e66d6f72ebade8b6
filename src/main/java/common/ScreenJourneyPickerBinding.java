package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;

/**
 * Binding of screen_journey_picker (the journey picker): its message and the list of choices,
 * found by id; it binds no variables.
 */
public class ScreenJourneyPickerBinding extends ViewLookupBinding {
    public final TextView message;
    public final RecyclerView list;

    protected ScreenJourneyPickerBinding(@NonNull View root) {
        super(root);
        message = root.findViewById(R.id.journey_picker_message);
        list = root.findViewById(R.id.journey_picker_list);
    }

    public static ScreenJourneyPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return new ScreenJourneyPickerBinding(inflater.inflate(R.layout.screen_journey_picker, container, attachToRoot));
    }
}
