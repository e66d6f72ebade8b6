/*
 * Binds a tile layout's views to a view model and four strings, and routes taps on the tile to the
 * view model. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, and updates only the views whose
 * masks match. Both click callbacks reach onCallbackClick, which passes the current lifecycle
 * owner to the view model's onTileClicked.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class StartupException extends TileBinding implements GiftCardProgressTileFragment.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view of the tile; tapping it runs mCallback1.
     */
    private final TileRootView mBinding;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Pending-change bits: 2 view model, 4 title, 8 subtitle, 16 description, 32 lifecycle owner,
     * 64 footer, 128 everything. It is read and written only inside synchronized(this). The
     * constructor's invalidateAll replaces the starting -1 with 128.
     */
    private long mDirtyFlags = -1;

    public StartupException(BindingComponent bindingcomponent, View view) {
        this(bindingcomponent, view, mapBindings(bindingcomponent, view, 5, sIncludes, sViewsWithIds));
    }

    private StartupException(BindingComponent bindingcomponent, View view, Object[] aobj) {
        // The mapped array is indexed 0 root, 1 image, 2 and 3 text widgets, 4 button, and the
        // superclass receives the last four.
        super(bindingcomponent, view, 0, (MaterialButton) aobj[4], (ImageWidget) aobj[1], (TextWidget) aobj[2], (TextWidget) aobj[3]);
        mTextView0.setTag(null);
        mImageView.setTag(null);
        mTextView1.setTag(null);
        mTextView2.setTag(null);
        mBinding = (TileRootView) aobj[0];
        mBinding.setTag(null);
        setRootTag(view);
        // The ids 2 and 1 given here are the sourceId cases handled in onCallbackClick.
        mCallback2 = new GiftCardProgressTileFragment(this, 2);
        mCallback1 = new GiftCardProgressTileFragment(this, 1);
        // Setting the full-rebind bit makes the first pass bind every view and attach the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, because every mask in executeBindings includes 128.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(BaseEventsViewModel viewmodel) {
        // Bit 2 appears in no view mask in executeBindings, so the view model only takes effect
        // when a click reads it.
        mViewModel = viewmodel;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTitle(String s) {
        mTitle = s;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 4;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String s) {
        mSubtitle = s;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 8;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setDescription(String s) {
        mDescription = s;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 16;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void lifecycleOwner(ProfileInstallerInitializer lifecycleowner) {
        // Like the view model, bit 32 drives no view; the owner is read only in onCallbackClick.
        mLifecycleOwner = lifecycleowner;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 32;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setFooter(String s) {
        mFooter = s;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 64;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j11;
        synchronized (this) {
            // Taking a copy and clearing it under the lock means any setter that runs during
            // binding leaves fresh bits for the next pass.
            j11 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long j12 = 0;
        BaseEventsViewModel baseeventsviewmodel = mViewModel;
        String s = mTitle;
        String s2 = mSubtitle;
        String s3 = mDescription;
        ProfileInstallerInitializer lifecycleowner = mLifecycleOwner;
        String s4 = mFooter;
        // each dirty bit selects which views get rebound; 128 is a full rebind
        if ((j11 & 128) != j12) {
            // Listeners are attached only on a full rebind, since the callbacks are final and
            // never change.
            BindingAdapters.setDebouncedClickListener(mTextView0, mCallback2);
            BindingAdapters.setDebouncedClickListener(mBinding, mCallback1);
        }
        // For example, after only setTitle the flags are 4: 4 & 144 is 0, so the description is
        // skipped, while 4 & 132 is nonzero, so the title rebinds.
        if ((j11 & 144) != j12) {
            TextAdapters.setTextIfChanged(mTextView0, s3);
        }
        if ((j11 & 136) != j12) {
            // The subtitle string is passed as the image source for mImageView.
            BindingAdapters.loadImage(mImageView, s2, null, DrawableLoader.loadDrawable(mImageView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), 15, null, null, null, null, null);
        }
        if ((j11 & 132) != j12) {
            TextAdapters.setTextIfChanged(mTextView1, s);
        }
        if ((j11 & 192) != j12) {
            TextAdapters.setTextIfChanged(mTextView2, s4);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Ids 1 and 2 behave the same, and other ids do nothing. With a null view model a tap is
        // ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ProfileInstallerInitializer lifecycleowner = mLifecycleOwner;
                BaseEventsViewModel baseeventsviewmodel = mViewModel;
                if (baseeventsviewmodel != null) {
                    baseeventsviewmodel.onTileClicked(lifecycleowner);
                }
            }
        } else {
            ProfileInstallerInitializer lifecycleowner = mLifecycleOwner;
            BaseEventsViewModel baseeventsviewmodel = mViewModel;
            if (baseeventsviewmodel != null) {
                baseeventsviewmodel.onTileClicked(lifecycleowner);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
}
