package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the onboarding My Apps tile to its fragment. Tile visibility follows getTileVisible(), the
 * title text follows getTitle(), and the button calls openMyApps().
 */
public class FragmentOnboardingMyappsTileBindingImpl extends FragmentOnboardingMyappsTileBinding implements OnClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final android.view.View.OnClickListener callback;
    // Bits 0-1: observed fields, bit 2: fragment variable, bit 3: full rebind.
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.my_apps_top_divider, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_onboarding_myapps_tile_title, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_onboarding_myapps_tile_list, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.my_apps_bottom_divider, 6);
    }

    public FragmentOnboardingMyappsTileBindingImpl(BindingComponent bindingComponent, View view) {
        // Seven slots: 0-2 are the tagged root, title and button views, and 3-6 are the views
        // registered by id in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingMyappsTileBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observed fields. It must match local ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, view, 2, (ContainerLayout) objArr[0], (androidx.recyclerview.widget.RecyclerView) objArr[5], (com.google.android.material.button.MaterialButton) objArr[2], (LabelView) objArr[1], (LabelView) objArr[4], (DividerView) objArr[6], (DividerView) objArr[3]);
        // The binding tags were only needed for mapBindings to find these views, so they are
        // cleared once mapped.
        this.tileLayout.setTag((Object) null);
        this.myAppsButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(view);
        // The listener reads the current fragment at click time, so replacing the fragment never
        // needs a new listener. Id 1 is passed back to onCallbackClick.
        this.callback = new OnClickCallback(this, 1);
        // Replaces the initial -1 with the full-rebind bit 8, so the first executeBindings sets
        // every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFragment(com.brisania.lr_android.ui.rooms.tiles.OnboardingMyAppsTileFragment onboardingMyAppsTileFragment) {
        this.fragment = onboardingMyAppsTileFragment;
        synchronized (this) {
            // Masks 13 and 14 both include bit 4, so a new fragment re-reads both observables. The
            // click listener under bit 8 is left as it is.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the tile-visible observable and 1 is the title. Any other id reports no
        // change.
        if (i != 0) {
            return i != 1 ? false : onChangeTitle((ValueObservable) obj, i2);
        }
        return onChangeLoading((BooleanObservable) obj, i2);
    }

    private boolean onChangeLoading(BooleanObservable tileVisible, int i) {
        // Only field id 0 marks the binding dirty. Returning false tells the caller no rebind is
        // needed.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTitle(ValueObservable<String> title, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        ValueObservable<String> title;
        BooleanObservable tileVisible;
        String str;
        boolean z2;
        // Flags are read and cleared under the lock. A change arriving during the view updates
        // below sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.brisania.lr_android.ui.rooms.tiles.OnboardingMyAppsTileFragment onboardingMyAppsTileFragment = this.fragment;
        String str2 = null;
        int i = 0;
        // Mask 13 (8|4|1) drives visibility and mask 14 (8|4|2) drives the title. For example, a
        // title change alone gives j=2, and 2&13 is 0, so visibility is left untouched.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                if (onboardingMyAppsTileFragment != null) {
                    tileVisible = onboardingMyAppsTileFragment.getTileVisible();
                } else {
                    tileVisible = null;
                }
                // Registering on every pass keeps listening to whichever observable the fragment
                // currently returns.
                updateRegistration(0, tileVisible);
                if (tileVisible != null) {
                    z2 = tileVisible.get();
                } else {
                    // A null fragment or observable counts as false, which hides the tile.
                    z2 = false;
                }
                if ((j & 13) != 0) {
                    j |= z2 ? 32 : 16;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                i = z2 ? 0 : 8;
            }
            if ((j & 14) != 0) {
                if (onboardingMyAppsTileFragment != null) {
                    title = onboardingMyAppsTileFragment.getTitle();
                } else {
                    title = null;
                }
                updateRegistration(1, title);
                if (title != null) {
                    // The value stays null when the fragment or observable is null, so the title
                    // is then set to null.
                    str2 = title.get();
                }
            }
            str = str2;
        } else {
            str = null;
        }
        if ((j & 13) != 0) {
            this.tileLayout.setVisibility(i);
        }
        // Attached only on a full rebind, because fragment changes do not affect the listener.
        if ((j & 8) != 0) {
            ClickBindings.setOnClick(this.myAppsButton, this.callback);
        }
        if ((j & 14) != 0) {
            TextBindings.setText(this.titleText, str);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        com.brisania.lr_android.ui.rooms.tiles.OnboardingMyAppsTileFragment onboardingMyAppsTileFragment = this.fragment;
        if (onboardingMyAppsTileFragment != null) {
            onboardingMyAppsTileFragment.openMyApps();
        }
    }
}
