/*
 * Keeps a card's views in step with values pushed in through its setters. Each setter stores its
 * value, raises its own bit in a shared dirty mask under the object's lock, notifies observers and
 * asks for a rebind. executeBindings later takes the mask and resets it to zero. For each raised
 * bit, or for every view on a full rebind, it recomputes visibility, text, alpha, progress, the
 * image foreground and image loads. Six click listeners made in the constructor are attached on a
 * full rebind and route into onBindingClick, which forwards to the handlers with the current item
 * id.
 */
package app;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

// Data binding for the game install card layout.
public class GameInstallCardBinding extends GameInstallCardBindingBase implements BindingClickListener.Listener {
    /**
     * Null means the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 14 to 16 of the bindings array
     * so mapBindings can place them.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * One bit per setter (1 up to 0x80000) plus 0x100000 for a full rebind. It is read and written
     * only inside synchronized (this).
     */
    private long dirtyFlags;
    /**
     * Extra views kept here because the base class takes only the other views through its
     * constructor.
     */
    private final CardContainerLayout primaryContainer;
    private final CardTextView extraText;
    private final CardContainerLayout shadeView;
    /**
     * Each listener carries a callback id that onBindingClick switches on. They are created once
     * and reused across rebinds.
     */
    private final View.OnClickListener extraImageClick;
    private final View.OnClickListener actionClick;
    private final View.OnClickListener gameImageClick;
    private final View.OnClickListener usageClick;
    private final View.OnClickListener detailsClick;
    private final View.OnClickListener installClick;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        includes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brisania.rewarded_play.R.id.game_install_card_image, 14);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.bottom_container, 15);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.bottom_items_container, 16);
    }

    public GameInstallCardBinding(BindingComponent bindingComponent, View view) {
        // The 17 is the size of the bindings array, slots 0 to 16, which the casts in the private
        // constructor index into.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, includes, viewsWithIds));
    }

    private GameInstallCardBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardProgressBar) bindings[7], (CardTextView) bindings[9], (CardTextView) bindings[8], (CardContainerLayout) bindings[15], (CardContainerLayout) bindings[16], (com.google.android.material.button.MaterialButton) bindings[12], (com.google.android.material.button.MaterialButton) bindings[10], (ProgressView) bindings[14], (CardImageView) bindings[5], (CardContainerLayout) bindings[0], (CardImageView) bindings[2], (CardImageView) bindings[4], (com.google.android.material.button.MaterialButton) bindings[11], (CardTextView) bindings[13]);
        // Starts with every bit raised; invalidateAll at the end narrows this to the full-rebind
        // bit.
        this.dirtyFlags = -1;
        // Clearing the tags removes the markers the layout used to locate bound views, so they are
        // not mistaken for unbound views later.
        this.progressBar.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.installButton.setTag((Object) null);
        this.statusView.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.gameImage.setTag((Object) null);
        this.extraImage.setTag((Object) null);
        this.usageButton.setTag((Object) null);
        CardContainerLayout cardContainerLayout = (CardContainerLayout) bindings[1];
        this.primaryContainer = cardContainerLayout;
        cardContainerLayout.setTag((Object) null);
        CardTextView cardTextView = (CardTextView) bindings[3];
        this.extraText = cardTextView;
        cardTextView.setTag((Object) null);
        CardContainerLayout cardContainerLayout2 = (CardContainerLayout) bindings[6];
        this.shadeView = cardContainerLayout2;
        cardContainerLayout2.setTag((Object) null);
        this.detailsButton.setTag((Object) null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Ids 1 to 6 match the branches in onBindingClick; the listeners are not attached to views
        // until the first executeBindings with the full-rebind bit set.
        this.extraImageClick = new BindingClickListener(this, 2);
        this.actionClick = new BindingClickListener(this, 5);
        this.gameImageClick = new BindingClickListener(this, 1);
        this.usageClick = new BindingClickListener(this, 4);
        this.detailsClick = new BindingClickListener(this, 6);
        this.installClick = new BindingClickListener(this, 3);
        // Must run last, after every field is assigned, because the rebind it schedules reads all
        // the view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the mask, since the full-rebind bit already covers every view
        // update.
        synchronized (this) {
            // 0x100000 forces a full rebind
            this.dirtyFlags = 1048576;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any raised bit, including one from a setter whose value affects no view, counts as
        // pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 1. No view update in executeBindings tests this bit; onBindingClick reads the field when
     * a click happens, so a new handler takes effect at once. Every setter follows the same order:
     * store the field, raise its bit under the lock, notify observers, then request a rebind.
     */
    @Override
    public void setClickHandler(GameCardClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Bit 2 drives the alpha of installButton and primaryContainer: true gives 1.0, while false or
     * null gives 0.3.
     */
    @Override
    public void setPrimaryEnabled(Boolean primaryEnabled) {
        this.primaryEnabled = primaryEnabled;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * Bit 4 drives titleText visibility; null unboxes to false, so the title goes GONE.
     */
    @Override
    public void setTitleVisible(Boolean titleVisible) {
        this.titleVisible = titleVisible;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    /**
     * Bit 8 updates titleText's text on the next rebind.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Bit 16 drives installButton visibility.
     */
    @Override
    public void setInstallVisible(Boolean installVisible) {
        this.installVisible = installVisible;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Bit 32 drives usageButton visibility.
     */
    @Override
    public void setUsageVisible(Boolean usageVisible) {
        this.usageVisible = usageVisible;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    /**
     * Bit 64. Used only by callback 5 in onBindingClick; no view update depends on it.
     */
    @Override
    public void setActionHandler(GameCardActionHandler actionHandler) {
        this.actionHandler = actionHandler;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Bit 128 drives statusView visibility and feeds the dark overlay decision for gameImage.
     */
    @Override
    public void setStatusVisible(Boolean statusVisible) {
        this.statusVisible = statusVisible;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    /**
     * Bit 256 drives shadeView visibility and chooses the gradient foreground when no overlay
     * applies.
     */
    @Override
    public void setShadeVisible(Boolean shadeVisible) {
        this.shadeVisible = shadeVisible;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    /**
     * Bit 512 drives the visibility of extraImage and extraText and feeds the overlay decision.
     */
    @Override
    public void setExtraVisible(Boolean extraVisible) {
        this.extraVisible = extraVisible;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    /**
     * Bit 1024. Passed only to onCardClick; no view reads it.
     */
    @Override
    public void setPrimaryIconRes(Integer primaryIconRes) {
        this.primaryIconRes = primaryIconRes;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Bit 2048 drives actionButton visibility.
     */
    @Override
    public void setActionVisible(Boolean actionVisible) {
        this.actionVisible = actionVisible;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Bit 8192 sets progressBar's progress; null becomes 0.
     */
    @Override
    public void setProgress(Integer progress) {
        this.progress = progress;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Bit 16384 updates subtitleText's text.
     */
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * Bit 32768 drives detailsButton visibility.
     */
    @Override
    public void setDetailsVisible(Boolean detailsVisible) {
        this.detailsVisible = detailsVisible;
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    /**
     * Bit 65536 reloads the image shown in gameImage.
     */
    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Bit 131072 updates extraText's text.
     */
    @Override
    public void setExtraLabel(String extraLabel) {
        this.extraLabel = extraLabel;
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Bit 262144 reloads extraImage, which is loaded from this value.
     */
    @Override
    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    /**
     * Bit 524288. Passed only to the handlers on click; no view reads it.
     */
    @Override
    public void setItemId(String itemId) {
        this.itemId = itemId;
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    // Callback ids: 1 and 2 image, 3 install, 4 usage, 5 action, 6 details.
    @Override
    public final void onBindingClick(int callbackId, View view) {
        // Each branch copies the fields into locals, so values set before the click are the ones
        // sent. A null handler makes the click a no-op. Ids 1 and 2 report the same "image"
        // target, so the two images cannot be told apart by the handler.
        if (callbackId == 1) {
            GameCardClickHandler clickHandler = this.clickHandler;
            Integer primaryIconRes = this.primaryIconRes;
            String itemId = this.itemId;
            if (clickHandler != null) {
                clickHandler.onCardClick(itemId, primaryIconRes, "image");
            }
        } else if (callbackId == 2) {
            GameCardClickHandler clickHandler = this.clickHandler;
            Integer primaryIconRes = this.primaryIconRes;
            String itemId = this.itemId;
            if (clickHandler != null) {
                clickHandler.onCardClick(itemId, primaryIconRes, "image");
            }
        } else if (callbackId == 3) {
            GameCardClickHandler clickHandler = this.clickHandler;
            Integer primaryIconRes = this.primaryIconRes;
            String itemId = this.itemId;
            if (clickHandler != null) {
                clickHandler.onCardClick(itemId, primaryIconRes, "install");
            }
        } else if (callbackId == 4) {
            GameCardClickHandler clickHandler = this.clickHandler;
            Integer primaryIconRes = this.primaryIconRes;
            String itemId = this.itemId;
            if (clickHandler != null) {
                clickHandler.onCardClick(itemId, primaryIconRes, "usage");
            }
        } else if (callbackId == 5) {
            // Unlike the other ids, the action button goes to the separate action handler and
            // sends only the item id.
            GameCardActionHandler actionHandler = this.actionHandler;
            String itemId = this.itemId;
            if (actionHandler != null) {
                actionHandler.onAction(itemId);
            }
        } else if (callbackId == 6) {
            GameCardClickHandler clickHandler = this.clickHandler;
            Integer primaryIconRes = this.primaryIconRes;
            String itemId = this.itemId;
            if (clickHandler != null) {
                clickHandler.onCardClick(itemId, primaryIconRes, "details");
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the mask and clears it in one locked step, so a setter that runs during this pass
        // raises its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied once so that every branch below works from the same values.
        GameCardClickHandler clickHandler = this.clickHandler;
        Boolean primaryEnabled = this.primaryEnabled;
        Boolean titleVisible = this.titleVisible;
        String title = this.title;
        Boolean installVisible = this.installVisible;
        Boolean usageVisible = this.usageVisible;
        GameCardActionHandler actionHandler = this.actionHandler;
        Boolean statusVisible = this.statusVisible;
        Boolean shadeVisible = this.shadeVisible;
        Boolean extraVisible = this.extraVisible;
        Integer primaryIconRes = this.primaryIconRes;
        Boolean actionVisible = this.actionVisible;
        BindingAdapters.ImageOptions imageOptions = this.imageOptions;
        Integer progress = this.progress;
        String subtitle = this.subtitle;
        Boolean detailsVisible = this.detailsVisible;
        String imageUrl = this.imageUrl;
        String extraLabel = this.extraLabel;
        String primaryLabel = this.primaryLabel;
        String itemId = this.itemId;
        // Every mask pairs a setter's bit with 0x100000, so a full rebind recomputes every view.
        // The large constants ORed into the local copy only mark which branch was taken; they
        // never reach the field.
        long primaryEnabledDirty = dirtyFlags & 0x100002L;
        float primaryAlpha;
        if (primaryEnabledDirty != 0L) {
            // safeUnbox turns null into false, so an unset flag behaves like false. For example,
            // null gives an alpha of 0.3.
            boolean primaryEnabledValue = ViewDataBinding.safeUnbox(primaryEnabled);
            if (primaryEnabledDirty != 0L) {
                dirtyFlags |= primaryEnabledValue ? 1073741824L : 536870912L;
            }
            if (primaryEnabledValue) {
                primaryAlpha = 1.0F;
            } else {
                primaryAlpha = 0.3F;
            }
        } else {
            // This value is never applied: the alpha is set only when the same mask is non-zero.
            primaryAlpha = 0.0F;
        }
        long titleVisibleDirty = dirtyFlags & 0x100004L;
        // 8 is View.GONE and 0 is View.VISIBLE; each visibility below defaults to visible when its
        // bit is not dirty, though it is then not applied either.
        int gone = 8;
        boolean overlay = false;
        int titleVisibility;
        if (titleVisibleDirty != 0L) {
            boolean titleVisibleValue = ViewDataBinding.safeUnbox(titleVisible);
            if (titleVisibleDirty != 0L) {
                dirtyFlags |= titleVisibleValue ? 268435456L : 134217728L;
            }
            if (!titleVisibleValue) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }
        long installVisibleDirty = dirtyFlags & 0x100010L;
        int installVisibility;
        if (installVisibleDirty != 0L) {
            boolean installVisibleValue = ViewDataBinding.safeUnbox(installVisible);
            if (installVisibleDirty != 0L) {
                dirtyFlags |= installVisibleValue ? 1099511627776L : 549755813888L;
            }
            if (!installVisibleValue) {
                installVisibility = 8;
            } else {
                installVisibility = 0;
            }
        } else {
            installVisibility = 0;
        }
        long usageVisibleDirty = dirtyFlags & 0x100020L;
        int usageVisibility;
        if (usageVisibleDirty != 0L) {
            boolean usageVisibleValue = ViewDataBinding.safeUnbox(usageVisible);
            if (usageVisibleDirty != 0L) {
                dirtyFlags |= usageVisibleValue ? 4194304L : 2097152L;
            }
            if (!usageVisibleValue) {
                usageVisibility = 8;
            } else {
                usageVisibility = 0;
            }
        } else {
            usageVisibility = 0;
        }
        // statusVisibleValue stays false here when status is not dirty. The extra-visible branch
        // below may read it again so the overlay decision uses the real value.
        long statusVisibleDirty = dirtyFlags & 0x100080L;
        boolean statusVisibleValue;
        int statusVisibility;
        if (statusVisibleDirty != 0L) {
            statusVisibleValue = ViewDataBinding.safeUnbox(statusVisible);
            if (statusVisibleDirty != 0L) {
                if (statusVisibleValue) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            statusVisibility = statusVisibleValue ? 0 : 8;
        } else {
            statusVisibility = 0;
            statusVisibleValue = false;
        }
        int shadeVisibility;
        // Shade visibility is computed whenever the shade bit or the full-rebind bit is set. The
        // foreground gradient is chosen separately further down.
        if ((dirtyFlags & 0x100100L) != 0L) {
            boolean shadeVisibleValue = ViewDataBinding.safeUnbox(shadeVisible);
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (shadeVisibleValue) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x100100L) != 0L) {
                if (shadeVisibleValue) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            shadeVisibility = shadeVisibleValue ? 0 : 8;
        } else {
            shadeVisibility = 0;
        }
        // The mask also includes the status and shade bits, because the overlay computed below
        // depends on extraVisible even when only status or shade changed.
        long extraVisibleDirty = dirtyFlags & 0x100380L;
        boolean extraVisibleValue;
        int extraVisibility;
        if (extraVisibleDirty != 0L) {
            extraVisibleValue = ViewDataBinding.safeUnbox(extraVisible);
            if (extraVisibleDirty != 0L) {
                if (extraVisibleValue) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // extraVisibility is applied only on extra's own bit or a full rebind. When only
            // status or shade changed, it stays at 0 and is never applied.
            if ((dirtyFlags & 0x100200L) != 0L) {
                dirtyFlags |= extraVisibleValue ? 17592186044416L : 8796093022208L;
            }
            if ((dirtyFlags & 0x100200L) != 0L) {
                extraVisibility = extraVisibleValue ? 0 : 8;
            } else {
                extraVisibility = 0;
            }
        } else {
            extraVisibility = 0;
            extraVisibleValue = false;
        }
        long actionVisibleDirty = dirtyFlags & 0x100800L;
        int actionVisibility;
        if (actionVisibleDirty != 0L) {
            boolean actionVisibleValue = ViewDataBinding.safeUnbox(actionVisible);
            if (actionVisibleDirty != 0L) {
                dirtyFlags |= actionVisibleValue ? 17179869184L : 8589934592L;
            }
            if (!actionVisibleValue) {
                actionVisibility = 8;
            } else {
                actionVisibility = 0;
            }
        } else {
            actionVisibility = 0;
        }
        // Null progress becomes 0.
        int progressValue = (dirtyFlags & 0x102000L) != 0L ? ViewDataBinding.safeUnbox(progress) : 0;
        long detailsVisibleDirty = dirtyFlags & 0x108000L;
        int detailsVisibility;
        if (detailsVisibleDirty != 0L) {
            boolean detailsVisibleValue = ViewDataBinding.safeUnbox(detailsVisible);
            if (detailsVisibleDirty != 0L) {
                dirtyFlags |= detailsVisibleValue ? 4398046511104L : 2199023255552L;
            }
            detailsVisibility = detailsVisibleValue ? 0 : gone;
        } else {
            detailsVisibility = 0;
        }
        // Bit 0x800000 was raised just above when extraVisible is false. statusVisible is then
        // read again even if only shade changed. Example: only setShadeVisible ran, mask 0x100,
        // status was skipped, extra is false, so status is re-read as true and the overlay turns
        // on.
        if ((dirtyFlags & 0x800000L) != 0L) {
            statusVisibleValue = ViewDataBinding.safeUnbox(statusVisible);
            if ((dirtyFlags & 0x100080L) != 0L) {
                if (statusVisibleValue) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // The overlay applies when the extra image or the status view is shown: extra true gives
        // true, otherwise the result follows statusVisible.
        long overlayDirty = dirtyFlags & 0x100380L;
        if (overlayDirty != 0L) {
            if (extraVisibleValue) {
                overlay = true;
            } else {
                overlay = statusVisibleValue;
            }
            if (overlayDirty != 0L) {
                if (overlay) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        // Bit 0x80000000 is raised only when the overlay came out false. Only then is the shade
        // gradient considered as the foreground.
        long gradientDirty = dirtyFlags & 0x80000000L;
        Drawable drawable;
        if (gradientDirty != 0L) {
            boolean shadeVisibleValue = ViewDataBinding.safeUnbox(shadeVisible);
            if (gradientDirty != 0L) {
                if (shadeVisibleValue) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x100100L) != 0L) {
                if (shadeVisibleValue) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if (shadeVisibleValue) {
                drawable = ResourceHelper.loadDrawable(gameImage.getContext(),
                        com.brisania.rewarded_play.R.drawable.half_black_overlay_to_transparent_gradient);
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
        }
        // Final foreground: the black overlay when the overlay applies; otherwise the gradient
        // when shade is visible, or null. Example: extra false, status false, shade true gives the
        // gradient. Outside this mask the foreground is left unchanged.
        long foregroundDirty = dirtyFlags & 0x100380L;
        if (foregroundDirty != 0L) {
            if (overlay) {
                drawable = ResourceHelper.loadDrawable(gameImage.getContext(),
                        com.brisania.rewarded_play.R.drawable.black_overlay);
            }
        } else {
            drawable = null;
        }
        if ((dirtyFlags & 0x102000L) != 0L) {
            progressBar.setProgress(progressValue);
        }
        if ((dirtyFlags & 0x100008L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0x100004L) != 0L) {
            titleText.setVisibility(titleVisibility);
        }
        if ((0x104000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        // The listeners never change, so they are attached only on a full rebind and not on each
        // setter.
        if ((0x100000L & dirtyFlags) != 0L) {
            BindingAdapters.setDebouncedClickListener(actionButton, actionClick);
            BindingAdapters.setDebouncedClickListener(installButton, installClick);
            BindingAdapters.setDebouncedClickListener(gameImage, gameImageClick);
            BindingAdapters.setDebouncedClickListener(extraImage, extraImageClick);
            BindingAdapters.setDebouncedClickListener(usageButton, usageClick);
            BindingAdapters.setDebouncedClickListener(detailsButton, detailsClick);
        }
        if ((dirtyFlags & 0x100800L) != 0L) {
            actionButton.setVisibility(actionVisibility);
        }
        // The alpha is written only when enabled or full rebind is dirty, and only on API level 11
        // or higher, where View.setAlpha exists.
        if ((dirtyFlags & 0x100002L) != 0L && getBuildSdkInt() >= 11) {
            installButton.setAlpha(primaryAlpha);
            primaryContainer.setAlpha(primaryAlpha);
        }
        if ((dirtyFlags & 0x100010L) != 0L) {
            installButton.setVisibility(installVisibility);
        }
        if ((dirtyFlags & 0x100080L) != 0L) {
            statusView.setVisibility(statusVisibility);
        }
        // View.setForeground exists only from API level 23, so older devices get no overlay or
        // gradient on gameImage.
        if (foregroundDirty != 0L && getBuildSdkInt() >= 23) {
            gameImage.setForeground(drawable);
        }
        // The mask covers imageUrl's bit 0x10000, bit 0x1000 (which no setter here raises) and
        // full rebind. The image options are read from the field whatever bits are dirty.
        if ((0x111000L & dirtyFlags) != 0L) {
            BindingAdapters.loadImage(gameImage, imageUrl,
                    ResourceHelper.loadDrawable(gameImage.getContext(),
                    com.brisania.rewarded_play.R.drawable.loadin_anim),
                    ResourceHelper.loadDrawable(gameImage.getContext(),
                    com.brisania.rewarded_play.R.drawable.rectangle_games_grid_round_black_overlay), 20, null,
                    imageOptions, 1, null, null);
        }
        // The same computed visibility is applied to extraImage and extraText, so the two always
        // show or hide together.
        if ((dirtyFlags & 0x100200L) != 0L) {
            extraImage.setVisibility(extraVisibility);
            extraText.setVisibility(extraVisibility);
        }
        // Reloads extraImage with the primaryLabel value whenever primaryLabel or full rebind is
        // dirty. Unlike gameImage, this load is passed no image options.
        if ((0x140000L & dirtyFlags) != 0L) {
            BindingAdapters.loadImage(extraImage, primaryLabel,
                    ResourceHelper.loadDrawable(extraImage.getContext(),
                    com.brisania.rewarded_play.R.drawable.loadin_anim),
                    ResourceHelper.loadDrawable(extraImage.getContext(),
                    com.brisania.rewarded_play.R.drawable.rectangle_games_grid_round_black_overlay), 20, null, null,
                    null, null, null);
        }
        if ((dirtyFlags & 0x100020L) != 0L) {
            usageButton.setVisibility(usageVisibility);
        }
        if ((0x120000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(extraText, extraLabel);
        }
        if ((dirtyFlags & 0x100100L) != 0L) {
            shadeView.setVisibility(shadeVisibility);
        }
        // The details button is the last view to update; no later step depends on it.
        if ((dirtyFlags & 0x108000L) != 0L) {
            detailsButton.setVisibility(detailsVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind; only the
        // setters do.
        return false;
    }
}
