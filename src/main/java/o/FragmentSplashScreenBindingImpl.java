/*
 * Binds the splash screen's tagged footer and button plus five views found by id, and routes the
 * button's clicks to the splash fragment. Setting the fragment stores it and requests a rebind.
 * The first full rebind after construction attaches one debounced click listener to the button.
 * Each click then reads whichever fragment is stored at that moment and asks it to open the main
 * activity.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 splash fragment, 0x2 full rebind.
 */
public class FragmentSplashScreenBindingImpl extends app.FragmentSplashScreenBinding implements BindingClickListener.Listener {

    
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    private final View.OnClickListener mCallback;

    /**
     * All bits are set at first, until the constructor's invalidateAll sets the value to 0x2.
     */
    private long dirtyFlags = -1L;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 2 to 6 are mapped by id. Slots 0 and 1, the footer view and the button, are
        // absent here, so mapBindings fills them from binding tags.
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.introAnim, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.splash_progress_bar, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.splashLogo, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.play4_midcore_logo, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.midcore_girl_image, 6);
    }

    public FragmentSplashScreenBindingImpl(BindingComponent bindingComponents, View view) {
        // 7 is the binding array size, since the constructor reads indexes 0 through 6.
        this(bindingComponents, view,
                mapBindings(bindingComponents, view, 7, FragmentSplashScreenBindingImpl.bindingComponent, sViewsWithIds));
    }

    private FragmentSplashScreenBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (dialogs.AnimationView) bindings[2], (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[4]
                , (ProgressBar) bindings[3], (app.FooterView) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[1]
        );
        this.logo.setTag(null);
        this.button.setTag(null);
        setRootTag(root);

        // Created before invalidateAll, so the callback exists when the scheduled rebind attaches
        // it.
        mCallback = new BindingClickListener(this, 1);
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
        // Uses the same id, 58, that setVariable matches.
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

                // After construction the flags are 0x2, so the listener is attached. A later
                // setSplashScreenFragment leaves only 0x1, and the listener already in place keeps
                // working because it reads the fragment at click time.
                ClickBindingAdapters.setDebouncedClickListener(this.button, mCallback);
        }
    }

    
    @Override
    public final void onBindingClick(int sourceId, View callbackArg0) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the fragment unchanged. An object of the wrong
        // type under id 58 throws ClassCastException.
        if (58 == variableId) {
            setSplashScreenFragment((com.brisania.lr_android.ui.splashscreens.SplashScreenFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
