/*
 * Data binding for a progress tile. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears those bits and updates only the affected views.
 * Four ClickCallback listeners route clicks by id into onCallbackClick, which forwards them to the
 * current handler. The view model's primary-action flag is observed through slot 0.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public class ProgressTileBindingImpl extends ProgressTileBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 primary-action flag, 2 click handler, 4 view model, 8 alternate-dismiss flag,
     * 16 full rebind. The -1 start marks everything pending until the constructor's invalidateAll
     * narrows it to 16.
     */
    private long mDirtyFlags = -1;
    private final ContainerLayout rootView;
    private final View.OnClickListener primaryActionClickListener;
    private final View.OnClickListener dismissClickListener;
    /**
     * Sends id 2, the secondary action, to onCallbackClick.
     */
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener alternateDismissClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with ids but no bindings sit at indexes 5 to 8 of the mapped array. The root is at
        // 0 and the bound views are at 1 to 4.
        sparseIntArray.put(R.id.five_k_title, 5);
        sparseIntArray.put(R.id.five_k_progress_bar, 6);
        sparseIntArray.put(R.id.app_bar_star_container, 7);
        sparseIntArray.put(R.id.starAnimationView, 8);
    }

    public ProgressTileBindingImpl(BindingComponent bindingComponent, View view) {
        // Nine slots hold the root, four bound views and four id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ProgressTileBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 reserves the single observable slot, registered as slot 0 in executeBindings.
        super(bindingComponent, view, 1, (ButtonView) objArr[4], (ContainerLayout) objArr[7], (ActionView) objArr[1], (TileProgressBar) objArr[6], (TextView) objArr[5], (TextSwitcher) objArr[2], (AnimationHolder) objArr[8], (LabelView) objArr[3]);
        alternateDismissView.setTag(null);
        primaryActionView.setTag(null);
        ContainerLayout root = (ContainerLayout) objArr[0];
        this.rootView = root;
        root.setTag(null);
        secondaryActionView.setTag(null);
        dismissView.setTag(null);
        setRootTag(view);
        // These ids 1 to 4 are what onCallbackClick switches on.
        this.primaryActionClickListener = new ClickCallback(this, 1);
        this.dismissClickListener = new ClickCallback(this, 3);
        this.mCallback40 = new ClickCallback(this, 2);
        this.alternateDismissClickListener = new ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set. It lies in every mask, so the first executeBindings runs every
            // branch, including the one-time listener wiring.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setClickHandler(ProgressTileClickHandler handler) {
        this.clickHandler = handler;
        synchronized (this) {
            // The handler is read only at click time, so no mask in executeBindings includes bit
            // 2.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProgressTileViewModel progressTileViewModel) {
        this.viewModel = progressTileViewModel;
        synchronized (this) {
            // Bit 4 falls in mask 21, so the primary-action flag is re-read from the new model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setShowAlternateDismiss(Boolean bool) {
        this.showAlternateDismiss = bool;
        synchronized (this) {
            // Bit 8 falls in mask 24, so the alternate dismiss visibility is re-applied.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0, the primary-action flag, is the only registered observable.
        if (i != 0) {
            return false;
        }
        return onChangePrimaryActionVisible((ObservableFlag) obj, i2);
    }

    private boolean onChangePrimaryActionVisible(ObservableFlag observableFlag, int i) {
        // Only field id 0, a whole-object change of the flag, marks bit 1. Returning true asks the
        // framework to rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        int i2 = 8;
        // Snapshot and clear under the lock, so a setter running meanwhile sets its bit for the
        // next pass and the change is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProgressTileClickHandler handler = this.clickHandler;
        ProgressTileViewModel progressTileViewModel = this.viewModel;
        Boolean bool = this.showAlternateDismiss;
        // Mask 21 is bits 16, 4 and 1: a full rebind, a new view model or a flag change.
        if ((21 & j) != 0) {
            ObservableFlag obj = progressTileViewModel != null ? progressTileViewModel.getPrimaryActionVisible() : null;
            // Re-registering moves the slot-0 observation to the current model's flag, or drops it
            // when there is none.
            updateRegistration(0, obj);
            // A missing model or flag counts as false, which gives GONE (8); true gives VISIBLE
            // (0).
            boolean z = obj != null ? obj.get() : false;
            if ((21 & j) != 0) {
                if (z) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            if (z) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            i = 0;
        }
        // Mask 24 is bits 16 and 8. safeUnbox turns null into false, so a null
        // showAlternateDismiss hides the view with GONE.
        if ((24 & j) != 0) {
            boolean z2 = ViewDataBinding.safeUnbox(bool);
            if ((24 & j) != 0) {
                j |= z2 ? 256L : 128L;
            }
            if (z2) {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        // The listeners never change for an instance, so they are attached only on a full rebind.
        if ((16 & j) != 0) {
            ClickBindingAdapters.setOnClick(this.alternateDismissView, this.alternateDismissClickListener);
            ClickBindingAdapters.setOnClick(this.primaryActionView, this.primaryActionClickListener);
            ClickBindingAdapters.setOnClick(this.secondaryActionView, this.mCallback40);
            ClickBindingAdapters.setOnClick(this.dismissView, this.dismissClickListener);
        }
        if ((j & 24) != 0) {
            this.alternateDismissView.setVisibility(i2);
        }
        if ((21 & j) != 0) {
            this.primaryActionView.setVisibility(i);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        ProgressTileClickHandler handler;
        // Ids map as 1 primary, 2 secondary, and 3 and 4 both dismiss. With no handler set, the
        // click is ignored.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4 && (handler = this.clickHandler) != null) {
                        handler.onDismiss();
                        return;
                    }
                    return;
                }
                ProgressTileClickHandler handler2 = this.clickHandler;
                if (handler2 != null) {
                    handler2.onDismiss();
                }
            } else {
                ProgressTileClickHandler handler3 = this.clickHandler;
                if (handler3 != null) {
                    handler3.onSecondaryAction();
                }
            }
        } else {
            ProgressTileClickHandler handler4 = this.clickHandler;
            if (handler4 != null) {
                handler4.onPrimaryAction();
            }
        }
    }
}
