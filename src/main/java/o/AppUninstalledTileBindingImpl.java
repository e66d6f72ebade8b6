/*
 * Binds the uninstalled-app offer tile layout to two sources. An AppUninstalledTileFragment
 * supplies three observables: a header string, a header-visible flag and a top-container-visible
 * flag. An OfferDetails object supplies the image, publisher name and title. Setters and
 * observable callbacks only OR a bit into dirtyFlags and ask for a rebind; executeBindings later
 * takes and clears the bits under the lock and updates only the views whose inputs changed. The
 * bits are 1 header, 2 header flag, 4 top-container flag, 8 fragment, 16 details and 32 full
 * refresh, and taps on the top container reach the fragment through onBindingClick.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.offers.AppUninstalledTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class AppUninstalledTileBindingImpl extends AppUninstalledTileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the bindings
     * array, so mapBindings can place them in slots 7 to 10.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Click listener whose source id 1 comes back to onBindingClick; it is attached to the top
     * container on every full refresh.
     */
    private final View.OnClickListener clickListener;
    // Bit set of the bindings that still have to be applied to the views.
    private long dirtyFlags;
    /**
     * Root view from slot 0, kept so its tag can be cleared like the other bound views.
     */
    private final ScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.uninstall_app_top_container, 7);
        sparseIntArray.put(R.id.offer_details_top_image, 8);
        sparseIntArray.put(R.id.offer_uninstalled_title, 9);
        sparseIntArray.put(R.id.offer_uninstalled_message, 10);
    }

    public AppUninstalledTileBindingImpl(BindingComponent bindingComponent, View view) {
        // Scans the inflated tree into an 11-slot array, indexes 0 to 10, which covers every slot
        // the private constructor casts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    private AppUninstalledTileBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 reserves three observable slots in the base class, matching local field ids 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, view, 3, (TileImageView)bindings[1], (TileTextView)bindings[3], (TileTextView)bindings[2], (MaterialButton)bindings[4], (TopImageView)bindings[8], (TileTextView)bindings[6], (TileTextView)bindings[5], (TileTextView)bindings[10], (TileTextView)bindings[9], (TileLayout)bindings[7]);
        this.dirtyFlags = -1;
        // The views were found through their layout tags; the tags are cleared now that this
        // binding holds direct references.
        this.imageView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.messageView.setTag((Object)null);
        this.topContainer.setTag((Object)null);
        ScrollView scrollView = (ScrollView)bindings[0];
        this.scrollView = scrollView;
        scrollView.setTag((Object)null);
        this.contentContainer.setTag((Object)null);
        this.offerTitleView.setTag((Object)null);
        setRootTag(view);
        this.clickListener = new BindingClickListener(this, 1);
        // Requests the first full bind, so the first executeBindings fills every view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bit 32 alone is enough because every view update
            // below tests a mask that includes 32, and it also replaces the -1 left by the
            // constructor.
            this.dirtyFlags = 32;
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
    public void setFragment(AppUninstalledTileFragment appUninstalledTileFragment) {
        // Bit 8 appears in masks 41, 42 and 44, so a new fragment refetches and re-registers all
        // three of its observables on the next bind.
        this.fragment = appUninstalledTileFragment;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setOfferDetails(OfferDetails viewModelStore) {
        // Bit 16 is tested only through mask 48, so new details refresh the image, publisher name
        // and title and nothing else.
        this.viewModelStore = viewModelStore;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeHeader((ObservableValue)object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeHeaderVisible((ObservableFlag)object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeTopContainerVisible((ObservableFlag)object, fieldId);
    }

    /**
     * Sets bit 1 only when the observable reports fieldId 0; the returned boolean tells the base
     * class whether the change needs a rebind.
     */
    private boolean onChangeHeader(ObservableValue<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as for the header, but sets bit 2 so that only the header visibility is reapplied.
     */
    private boolean onChangeHeaderVisible(ObservableFlag observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same rule, but sets bit 4, which drives the content container visibility.
     */
    private boolean onChangeTopContainerVisible(ObservableFlag observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int headerVisibility;
        int contentVisibility;
        long dirty;
        String headerText;
        String imageUrl;
        String publisherName;
        String title;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a setter running during this
            // pass sets fresh bits for another pass, and those bits are not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppUninstalledTileFragment appUninstalledTileFragment = this.fragment;
        OfferDetails details = this.viewModelStore;
        // 47 is 32|8|4|2|1, meaning any fragment-side input or a full refresh. For example, after
        // setOfferDetails alone dirty is 16, so this block is skipped and the header views keep
        // their current values.
        if ((dirty & 47) != 0) {
            if ((dirty & 41) != 0) {
                ObservableValue<String> header;
                if (appUninstalledTileFragment != null) {
                    header = appUninstalledTileFragment.getHeader();
                } else {
                    header = null;
                }
                // Ties slot 0 to the current header observable so its later changes arrive in
                // onFieldChange; with no fragment, null is registered.
                updateRegistration(0, header);
                if (header != null) {
                    headerText = header.get();
                } else {
                    headerText = null;
                }
            } else {
                headerText = null;
            }
            if ((dirty & 42) != 0) {
                ObservableFlag headerVisible;
                if (appUninstalledTileFragment != null) {
                    headerVisible = appUninstalledTileFragment.getHeaderVisible();
                } else {
                    headerVisible = null;
                }
                updateRegistration(1, headerVisible);
                boolean headerShown;
                if (headerVisible != null) {
                    headerShown = headerVisible.get();
                } else {
                    // A missing fragment or flag counts as hidden, so the header ends up GONE.
                    headerShown = false;
                }
                if ((dirty & 42) != 0) {
                    if (headerShown) {
                        dirty |= 512;
                    } else {
                        dirty |= 256;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE.
                if (!headerShown) {
                    headerVisibility = 8;
                } else {
                    headerVisibility = 0;
                }
            } else {
                headerVisibility = 0;
            }
            if ((dirty & 44) != 0) {
                ObservableFlag topContainerVisible;
                if (appUninstalledTileFragment != null) {
                    topContainerVisible = appUninstalledTileFragment.getTopContainerVisible();
                } else {
                    topContainerVisible = null;
                }
                updateRegistration(2, topContainerVisible);
                boolean topContainerShown;
                if (topContainerVisible != null) {
                    topContainerShown = topContainerVisible.get();
                } else {
                    topContainerShown = false;
                }
                if ((dirty & 44) != 0) {
                    if (topContainerShown) {
                        dirty |= 128;
                    } else {
                        dirty |= 64;
                    }
                }
                // The content container is shown only when the top-container flag is true; with a
                // null fragment it is hidden.
                if (topContainerShown) {
                    contentVisibility = 0;
                } else {
                    contentVisibility = 8;
                }
            } else {
                contentVisibility = 0;
            }
        } else {
            // The view updates below test the same masks, so none of these defaults reaches a
            // view.
            contentVisibility = 0;
            headerVisibility = 0;
            headerText = null;
        }
        // 48 is 32|16, meaning new details or a full refresh.
        if ((dirty & 48) != 0) {
            Offer creative;
            if (details != null) {
                creative = details.offer;
                title = details.title;
                publisherName = details.publisherName;
            } else {
                publisherName = null;
                creative = null;
                title = null;
            }
            // This also runs when details is null, in which case it is passed a null offer.
            imageUrl = OfferImages.INSTANCE.imageUrl(creative);
        } else {
            publisherName = null;
            title = null;
            imageUrl = null;
        }
        if ((dirty & 48) != 0) {
            // The image view gets an outline drawable loaded from resources alongside the offer
            // image URL.
            BindingAdapters.loadImage(this.imageView, imageUrl, null, ResourceHelper.loadDrawable(this.imageView.getContext(), R.drawable.image_outline), 32, null, null, null, null, 1);
            // publisherName goes to titleView and title goes to messageView.
            TextAdapters.setTextIfChanged(this.titleView, publisherName);
            TextAdapters.setTextIfChanged(this.messageView, title);
        }
        // The listener is attached only on a full refresh; it reads the fragment at click time, so
        // replacing the fragment needs no reattach.
        if ((dirty & 32) != 0) {
            BindingAdapters.setDebouncedClickListener(this.topContainer, this.clickListener);
        }
        if ((dirty & 44) != 0) {
            this.contentContainer.setVisibility(contentVisibility);
        }
        // Text and visibility of offerTitleView are applied under separate masks, so a change to
        // one observable touches only that property.
        if ((dirty & 41) != 0) {
            TextAdapters.setTextIfChanged(this.offerTitleView, headerText);
        }
        if ((dirty & 42) != 0) {
            this.offerTitleView.setVisibility(headerVisibility);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        AppUninstalledTileFragment appUninstalledTileFragment = this.fragment;
        if (appUninstalledTileFragment != null) {
            appUninstalledTileFragment.onUninstalledActionClicked();
        }
    }
}
