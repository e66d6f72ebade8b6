/*
 * Binds the survey dialog to a SurveyDialogFragment. Five observable values from the fragment
 * (image URL, call-to-action text, message, title, footer) feed the image, button and text views,
 * and two click callbacks route the action image and confirm button back to the fragment.
 * setFragment and the field-change callbacks set bits in dirtyFlags.
 * RemoteActionCompatParcelizer() reads and clears those bits under the lock and updates only the
 * views whose bits are set. Only the initial-bind bit 64 installs the click listeners.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.dialogs.SurveyDialogFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class DialogSurveyBindingImpl extends DialogSurveyBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.write INCLUDES = null;

    /**
     * No view is located by id here; the constructor reads slots 0 to 6 of whatever Dw_ returns.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final RootLayout rootLayout;
    private final BoundImageView actionImage;
    private final View.OnClickListener actionImageClickCallback;
    private final View.OnClickListener confirmClickCallback;

    // Pending changes: one bit per observed field (0x01-0x10), the fragment variable (0x20) and the initial bind (0x40).
    private long dirtyFlags;

    public DialogSurveyBindingImpl(BindingComponent bindingComponent, View view) {
        // The 7 matches the slots 0 to 6 that the private constructor reads.
        this(bindingComponent, view, Dw_(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogSurveyBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 matches the local field ids 0 to 4 dispatched in RemoteActionCompatParcelizer(int,
        // Object, int). Slot 6 is the confirm button and slot 1 is the separate action image.
        super(bindingComponent, view, 5, (MaterialButton) bindings[6], (BoundTextView) bindings[3], (BoundImageView) bindings[2], (BoundTextView) bindings[5], (BoundTextView) bindings[4]);
        // Overwritten by the call at the end of the constructor, which leaves only bit 64.
        this.dirtyFlags = -1;
        this.confirmButton.setTag(null);
        this.footerText.setTag(null);
        this.surveyImage.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionImage = (BoundImageView) bindings[1];
        this.actionImage.setTag(null);
        write(view);
        // Ids 1 and 2 are the sourceId values that onCallbackClick switches on.
        this.actionImageClickCallback = new BindingClickListener(this, 1);
        this.confirmClickCallback = new BindingClickListener(this, 2);
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            // The assignment discards pending field bits, but every rebind mask includes 64, so
            // all views are refreshed anyway.
            this.dirtyFlags = 64;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean MediaDescriptionCompat() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(SurveyDialogFragment surveyDialogFragment) {
        this.fragment = surveyDialogFragment;
        synchronized (this) {
            // Example: with dirty at 32, 32 & 97, 98, 100, 104 and 112 are all nonzero, so all
            // five values are reread. 32 & 64 is zero, so the click listeners are not reinstalled.
            this.dirtyFlags |= 32;
        }
        // Property id 58 is the same one DialogAppActivityBindingImpl uses in its fragment setter.
        notifyPropertyChanged(58);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean RemoteActionCompatParcelizer(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 match the ids under which RemoteActionCompatParcelizer() passes the image
        // URL, CTA, message, title and footer fields. Any other id reports no change.
        if (localFieldId == 0) {
            return onChangeFragmentImageUrl((ObservableValue) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeFragmentCtaText((ObservableValue) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeFragmentMessageText((ObservableValue) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeFragmentTitleText((ObservableValue) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeFragmentFooter((ObservableValue) object, fieldId);
    }

    private boolean onChangeFragmentImageUrl(ObservableValue<String> observable, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false with dirtyFlags unchanged. The four
        // handlers below follow the same rule with bits 2, 4, 8 and 16.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFragmentCtaText(ObservableValue<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFragmentMessageText(ObservableValue<CharSequence> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeFragmentTitleText(ObservableValue<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeFragmentFooter(ObservableValue<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        String footer;
        String title;
        String imageUrl;
        long dirty;
        String boundImageUrl;
        String boundCtaText;
        synchronized (this) {
            // Snapshotting and clearing under the lock means changes that land mid-pass set new
            // bits that are kept for the next pass instead of being dropped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SurveyDialogFragment surveyDialogFragment = this.fragment;
        // Declared outside the branch so it stays null when the CTA bit is clear or when the
        // fragment or its field is null.
        String ctaText = null;

        CharSequence message;
        // 127 covers all seven bits, and every mask below is a subset of it. When this test fails
        // no view update runs, so the nulls in the else branch are never applied.
        if ((dirty & 127) != 0) {
            if ((dirty & 97) != 0) {
                ObservableValue<String> imageUrlField = surveyDialogFragment != null ? surveyDialogFragment.getImageUrl() : null;
                // Passes the field, or null when there is no fragment, under local id 0, which the
                // three-argument overload routes to onChangeFragmentImageUrl.
                RemoteActionCompatParcelizer(0, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                }
                else {
                    imageUrl = null;
                }
            }
            else {
                imageUrl = null;
            }

            if ((dirty & 98) != 0) {
                ObservableValue<String> ctaTextField = surveyDialogFragment != null ? surveyDialogFragment.getCtaText() : null;
                RemoteActionCompatParcelizer(1, ctaTextField);
                if (ctaTextField != null) {
                    ctaText = ctaTextField.get();
                }
            }

            if ((dirty & 100) != 0) {
                // The message is a CharSequence, unlike the other four String values, and goes to
                // the message view as is.
                ObservableValue<CharSequence> messageField = surveyDialogFragment != null ? surveyDialogFragment.getMessageText() : null;
                RemoteActionCompatParcelizer(2, messageField);
                if (messageField != null) {
                    message = messageField.get();
                }
                else {
                    message = null;
                }
            }
            else {
                message = null;
            }

            if ((dirty & 104) != 0) {
                ObservableValue<String> titleField = surveyDialogFragment != null ? surveyDialogFragment.getTitleText() : null;
                RemoteActionCompatParcelizer(3, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }

            if ((dirty & 112) != 0) {
                ObservableValue<String> footerField = surveyDialogFragment != null ? surveyDialogFragment.getFooter() : null;
                RemoteActionCompatParcelizer(4, footerField);
                if (footerField != null) {
                    footer = footerField.get();
                }
                else {
                    footer = null;
                }
            }
            else {
                footer = null;
            }

            boundCtaText = ctaText;
            boundImageUrl = imageUrl;
        }
        else {
            message = null;
            footer = null;
            boundImageUrl = null;
            boundCtaText = null;
            title = null;
        }

        // Only the initial-bind bit installs the two debounced listeners.
        if ((dirty & 64) != 0) {
            ViewBindingAdapters.setDebouncedClickListener(this.confirmButton, this.confirmClickCallback);
            ViewBindingAdapters.setDebouncedClickListener(this.actionImage, this.actionImageClickCallback);
        }

        if ((dirty & 98) != 0) {
            // MaterialButton is a TextView subclass, so the TextView text adapter sets the button
            // label from the CTA value.
            TextViewBindingAdapter.setText(this.confirmButton, boundCtaText);
        }

        if ((dirty & 112) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footer);
        }

        if ((dirty & 97) != 0) {
            // Both drawables are resolved from the image view's context on every pass that rebinds
            // the image, and a null URL is still passed to loadImage.
            ViewBindingAdapters.loadImage(this.surveyImage, boundImageUrl, ResourceHelper.loadDrawable(this.surveyImage.getContext(), R.drawable.loadin_anim), ResourceHelper.loadDrawable(this.surveyImage.getContext(), R.drawable.image_outline), 1, null, null, null, null, null);
        }

        if ((dirty & 100) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }

        if ((dirty & 104) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // The ids come from the BindingClickListener instances built in the constructor: 1 for the
        // action image and 2 for the confirm button. Any other id, or a null fragment, is ignored.
        if (sourceId == 1) {
            SurveyDialogFragment surveyDialogFragment = this.fragment;
            if (surveyDialogFragment != null) {
                surveyDialogFragment.onActionImageClick();
            }
        }
        else if (sourceId == 2) {
            SurveyDialogFragment surveyDialogFragment2 = this.fragment;
            if (surveyDialogFragment2 != null) {
                surveyDialogFragment2.onConfirmClick();
            }
        }
    }
}
