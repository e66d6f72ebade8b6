/*
 * Binds an offer's display state onto a game details layout: each setter stores a value, sets its
 * bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The constructor resolves the views from
 * mapBindings, clears their tags, creates three click listeners and calls invalidateAll. That
 * call's 0x2000 bit is part of every mask tested in executeBindings, so the first pass writes
 * every view. Clicks come back through handleClick, which passes the current offerItem to the
 * listener with a label saying whether an image or the button was pressed.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GameDetailsBinding extends BindingBase implements ClickListener.BindingContract {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // Bit set of bindings that still have to be re-evaluated
    private long dirtyFlags;
    private final View.OnClickListener backgroundClickListener;
    private final View.OnClickListener buttonClickListener;
    private final ContainerLayout container;
    private final View.OnClickListener thumbnailClickListener;

    static {
        INCLUDES = null;
        // Maps view resource ids to slots 9 to 12 of the array that mapBindings fills; the slot
        // numbers must match the casts in the private constructor, or views are cast to the wrong
        // type.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.brisania.rewarded_play.R.id.game_install_large_installing_text,
                9);
        VIEWS_WITH_IDS.put(
                com.brisania.rewarded_play.R.id.game_install_large_loading_dots, 10);
        VIEWS_WITH_IDS.put(com.brisania.rewarded_play.R.id.game_install_card_image,
                11);
        VIEWS_WITH_IDS.put(com.brisania.rewarded_play.R.id.game_details_button, 12);
    }

    public GameDetailsBinding(DataBindingComponent contract, View paramView) {
        // 13 is the size of the view array; the private constructor reads indices 0 to 12 from it.
        this(contract, paramView,
                mapBindings(contract, paramView, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private GameDetailsBinding(DataBindingComponent component, View paramView,
                               Object[] paramArrayOfObject) {
        super(component, paramView, 0,
                (GameTextView) paramArrayOfObject[6], (InstallProgressButton) paramArrayOfObject[5],
                (GameImageView) paramArrayOfObject[3],
                (GameTextView) paramArrayOfObject[12],
                (com.google.android.material.button.MaterialButton) paramArrayOfObject[8],
                (GameCardImageView) paramArrayOfObject[11], (ContainerLayout) paramArrayOfObject[0],
                (GameImageView) paramArrayOfObject[2],
                (GameTextView) paramArrayOfObject[9], (LoadingDotsView) paramArrayOfObject[10],
                (GameImageView) paramArrayOfObject[4], (GameTextView) paramArrayOfObject[7]);
        // All bits start set, but invalidateAll at the end of the constructor replaces this with
        // the single full-rebind bit.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.installButton.setTag(null);
        this.offerBadge.setTag(null);
        this.coverImage.setTag(null);
        this.statusBadge.setTag(null);
        this.backgroundImage.setTag(null);
        this.thumbnail.setTag(null);
        this.container = (ContainerLayout) paramArrayOfObject[1];
        this.container.setTag(null);
        this.sizeLabel.setTag(null);
        // setRootTag stores this binding on the root view, after each view taken from the array
        // has had its tag cleared.
        setRootTag(paramView);
        // Ids 1 to 3 are the cases handleClick switches on; these listeners must exist before
        // invalidateAll, because the full-rebind pass attaches them to the views.
        this.backgroundClickListener = new ClickListener(this, 1);
        this.thumbnailClickListener = new ClickListener(this, 2);
        this.buttonClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2000 alone is enough, since every mask in executeBindings
            // includes it, so any single-property bits pending before are covered.
            this.dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, means executeBindings still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOfferListener(OfferListener paramOfferListener) {
        // Each setter stores the value, sets its own bit under the lock, notifies the property id,
        // then requests a rebind. Bits: listener 0x1, enabled 0x4, visible 0x10, loading 0x40,
        // offerItem 0x100, progress 0x200, backgroundUrl 0x400, hint 0x800, thumbnailUrl 0x1000.
        // No mask in executeBindings tests 0x1 or 0x100; listener and offerItem are read only when
        // handleClick runs.
        this.listener = paramOfferListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean b) {
        this.enabled = b;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean b) {
        this.visible = b;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setError(LinkError should) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads error.
        this.error = should;
    }

    @Override
    public void setLoading(Boolean b) {
        this.loading = b;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setOfferItem(OfferItem offerItem) {
        this.offerItem = offerItem;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setProgress(Integer progress) {
        this.progress = progress;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            dirtyFlags |= 2048L;
        }
        this.notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
        synchronized (this) {
            dirtyFlags |= 4096L;
        }
        this.notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter called while the views are updated
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each property is read once into a local, so every view in this pass uses the same value
        // of it.
        OfferListener listener = this.listener;
        String sizeText = this.sizeText;
        Boolean enabled = this.enabled;
        Boolean isPremium = this.isPremium;
        Boolean visible = this.visible;
        Boolean loading = this.loading;
        OfferItem offerItem = this.offerItem;
        Integer progress = this.progress;
        String backgroundUrl = this.backgroundUrl;
        String hint = this.hint;
        String thumbnailUrl = this.thumbnailUrl;
        long enabledDirty = dirtyFlags & 0x2004L;
        int goneVisibility = 8;
        int installBtnVisibility;
        if (enabledDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset enabled hides the install
            // button: false gives 8 (View.GONE), true gives 0 (View.VISIBLE).
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0L) {
                dirtyFlags |= enabledValue ? 134217728L : 67108864L;
            }
            if (!enabledValue) {
                installBtnVisibility = 8;
            } else {
                installBtnVisibility = 0;
            }
        } else {
            installBtnVisibility = 0;
        }
        boolean premiumValue;
        int offerBadgeVisibility;
        // Runs when isPremium (0x8), visible (0x10) or a full rebind is pending; the 0x400000 bit
        // set below for a non-premium offer is what later enables the hiddenWhenVisible step.
        if ((dirtyFlags & 0x2018L) != 0L) {
            premiumValue = ViewDataBinding.safeUnbox(isPremium);
            if ((dirtyFlags & 0x2008L) != 0L) {
                if (premiumValue) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (premiumValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x2018L) != 0L) {
                if (premiumValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // The badge shows only for premium: true gives 0, false or null gives 8. When only
            // visible changed, the 0x2008 test fails and the badge value is not applied.
            offerBadgeVisibility = (dirtyFlags & 0x2008L) != 0L ? premiumValue ? 0 : 8 : 0;
        } else {
            premiumValue = false;
            offerBadgeVisibility = 0;
        }
        long visibleDirty = dirtyFlags & 0x2010L;
        int containerVisibility;
        if (visibleDirty != 0L) {
            // A null or false visible hides the container (8); true shows it (0).
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleDirty != 0L) {
                if (visibleValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                if (visibleValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            containerVisibility = visibleValue ? 0 : 8;
        } else {
            containerVisibility = 0;
        }
        boolean loadingValue;
        int thumbnailVisibility;
        // Mask 0x2048 covers loading (0x40), isPremium (0x8) and a full rebind; a false loading
        // sets 0x10000000, which selects the premium-based overlay in the block after progress.
        if ((dirtyFlags & 0x2048L) != 0L) {
            loadingValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x2040L) != 0L) {
                dirtyFlags |= loadingValue ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x2048L) != 0L) {
                if (loadingValue) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // The thumbnail is shown only while loading is true; a null or false loading gives 8.
            thumbnailVisibility = (dirtyFlags & 0x2040L) != 0L ? loadingValue ? 0 : 8 : 0;
        } else {
            loadingValue = false;
            thumbnailVisibility = 0;
        }
        // A null progress unboxes to 0, so the install button shows zero progress.
        int progressValue = (dirtyFlags & 0x2200L) != 0L ? ViewDataBinding.safeUnbox(progress) : 0;
        Drawable backgroundForeground;
        // Reached only when loading was false in this pass: premium picks a solid black overlay
        // for the background's foreground, otherwise a half-black-to-transparent gradient.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            premiumValue = ViewDataBinding.safeUnbox(isPremium);
            if ((dirtyFlags & 0x2008L) != 0L) {
                if (premiumValue) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (premiumValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x2018L) != 0L) {
                if (premiumValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            backgroundForeground = DrawableLoader.loadDrawable(this.backgroundImage.getContext(),
                    premiumValue ? com.brisania.rewarded_play.R.drawable.black_overlay
                    : com.brisania.rewarded_play.R.drawable.half_black_overlay_to_transparent_gradient);
        } else {
            backgroundForeground = null;
        }
        // While loading, the solid black overlay replaces the premium choice; for example, loading
        // true with isPremium false still yields black_overlay.
        if ((dirtyFlags & 0x2048L) != 0L) {
            if (loadingValue) {
                backgroundForeground = DrawableLoader.loadDrawable(this.backgroundImage.getContext(),
                        com.brisania.rewarded_play.R.drawable.black_overlay);
            }
        } else {
            backgroundForeground = null;
        }
        int hiddenWhenVisible;
        // 0x400000 is set only for a non-premium offer, so hiddenWhenVisible is computed only
        // then: visible true gives 8, false or null gives 0.
        if ((dirtyFlags & 0x400000L) != 0L) {
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x2010L) != 0L) {
                if (visibleValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                if (visibleValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (visibleValue) {
                hiddenWhenVisible = 8;
            } else {
                hiddenWhenVisible = 0;
            }
        } else {
            hiddenWhenVisible = 0;
        }
        long premiumDirty = dirtyFlags & 0x2018L;
        // With isPremium true the cover image gets 8; otherwise it follows hiddenWhenVisible.
        // Example: isPremium false and visible true gives 8; isPremium false and visible false
        // gives 0, so a non-premium cover shows only when the container is hidden.
        int coverImageVisibility = premiumDirty != 0L ? !premiumValue ? hiddenWhenVisible : goneVisibility : 0;

        if ((0x2800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, hint);
        }

        if ((dirtyFlags & 0x2200L) != 0L) {
            this.installButton.setProgress(progressValue);
        }
        if ((0x2004L & dirtyFlags) != 0L) {
            this.installButton.setVisibility(installBtnVisibility);
        }
        if ((dirtyFlags & 0x2008L) != 0L) {
            this.offerBadge.setVisibility(offerBadgeVisibility);
            // The size label's visibility follows the offer badge, while its text comes separately
            // from sizeText at the end.
            this.sizeLabel.setVisibility(offerBadgeVisibility);
        }
        if ((0x2000L & dirtyFlags) != 0L) {
            // Listeners are attached only on a full rebind; the cover image reports as the button
            // (id 3), the background and thumbnail as images (ids 1 and 2).
            BindingAdapters.setDebouncedClickListener(this.coverImage, this.buttonClickListener);
            BindingAdapters.setDebouncedClickListener(this.backgroundImage, this.backgroundClickListener);
            BindingAdapters.setDebouncedClickListener(this.thumbnail, this.thumbnailClickListener);
        }
        if (premiumDirty != 0L) {
            this.coverImage.setVisibility(coverImageVisibility);
        }
        // View.setForeground needs API 23, so on older devices the overlay is computed but never
        // applied.
        if ((dirtyFlags & 0x2048L) != 0L && getBuildSdkInt() >= 23) {
            this.backgroundImage.setForeground(backgroundForeground);
        }
        if ((0x2400L & dirtyFlags) != 0L) {
            // Runs when backgroundUrl (0x400) or a full rebind is pending, passing the loading
            // animation and the rounded black overlay as the two drawable arguments.
            BindingAdapters.loadImage(this.backgroundImage, backgroundUrl, DrawableLoader
                            .loadDrawable(this.backgroundImage.getContext(),
                                    com.brisania.rewarded_play.R.drawable.loadin_anim),
                    DrawableLoader.loadDrawable(this.backgroundImage.getContext(),
                            com.brisania.rewarded_play.R.drawable.rectangle_games_grid_round_black_overlay), 20, null,
                    null, 1, null, null);
        }
        if ((dirtyFlags & 0x2040L) != 0L) {
            this.thumbnail.setVisibility(thumbnailVisibility);
        }
        if ((0x3000L & dirtyFlags) != 0L) {
            // Loads thumbnailUrl (0x1000) with the same two drawables as the background, leaving
            // the other options null.
            BindingAdapters.loadImage(this.thumbnail, thumbnailUrl, DrawableLoader
                            .loadDrawable(this.thumbnail.getContext(),
                                    com.brisania.rewarded_play.R.drawable.loadin_anim),
                    DrawableLoader.loadDrawable(this.thumbnail.getContext(),
                            com.brisania.rewarded_play.R.drawable.rectangle_games_grid_round_black_overlay), null,
                    null, null, null, null, null);
        }
        if ((dirtyFlags & 0x2010L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            // Bit 0x2 is the sizeText bit; the text updates only when it or a full rebind is set.
            TextViewBindingAdapter.setText(this.sizeLabel, sizeText);
        }
    }

    @Override
    public final void handleClick(int paramInt, View paramView) {
        // The id comes from the ClickListener created in the constructor; with no listener set the
        // click is dropped, and offerItem is passed on even when null.
        switch (paramInt) {
            case 1: {
                OfferItem offerItem = this.offerItem;
                OfferListener listener = this.listener;
                if (listener != null) {
                    listener.onOfferSelected(offerItem, "image");
                }
                break;
            }
            case 2: {
                OfferItem offerItem = this.offerItem;
                OfferListener listener = this.listener;
                if (listener != null) {
                    listener.onOfferSelected(offerItem, "image");
                }
                break;
            }
            case 3: {
                OfferItem offerItem = this.offerItem;
                OfferListener listener = this.listener;
                if (listener != null) {
                    listener.onOfferSelected(offerItem, "button");
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Returns false for every field id, so no observed-field change leads to a rebind through
        // this path.
        return false;
    }
}
