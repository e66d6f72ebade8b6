/*
 * Binds a home layout to a HomeFragment listener and shows the header only while the fragment's
 * compact flag is true. Dirty bits record changes: 0x1 for the observed flag, 0x2 for the listener
 * and 0x4 for a full invalidation. Setters and change callbacks set bits under the object lock,
 * and executeBindings consumes them to update the header.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.HomeFragment;
import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views located by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.onboarding_fragment_announcement, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.bottom_nav, 4);
    }

    public HomeFragmentBindingImpl(BindingComponent bindingComponent, View view) {
        // Five binding slots: root 0, header 1, container 2, view pager 3, bottom navigation 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed fields, matching slot 0 used for the compact flag.
        super(bindingComponent, view, 1
            , (HeaderView) bindings[1]
            , (ViewPager2) bindings[3]
            , (RootLayout) bindings[0]
            , (FragmentContainerView) bindings[2]
            , (BottomNavigationView) bindings[4]
        );
        // Clears the tags mapBindings used to locate these views in the inflated layout.
        this.header.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void setListener(HomeFragment listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 already forces every binding to run.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModel((ObservableFlag) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the flag dirty; other ids are ignored and return false.
     */
    private boolean onChangeHomeViewModel(ObservableFlag observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment fragment = mListener;
        int headerVisibility = 0;
        final long changedFlags = (dirtyFlags & 7);


        if (changedFlags != 0) {

            ObservableFlag ldata = null;

            if (fragment != null) {
                ldata = fragment.getCompactFlag();
            }
            // Registered again on every pass, so a new listener's flag replaces the previously
            // observed one.
            updateRegistration(0, ldata);

            boolean headerVisible = false;
            // With no listener or no flag, headerVisible stays false, so the header becomes GONE.
            if (ldata != null) {

                headerVisible = ldata.get();
            }



            if (changedFlags != 0) {
                if (headerVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



                        headerVisibility = headerVisible ? View.VISIBLE : View.GONE;
        }

        // Any of the three bits triggers the update; setListener sets 0x2, and 0x2 & 7 is nonzero.
        if ((dirtyFlags & 7) != 0) {

            this.header.setVisibility(headerVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the variable was not set.
        if (BR.listener == variableId) {
            setListener((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
