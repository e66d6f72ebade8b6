/*
 * Binds the onboarding carousel tile. hasInstalledApps switches between the carousel container and
 * a group of detail views, loading shows the title text, adsEnabled shows the recycler view, and
 * taps on the header title call openMoreApps on the listener. Setters OR a bit into dirtyFlags (1
 * installed apps, 2 listener, 4 loading, 8 ads, 16 full refresh) and request a rebind, and
 * executeBindings takes and clears the bits to update only the views tied to them. setVariable
 * routes generic updates to the four setters using the ids they pass to notifyPropertyChanged.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;
import util.BindingAdapters;

public class OnboardingCarouselTileBindingImpl extends OnboardingAdCarouselTileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 6 to 8 are for the image, title and container views that have no binding expression.
     */
    private static final SparseIntArray flags;
    /**
     * Holds slot 1 and hides the inherited field of the same name. The code uses
     * super.carouselContainer for the inherited view and this.carouselContainer for this one, and
     * the two get opposite visibilities.
     */
    private final TileTextView carouselContainer;
    private final View.OnClickListener clickListener;
    // Bit set of the bindings that still have to be applied to the views.
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        flags = sparseIntArray;
        sparseIntArray.put(R.id.fragment_onboarding_carousel_tile_image, 6);
        sparseIntArray.put(R.id.fragment_onboarding_carousel_tile_title, 7);
        sparseIntArray.put(R.id.fragment_onboarding_carousel_container, 8);
    }

    public OnboardingCarouselTileBindingImpl(BindingComponent bindingComponent, View view) {
        // Nine slots, 0 to 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, flags));
    }

    private OnboardingCarouselTileBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FragmentContainerView)bindings[3], (ContainerLayout)bindings[0], (ContainerLayout)bindings[8], (IconImageView)bindings[6], (RecyclerView)bindings[4], (LabelTextView)bindings[2], (LabelTextView)bindings[7], (MaterialButton)bindings[5]);
        this.dirtyFlags = -1;
        this.titleText.setTag((Object)null);
        this.carouselRecyclerView.setTag((Object)null);
        // super selects the inherited carouselContainer; this class's own field of that name is
        // assigned a few lines below.
        super.carouselContainer.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.headerTitle.setTag((Object)null);
        TileTextView container = (TileTextView) bindings[1];
        this.carouselContainer = container;
        container.setTag((Object)null);
        setRootTag(view);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of masks 17, 20 and 24 and is tested alone for the click listener.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirty = this.dirtyFlags;
            boolean pending = false;
            if (dirty != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void setHasInstalledApps(Boolean carouselVisible) {
        this.mHasInstalledApps = carouselVisible;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setListener(common.CarouselTileListener componentItem) {
        this.mListener = componentItem;
        synchronized (this) {
            // executeBindings does not test bit 2, because the listener is read at tap time.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean isLoading) {
        this.mLoading = isLoading;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setAdsEnabled(Boolean showAds) {
        this.mAdsEnabled = showAds;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Starts as GONE and becomes VISIBLE only when ads are enabled.
        int imageVisibility = View.GONE;
        int detailsVisibility;
        int carouselVisibility;
        int titleVisibility;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean carouselVisible = this.mHasInstalledApps;
        common.CarouselTileListener componentItem = this.mListener;
        Boolean isLoading = this.mLoading;
        Boolean showAds = this.mAdsEnabled;
        // 17 is 16|1. For example, setHasInstalledApps(true) leaves dirty at 1, so the details
        // become GONE and the carousel container VISIBLE, while the title and recycler are
        // untouched.
        if ((dirty & 17) != 0) {
            // A null value counts as false, which shows the details and hides the carousel.
            boolean carouselShown = ViewDataBinding.safeUnbox(carouselVisible);
            if ((dirty & 17) != 0) {
                if (carouselShown) {
                    dirty |= 4352;
                } else {
                    dirty |= 2176;
                }
            }
            // Within this block the two values are opposite, so exactly one of the two groups is
            // shown.
            if (carouselShown) {
                detailsVisibility = View.GONE;
            } else {
                detailsVisibility = View.VISIBLE;
            }
            if (carouselShown) {
                carouselVisibility = View.VISIBLE;
            } else {
                carouselVisibility = View.GONE;
            }
        } else {
            carouselVisibility = 0;
            detailsVisibility = 0;
        }
        if ((dirty & 20) != 0) {
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if ((dirty & 20) != 0) {
                if (loading) {
                    dirty |= 64;
                } else {
                    dirty |= 32;
                }
            }
            // The title text is visible only while loading; a null loading value hides it.
            if (!loading) {
                titleVisibility = View.GONE;
            } else {
                titleVisibility = View.VISIBLE;
            }
        } else {
            titleVisibility = 0;
        }
        if ((dirty & 24) != 0) {
            boolean adsShown = ViewDataBinding.safeUnbox(showAds);
            if ((dirty & 24) != 0) {
                if (adsShown) {
                    dirty |= 1024;
                } else {
                    dirty |= 512;
                }
            }
            // A null or false value keeps the initial GONE.
            if (adsShown) {
                imageVisibility = 0;
            }
        } else {
            imageVisibility = 0;
        }
        if ((dirty & 20) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirty & 24) != 0) {
            this.carouselRecyclerView.setVisibility(imageVisibility);
        }
        if ((dirty & 17) != 0) {
            // The inherited container, action button and header title share one value, which is
            // the opposite of this class's carousel container.
            super.carouselContainer.setVisibility(detailsVisibility);
            this.actionButton.setVisibility(detailsVisibility);
            this.headerTitle.setVisibility(detailsVisibility);
            this.carouselContainer.setVisibility(carouselVisibility);
        }
        if ((dirty & 16) != 0) {
            // The listener goes on headerTitle only on a full refresh, and stays attached while
            // the installed-apps state hides that view.
            BindingAdapters.setDebouncedClickListener(this.headerTitle, this.clickListener);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        // The listener is read at tap time; if none is set, the tap is dropped.
        common.CarouselTileListener componentItem = this.mListener;
        if (componentItem != null) {
            componentItem.openMoreApps();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setHasInstalledApps((Boolean) variable);
        }
        else if (99 == variableId) {
            setListener((common.CarouselTileListener) variable);
        }
        else if (119 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (168 == variableId) {
            setAdsEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
