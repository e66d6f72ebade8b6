/*
 * Data binding for a dialog layout that forwards clicks on a title view and three buttons to a
 * callbacks object or a points model. The constructor maps the layout's views into an array,
 * clears their tags, creates four click handlers numbered 1 to 4 and marks the binding dirty.
 * executeBindings attaches those handlers only on a full rebind; handleClick reads the current
 * callbacks or points model at click time, so replacing either needs no new listeners. Dirty flags
 * are read and written under the object's lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class PhoneNumberDialogBindingImpl extends BaseBinding implements ClickHandler.Listener
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final BindingContainer container;
    private final AnimationView titleView;
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback1;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        // Views found by id rather than by tag go to array slots 5 and 6, which the constructor
        // passes as the two labels.
        VIEWS_WITH_IDS = new SparseIntArray();
        PhoneNumberDialogBindingImpl.VIEWS_WITH_IDS.put(com.brisania.rewarded_play.R.id.phone_number_dialog_title, 5);
        PhoneNumberDialogBindingImpl.VIEWS_WITH_IDS.put(com.brisania.rewarded_play.R.id.dialog_message, 6);
    }
    
    public PhoneNumberDialogBindingImpl(final BindingComponent bindingComponent, final View view) {
        // Seven slots: the container, title view and three buttons come from tagged views, the two
        // labels from the id table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, PhoneNumberDialogBindingImpl.sIncludes, PhoneNumberDialogBindingImpl.VIEWS_WITH_IDS));
    }
    
    private PhoneNumberDialogBindingImpl(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (TextLabel)array[6], (TextLabel)array[5], (MaterialButton)array[2], (MaterialButton)array[3], (MaterialButton)array[4]);
        // Starts with every bit set; invalidateAll narrows this to the full-rebind bit straight
        // away.
        this.mDirtyFlags = -1L;
        (this.container = (BindingContainer)array[0]).setTag((Object)null);
        (this.titleView = (AnimationView)array[1]).setTag((Object)null);
        nextButton.setTag((Object)null);
        backButton.setTag((Object)null);
        dismissButton.setTag((Object)null);
        this.setRootTag(view);
        // The number passed to each handler is the one handleClick switches on.
        this.callback4 = new ClickHandler(this, 4);
        this.callback2 = new ClickHandler(this, 2);
        this.callback3 = new ClickHandler(this, 3);
        this.callback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full rebind; bits 1 and 2 are set by setCallbacks and setPointsModel.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void setCallbacks(final Callbacks callbacks) {
        this.callbacks = callbacks;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Announces the property id to observers, then schedules a rebind.
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }
    
    @Override
    public void setPointsModel(final PointsModel pointsModel) {
        this.pointsModel = pointsModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a setter running during the bind sets
            // bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Callbacks callbacks = this.callbacks;
        final PointsModel pointsModel = this.pointsModel;
        // Only the full-rebind bit touches views; bits 1 and 2 alone change nothing here, because
        // the handlers look up their targets when clicked.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            ClickAdapters.setClickListener(this.titleView, this.callback1);
            ClickAdapters.setClickListener(this.nextButton, this.callback2);
            ClickAdapters.setClickListener(this.backButton, this.callback3);
            ClickAdapters.setClickListener(this.dismissButton, this.callback4);
        }
    }
    
    @Override
    public final void handleClick(final int n, final View view) {
        // Ids 2, 3 and 4 go to onNext, onBack and onDismiss, and id 1 to the points model's
        // onClick; a null target or an unknown id makes the click do nothing.
        switch (n) {
            default: {
                break;
            }
            case 4: {
                final Callbacks a = this.callbacks;
                if (a != null) {
                    a.onDismiss();
                }
                break;
            }
            case 3: {
                final Callbacks a2 = this.callbacks;
                if (a2 != null) {
                    a2.onBack();
                }
                break;
            }
            case 2: {
                final Callbacks a3 = this.callbacks;
                if (a3 != null) {
                    a3.onNext();
                }
                break;
            }
            case 1: {
                final PointsModel pointsModel = this.pointsModel;
                if (pointsModel != null) {
                    pointsModel.onClick();
                }
                break;
            }
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returning false reports that no field change calls for a rebind.
        return false;
    }
}
