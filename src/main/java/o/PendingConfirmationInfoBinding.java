/*
 * Inflates pending_confirmation_info and resolves its seven views once, in the constructor, so the
 * screen reads them from final fields instead of repeated lookups.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import common.ViewLookupBinding;

import com.brisania.rewarded_play.R;

/**
 * Binding of pending_confirmation_info (the pending install confirmation screen): the views that
 * PendingConfirmationInfoScreen reads, found by id; it binds no variables.
 */
public class PendingConfirmationInfoBinding extends ViewLookupBinding {
    public final TextView subtitleText;
    public final TextView messageText;
    public final View extraView;
    public final TextView learnMoreView;
    public final Button confirmButton;
    public final Button skipButton;
    public final ProgressBar progressView;

    protected PendingConfirmationInfoBinding(@NonNull View root) {
        super(root);
        // findViewById returns null when the id is absent from the inflated layout, so a field can
        // be null only if the layout lacks that id.
        subtitleText = root.findViewById(R.id.pending_confirmation_subtitle);
        messageText = root.findViewById(R.id.pending_confirmation_message);
        extraView = root.findViewById(R.id.pending_confirmation_extra);
        learnMoreView = root.findViewById(R.id.pending_confirmation_learn_more);
        confirmButton = root.findViewById(R.id.pending_confirmation_confirm);
        skipButton = root.findViewById(R.id.pending_confirmation_skip);
        progressView = root.findViewById(R.id.pending_confirmation_progress);
    }

    public static PendingConfirmationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates with attachToParent false: the container only supplies layout parameters, and
        // the caller must add the root itself.
        return new PendingConfirmationInfoBinding(inflater.inflate(R.layout.pending_confirmation_info, container, false));
    }
}
