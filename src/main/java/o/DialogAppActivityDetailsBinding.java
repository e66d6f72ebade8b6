/*
 * Declares the views and bound values of the dialog_app_activity_details layout for a data-binding
 * subclass to fill. The constructor finds each view by id on the given root. The setters are
 * abstract, so a subclass stores each value in the protected fields and schedules a rebind.
 * inflate goes through DataBindingUtil, so the layout's registered binding class is what comes
 * back.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

import common.ActionListener;
import common.AppActivityState;
import common.CloseListener;

/**
 * Binding of the app activity details dialog (dialog_app_activity_details) as
 * ui/dialogs/AppActivityDetailsDialogFragment uses it, the name the layout mapper gives it: the
 * activity's state, the two close listeners, the action listener and the developer fields.
 * DialogAppActivityDetailsBindingImpl binds them.
 */
public abstract class DialogAppActivityDetailsBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView contentText;
    public final TextView descriptionText;
    public final TextView ttcText;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final View devContainer;
    public final TextView devUsageText;
    public final TextView devSkipCountText;
    public final TextView devSkippedAtText;
    public final View closeButton;
    public final View actionButton;

    protected AppActivityState mState;
    protected CloseListener mCloseListener;
    protected CloseListener mDialogCloseListener;
    protected ActionListener mActionListener;
    protected boolean mIsDevMode;
    protected String mDevUsage;
    protected String mDevSkipCount;
    protected String mDevSkippedAt;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks;
     * the implementation passes 0.
     */
    protected DialogAppActivityDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById returns null when an id is absent from the inflated layout, and the final
        // field then stays null for the binding's life.
        this.iconView = root.findViewById(R.id.app_activity_details_icon);
        this.subtitleText = root.findViewById(R.id.app_activity_details_subtitle);
        this.contentText = root.findViewById(R.id.app_activity_details_content);
        this.descriptionText = root.findViewById(R.id.app_activity_details_description);
        this.ttcText = root.findViewById(R.id.app_activity_details_ttc);
        this.progressBar = root.findViewById(R.id.app_activity_details_progress);
        this.progressText = root.findViewById(R.id.app_activity_details_progress_text);
        // Typed as a plain View because only its visibility is changed; the three developer texts
        // are found on their own.
        this.devContainer = root.findViewById(R.id.app_activity_details_dev);
        this.devUsageText = root.findViewById(R.id.app_activity_details_dev_usage);
        this.devSkipCountText = root.findViewById(R.id.app_activity_details_dev_skip_count);
        this.devSkippedAtText = root.findViewById(R.id.app_activity_details_dev_skipped_at);
        this.closeButton = root.findViewById(R.id.app_activity_details_close);
        this.actionButton = root.findViewById(R.id.app_activity_details_action);
    }

    /**
     * DataBindingUtil.inflate is generic over the binding type, so its result is assigned here
     * without a cast.
     */
    public static DialogAppActivityDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_app_activity_details, parent, attachToParent);
    }

    /**
     * Setters are abstract so each implementation decides which dirty bit a value marks.
     */
    public abstract void setState(AppActivityState state);

    public abstract void setCloseListener(CloseListener listener);

    public abstract void setDialogCloseListener(CloseListener listener);

    public abstract void setActionListener(ActionListener listener);

    public abstract void setIsDevMode(boolean isDevMode);

    public abstract void setDevUsage(String devUsage);

    public abstract void setDevSkipCount(String devSkipCount);

    public abstract void setDevSkippedAt(String devSkippedAt);

    /**
     * Only the state has a getter; the listeners and developer values are read back through the
     * protected fields alone.
     */
    public AppActivityState getState() {
        return mState;
    }
}
