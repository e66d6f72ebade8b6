/*
 * Binds a featured-offer tile's views to observable values read from a FeaturedOfferTileFragment.
 * Each observable slot (0–5), the fragment variable and a full invalidation own one bit of
 * mDirtyFlags. Change callbacks and setFragment set bits and request a rebind. executeBindings
 * snapshots and clears the bits, re-reads only the values whose bits are set, re-registers
 * listeners on them, and writes the results to the views. Clicks on the claim and CTA buttons come
 * back through handleClick, which forwards them to the fragment; until a fragment is set, every
 * read falls back to false, 0 or null.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.rooms.tiles.offers.FeaturedOfferTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class FeaturedOfferTileBinding extends BaseFeaturedOfferTileBinding implements OfferClickListener.Callback {

    /**
     * Maps view ids to slot indices in the array built by mapBindings, so views reached by id
     * rather than by a binding tag land at fixed positions 8–13.
     */
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final ContainerLayout elementIconContainer;
    private final CardLayout elementFeaturedCard;
    private final LabelView featuredTopText;
    private final View.OnClickListener ctaClickListener;
    private final View.OnClickListener claimClickListener;
    /**
     * Bits 0x1–0x20 mark observable slots 0–5, 0x40 the fragment and 0x80 a full rebind; every
     * read and write of this field is made under synchronized (this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.element_featured_card, 8);
        sViewsWithIds.put(R.id.featured_header_image_container, 9);
        sViewsWithIds.put(R.id.element_icon_guide, 10);
        sViewsWithIds.put(R.id.element_points_container, 11);
        sViewsWithIds.put(R.id.element_icon_container, 12);
        sViewsWithIds.put(R.id.element_featured_top_text, 13);
    }

    public FeaturedOfferTileBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 14-slot array; ids listed in sViewsWithIds go to
        // indices 8–13, and the constructor below reads every slot by fixed index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds));
    }

    private FeaturedOfferTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, matching the ids 0–5 passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 6
                , (ProgressView) bindings[3]
                , (LabelView) bindings[1]
                , (MaterialButton) bindings[6]
                , (ButtonView) bindings[8]
                , (LabelView) bindings[7]
                , (LabelView) bindings[13]
                , (CardLayout) bindings[4]
                , (ContainerLayout) bindings[12]
                , (View) bindings[10]
                , (ContainerLayout) bindings[11]
                , (ContainerLayout) bindings[9]
        );
        // Tags are cleared once the views are mapped, and setRootTag then marks root as belonging
        // to this binding.
        this.offerAnalytics.setTag(null);
        this.pointsText.setTag(null);
        this.claimButton.setTag(null);
        this.featuredCtaButton.setTag(null);
        this.featuredHeaderImage.setTag(null);
        this.elementIconContainer = (ContainerLayout) bindings[0];
        this.elementIconContainer.setTag(null);
        this.elementFeaturedCard = (CardLayout) bindings[2];
        this.elementFeaturedCard.setTag(null);
        this.featuredTopText = (LabelView) bindings[5];
        this.featuredTopText.setTag(null);
        setRootTag(root);
        // listeners
        ctaClickListener = new OfferClickListener(this, 2);
        // These source ids are what handleClick switches on: 1 for the claim button, 2 for the CTA
        // button.
        claimClickListener = new OfferClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 is in each of the masks 0xe1, 0xc1, 0xc2,
            // 0xc4, 0xc8 and 0xd0, so this single bit forces every input block to run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by a change that arrived during binding, means
            // another pass is still needed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(FeaturedOfferTileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // 0x40 is in every block mask of executeBindings, so a new fragment re-reads all of
            // its observables and moves the listener registrations over to them.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners that variable id 108 changed before the rebind is queued.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // variableId is the slot given to updateRegistration in executeBindings, and each case
        // sets bit 1 << variableId; for example, slot 3 sets 0x8 and slot 5 sets 0x20.
        switch (variableId) {
            case 0:
                return onChangeOfferEnabled((ObservableBoolean) variable, fieldId);
            case 1:
                return onChangeDeepLinkState((ObservableBoolean) variable, fieldId);
            case 2:
                return onChangeOfferStatus((ObservableInt) variable, fieldId);
            case 3:
                return onChangeTileSubtitle((ObservableField<String>) variable, fieldId);
            case 4:
                return onChangeTileTitle((ObservableField<String>) variable, fieldId);
            case 5:
                return onChangeOfferPoints((ObservableInt) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeOfferEnabled(ObservableBoolean offerEnabled, int fieldId) {
        // fieldId 0 means the whole observable changed, and returning true asks the base class to
        // schedule a rebind; any other fieldId is ignored. The five handlers below follow the same
        // pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeepLinkState(ObservableBoolean deepLinkState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferStatus(ObservableInt offerStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTileSubtitle(ObservableField<String> tileSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTileTitle(ObservableField<String> tileTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferPoints(ObservableInt offerPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets a fresh bit
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the fragment or an observable is null.
        int pointsLabel = 0;
        java.lang.String tileSubtitleValue = null;
        int offerStatusValue = 0;
        int offerEnabledInt = 0;
        Drawable darkOverlay = null;
        boolean offerEnabledValue = false;
        java.lang.String deepLinkStateValue = null;
        java.lang.String tileTitleValue = null;

        FeaturedOfferTileFragment fragment = this.mFragment;

        // 0xff covers all eight input bits; when none is set, no observable is read.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xe1 is full rebind, fragment, slot 5 or slot 0; the value from getOfferState drives
            // both the card's visibility and the choice of points text.
            if ((dirtyFlags & 0xe1L) != 0) {
                ObservableBoolean offerEnabled = null;
                if (fragment != null) {
                    offerEnabled = fragment.getOfferState();
                }
                // Moves slot 0's listener to the current observable, or drops it when that is
                // null, so later changes reach onFieldChange with variableId 0.
                updateRegistration(0, offerEnabled);


                if (offerEnabled != null) {
                    offerEnabledValue = offerEnabled.get();
                }

                // Bits above 0x80 live only in this local copy and record which branch was taken.
                // For example, with dirty 0x1 and a false state, the copy gains 0x1000 and 0x4000,
                // and 0x4000 later enables the points-formatting block.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (offerEnabledValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xe1L) != 0) {
                    if (offerEnabledValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // 8 is View.GONE and 0 is View.VISIBLE, so the card hides only when the state read
                // above is false.
                offerEnabledInt = ((dirtyFlags & 0xc1L) != 0 && !offerEnabledValue) ? 8 : 0;

            }

            // 0xc2 is full rebind, fragment or slot 1, the value from getOfferEnabled.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean offerEnabled = null;
                if (fragment != null) {
                    offerEnabled = fragment.getOfferEnabled();
                }
                updateRegistration(1, offerEnabled);


                boolean isTileEnabled = false;
                if (offerEnabled != null) {
                    isTileEnabled = offerEnabled.get();
                }

                if ((dirtyFlags & 0xc2L) != 0) {
                    if (isTileEnabled) {
                        dirtyFlags |= 0xa00L;
                    } else {
                        dirtyFlags |= 0x500L;
                    }
                }


                // offerAnalytics is shown (0) when enabled and gone (8) otherwise; a null fragment
                // or observable counts as disabled.
                offerStatusValue = isTileEnabled ? 0 : 8;

                if (isTileEnabled) {
                    // The same flag chooses which of the two overlay drawables goes onto the
                    // header image's foreground.
                    darkOverlay = ResourceHelper.loadDrawable(featuredHeaderImage.getContext(), R.drawable.black_overlay_game_grid_no_padding);
                } else {
                    darkOverlay = ResourceHelper.loadDrawable(featuredHeaderImage.getContext(), R.drawable.half_black_overlay_game_grid_no_padding);
                }

            }

            // Slot 2 supplies the progress value written to offerAnalytics.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableInt offerStatus = null;
                if (fragment != null) {
                    offerStatus = fragment.getOfferStatus();
                }
                updateRegistration(2, offerStatus);


                if (offerStatus != null) {
                    pointsLabel = offerStatus.get();
                }
            }

            // Slot 3 supplies the text for featuredTopText.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> tileSubtitle = null;
                if (fragment != null) {
                    tileSubtitle = fragment.getOfferName();
                }
                updateRegistration(3, tileSubtitle);


                if (tileSubtitle != null) {
                    tileSubtitleValue = tileSubtitle.get();
                }
            }

            // Slot 4 supplies the string used as the header image source.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> deepLinkState = null;
                if (fragment != null) {
                    deepLinkState = fragment.getDeepLinkState();
                }
                updateRegistration(4, deepLinkState);


                if (deepLinkState != null) {
                    deepLinkStateValue = deepLinkState.get();
                }
            }

        }

        // 0x4000 is set only when 0xe1 was dirty and the state read above was false, so the offer
        // points are read and slot 5 is registered only in that case.
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableInt offerPoints = null;
            if (fragment != null) {
                offerPoints = fragment.getOfferPoints();
            }
            updateRegistration(5, offerPoints);

            int v = 0;
            if (offerPoints != null) {
                v = offerPoints.get();
            }

            // Formats the integer from getOfferPoints for pointsText; a missing observable formats
            // 0.
            tileTitleValue = PointsFormatter.INSTANCE.format(v);
        }

        // When the state is true, the points text becomes the empty_string resource. Outside 0xe1
        // the value is cleared but never used, since the setText below has the same guard.
        if ((dirtyFlags & 0xe1L) != 0) {

            if (offerEnabledValue) {
                tileTitleValue = pointsText.getResources().getString(R.string.empty_string);
            }

        } else {
            tileTitleValue = null;
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Each view write repeats its input block's mask, so a view is touched only when one
            // of its own inputs changed.
            this.offerAnalytics.setProgress(pointsLabel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.offerAnalytics.setVisibility(offerStatusValue);
            // View.setForeground exists from API 23, so older builds skip the overlay.
            if (getBuildSdkInt() >= 23) {
                this.featuredHeaderImage.setForeground(darkOverlay);
            }
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            TextViewBindingAdapter.setText(this.pointsText, tileTitleValue);
        }
        // The listener objects are created once in the constructor, so they are attached only on a
        // full rebind (0x80).
        if ((dirtyFlags & 0x80L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.claimButton, claimClickListener);
            BindingAdapters.setDebouncedClickListener(this.featuredCtaButton, ctaClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Loads the header image from the string held by getDeepLinkState, passing the
            // image_outline drawable among the fixed arguments.
            BindingAdapters.loadImage(this.featuredHeaderImage, deepLinkStateValue, null, ResourceHelper.loadDrawable(this.featuredHeaderImage.getContext(), R.drawable.image_outline), 35, null, null, null, null, 1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Shows or hides the card with the value worked out from getOfferState.
            this.elementFeaturedCard.setVisibility(offerEnabledInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.featuredTopText, tileSubtitleValue);
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // Source ids come from the two OfferClickListener instances, and both ids lead to
        // onOfferClicked.
        switch (sourceId) {
            case 1: {
                // fragment
                FeaturedOfferTileFragment fragment = this.mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                // A click before setFragment, or after the fragment was set to null, is ignored.
                if (fragmentJavaLangObjectNull) {


                    fragment.onOfferClicked();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                FeaturedOfferTileFragment fragment = this.mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onOfferClicked();
                }
                break;
            }
        }
    }

}
