/*
 * Connects a button layout's views to five settable values. Each setter stores its value, sets a
 * bit in dirtyFlags and asks for a rebind, and executeBindings later copies the dirty values onto
 * the views. Only image visibility and image URL change a view. The listener, label and item are
 * read when the action button is clicked, through the CallbackClickListener created in the
 * constructor. The constructor maps the inflated views once, clears their tags and calls
 * invalidateAll so the first pass binds everything.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityButtonBindingImpl extends ActivityButtonBinding implements CallbackClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array, so the type text lands at index 3 and the
     * title at index 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // one bit per bound property, 0x20 requests a full rebind
    private long dirtyFlags = -1;
    private final ButtonView buttonView;
    private final ActionButtonView actionButton;
    private final View.OnClickListener clickListener;


    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.activity_button_type_text, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.activity_button_title, 4);
    }


    /**
     * Collects the layout's five views into an array of bindings, then hands it to the private
     * constructor.
     */
    public ActivityButtonBindingImpl(BindingComponent component, View view) {
        this(
                component,
                view,
                mapBindings(
                        component,
                        view,
                        5,
                        includedLayouts,
                        sViewsWithIds
                )
        );
    }

    private ActivityButtonBindingImpl(BindingComponent component,
                             View view, Object[] bindings) {
        // Slot 2 becomes the image, and slots 4 and 3 become the title and type texts; slots 0 and
        // 1 are the root and the action button kept below.
        super(
                component,
                view,
                0,
                (ButtonImageView) bindings[2],
                (ButtonTextView) bindings[4],
                (ButtonTextView) bindings[3]
        );
        image.setTag(null);
        buttonView = (ButtonView) bindings[0];
        buttonView.setTag(null);
        actionButton = (ActionButtonView) bindings[1];
        actionButton.setTag(null);
        setRootTag(view);
        // The id 1 is passed back to onCallbackClick, which does not use it.
        clickListener = new CallbackClickListener(
                this,
                1
        );
        // Resets the flags to the full-rebind bit alone and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings consumes the flags, and again after any
            // setter runs.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setImageVisible(Boolean bool) {
        // The field is written before the flag is set, so the rebind sees the new value.
        imageVisible = bool;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setItem(Integer num) {
        // Only marks the binding dirty: no view shows the item, which onCallbackClick reads at
        // click time.
        item = num;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String str) {
        imageUrl = str;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setListener(ActivityButtonListener activityButtonViewModel
            ) {
        // Like item and label, the listener is not pushed to any view; the current value is read
        // on each click.
        listener = activityButtonViewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean flag;
        // Flags are read and cleared under the lock, so a setter running during the pass leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean bool = imageVisible;
        Integer num = item;
        String str = imageUrl;
        ActivityButtonListener activityButtonViewModel
                = listener;
        String buttonLabel = label;
        int i = 0;
        // 33 is the image-visible bit plus the full-rebind bit. For example, after
        // setImageVisible(false) j is 1, flag is false and i becomes 8 (View.GONE); a null Boolean
        // also unboxes to false and hides the image.
        if ((j & 33) != 0) {
            flag = ViewDataBinding.safeUnbox(bool);
            if ((j & 33) != 0) {
                if (flag) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if (!flag) {
                i = 8;
            }
        }
        if ((j & 33) != 0) {
            image.setVisibility(i);
        }
        // 36 is the URL bit plus the full-rebind bit, so the image reloads, along with the outline
        // drawable, only when the URL changed or on a full pass.
        if ((j & 36) != 0) {
            BindingAdapters.loadImage(image, str, null, ResourceHelper.loadDrawable(image.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), 15, null, null, null, null, null);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((j & 32) != 0) {
            BindingAdapters.setDebouncedClickListener(actionButton, clickListener);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        ActivityButtonListener activityButtonViewModel
                = listener;
        String str = label;
        Integer item = this.item;
        // A click before setListener, or after setting it to null, does nothing.
        if (activityButtonViewModel
                != null) {
            activityButtonViewModel
                    .onButtonClick(str, item);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false reports that no observed field changed; the base constructor was given
        // zero observed fields.
        return false;
    }
}
