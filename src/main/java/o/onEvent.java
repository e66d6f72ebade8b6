package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 splash fragment, 0x2 full rebind.
 */
public class onEvent extends PusherEventsListener implements GiftCardProgressTileFragment.write {

    
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    private final View.OnClickListener mCallback;

    private long dirtyFlags = -1L;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.introAnim, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.splash_progress_bar, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.splashLogo, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.play4_midcore_logo, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.midcore_girl_image, 6);
    }

    public onEvent(constrainChildRect bindingComponents, View view) {
        // 7 is the binding array size, since the constructor reads indexes 0 through 6.
        this(bindingComponents, view,
                mapBindings(bindingComponents, view, 7, onEvent.bindingComponent, sViewsWithIds));
    }

    private onEvent(constrainChildRect bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AnimationHolder) bindings[2], (getThemeResId) bindings[6]
                , (getThemeResId) bindings[5], (getThemeResId) bindings[4]
                , (ProgressBar) bindings[3], (onInitializeAccessibilityNodeInfo) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[1]
        );
        this.mLogo.setTag(null);
        this.mButton.setTag(null);
        setRootTag(root);

        mCallback = new GiftCardProgressTileFragment(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSplashScreenFragment(com.brisania.lr_android.ui.splashscreens.SplashScreenFragment splashScreenFragment) {
        this.splashScreenFragment = splashScreenFragment;
        synchronized (this) {
            // The fragment is read at click time, so this bit drives no view update. It only
            // requests a rebind.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.brisania.lr_android.ui.splashscreens.SplashScreenFragment fragment = this.splashScreenFragment;

        // The callback is final, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

                forGDPRUser.setOnClick(this.mButton, mCallback);
        }
    }

    
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // sourceId is ignored because only one callback exists. A click before a fragment is set
        // does nothing.
        com.brisania.lr_android.ui.splashscreens.SplashScreenFragment fragment = this.splashScreenFragment;
        
        
        if (fragment != null) {
            fragment.openMainActivity();
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
