/*
 * Holds the missing-points form's views, each looked up by id once when the binding is built, and
 * five flags the fragment sets. A setter stores its flag, marks the dirty word and asks the
 * data-binding runtime for a rebind. The runtime later calls executeBindings, which clears the
 * word and shows or hides the photo, the clear button and both notices from the current flags.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.brisania.rewarded_play.R;

/**
 * Binding of the missing-points form (fragment_missing_points_form) as MissingPointsFormFragment
 * uses it: the app and activity fields, the screenshot with its upload and remove buttons, the two
 * expiry notices, and the form's flags (an activity, a photo, an app, expired, globally expired):
 * the photo and its remove button show with a photo, each notice with its flag.
 */
public class MissingPointsFormBinding extends ViewDataBinding {
    /**
     * These are public so the fragment can read the fields and attach listeners. Each is null if
     * the inflated layout lacks that id.
     */
    public final AutoCompleteTextView appField;
    public final AutoCompleteTextView activityField;
    public final TextInputLayout appTitleLayout;
    public final TextInputLayout activityTitleLayout;
    public final TextView expiredNotice;
    public final TextView unconfirmedNotice;
    public final TextView bodyText;
    public final ImageView photoView;
    public final View backButton;
    public final View clearButton;
    public final View submitButton;
    public final View helpButton;
    public final View offerButton;
    public final View developerToggle;

    protected boolean hasActivity;
    protected boolean hasPhoto;
    protected boolean hasApp;
    protected boolean expired;
    protected boolean appDisabled;

    /**
     * This word is guarded by this object's lock, and nonzero means a pass is owed. The
     * constructor sets it to 0x2 and each setter ORs in 0x1, so setHasPhoto after construction
     * gives 0x3. executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields. invalidateAll schedules the first pass;
     * since every flag is still false there, it hides the photo, the clear button and both
     * notices.
     */
    public MissingPointsFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.appField = root.findViewById(R.id.missing_points_form_app_field);
        this.activityField = root.findViewById(R.id.missing_points_form_activity_field);
        this.appTitleLayout = root.findViewById(R.id.missing_points_form_app_title_layout);
        this.activityTitleLayout = root.findViewById(R.id.missing_points_form_activity_title_layout);
        this.expiredNotice = root.findViewById(R.id.missing_points_form_expired_notice);
        this.unconfirmedNotice = root.findViewById(R.id.missing_points_form_unconfirmed_notice);
        this.bodyText = root.findViewById(R.id.missing_points_form_body_text);
        this.photoView = root.findViewById(R.id.missing_points_form_photo_view);
        this.backButton = root.findViewById(R.id.missing_points_form_upload_button);
        this.clearButton = root.findViewById(R.id.missing_points_form_clear_button);
        this.submitButton = root.findViewById(R.id.missing_points_form_submit_button);
        this.helpButton = root.findViewById(R.id.missing_points_form_help_button);
        this.offerButton = root.findViewById(R.id.missing_points_form_offer_button);
        this.developerToggle = root.findViewById(R.id.missing_points_form_developer_toggle);
        setRootTag(root);
        invalidateAll();
    }

    /** The form is built here, beside the app's layout mapper, which does not list it. */
    public static MissingPointsFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The root is inflated without being attached to the parent, and no binding component is
        // passed.
        return new MissingPointsFormBinding(null, inflater.inflate(R.layout.fragment_missing_points_form, parent, false));
    }

    public void setHasActivity(boolean hasActivity) {
        this.hasActivity = hasActivity;
        changed();
    }

    public void setHasPhoto(boolean hasPhoto) {
        this.hasPhoto = hasPhoto;
        changed();
    }

    public void setHasApp(boolean hasApp) {
        this.hasApp = hasApp;
        changed();
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
        changed();
    }

    /** The globally expired flag; the form reads it back as appDisabled. */
    public void setGloballyExpired(boolean globallyExpired) {
        this.appDisabled = globallyExpired;
        changed();
    }

    public boolean getAppDisabled() {
        return appDisabled;
    }

    /**
     * Every setter ends here. Several setters called in one frame lead to a single
     * executeBindings, because the runtime merges rebind requests.
     */
    private void changed() {
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        photoView.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        clearButton.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        // The expired notice follows appDisabled, while the unconfirmed notice follows expired.
        // For example, setExpired(true) alone shows only the unconfirmed notice.
        expiredNotice.setVisibility(appDisabled ? View.VISIBLE : View.GONE);
        unconfirmedNotice.setVisibility(expired ? View.VISIBLE : View.GONE);
    }
}
