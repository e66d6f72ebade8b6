/*
 * Binds a game-install card layout. The constructor pulls nine views out of the inflated
 * hierarchy. Each setter records its value, sets one bit in dirtyFlags and requests a rebind, and
 * executeBindings later copies only the changed values onto the views. Taps on the image view and
 * the installing text come back through onClick with source ids 1 and 2. From there they go to the
 * current listener along with the current view model.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class onEnteredHiddenState extends needsUpdate implements GiftCardProgressTileFragment.write {

    /**
     * Null, so mapBindings is told this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    /**
     * Carries source id 2 and is attached to the installing text, so its taps arrive as onClick
     * case 2.
     */
    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback1;

    /**
     * Taken from bindings[1] instead of being handed to the superclass, so this class sets its
     * visibility itself.
     */
    private final onInitializeAccessibilityNodeInfo mLoadingDots;

    /**
     * Bit map of pending changes: 1 view model, 2 listener, 4 progress, 8 overlay, 0x20
     * placeholder, 0x100 title, 0x200 image URL, 0x400 everything. Starting at -1 means a pass is
     * pending before invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.game_install_small_installing_text, 6);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.game_install_small_loading_dots, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.game_install_card_image, 8);
    }

    public onEnteredHiddenState(BindingComponent bindingComponents, View view) {
        this(bindingComponents, view,
                mapBindings(bindingComponents, view, 9, onEnteredHiddenState.bindingComponent, sViewsWithIds));
    }

    private onEnteredHiddenState(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressView) bindings[3], (com.google.android.material.button.MaterialButton) bindings[5]
                , (onInitializeAccessibilityNodeInfo) bindings[8], (getThemeResId) bindings[2]
                , (setShortcut) bindings[6], (AnimationHolder) bindings[7]
                , (setShortcut) bindings[4], (onInitializeAccessibilityNodeInfo) bindings[0]
        );
        // Tags on bound views are cleared after mapping, and the callbacks are built before
        // invalidateAll so the first pass, which carries 0x400, can attach them.
        mProgressBar.setTag(null);
        mInstallingText.setTag(null);
        mImageView.setTag(null);
        mTitleText.setTag(null);
        mCardView.setTag(null);
        mLoadingDots = (onInitializeAccessibilityNodeInfo) bindings[1];
        mLoadingDots.setTag(null);
        setRootTag(root);
        mCallback2 = new GiftCardProgressTileFragment(this, 2);
        mCallback1 = new GiftCardProgressTileFragment(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x400 is set, yet every mask tested in executeBindings includes it, so the next
            // pass reapplies all values and reattaches the click listeners.
            dirtyFlags = 1024L;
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
    public void setViewModel(WithLifecycleStateKt ViewModel) {
        // The view model reaches no view in executeBindings; onClick reads this field when a tap
        // arrives, so a new value takes effect on the next tap.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setListener(CardClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setProgress(Integer progress) {
        this.mProgress = progress;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setShowOverlay(Boolean showOverlay) {
        this.mShowOverlay = showOverlay;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setShowPlaceholder(Boolean showPlaceholder) {
        this.mShowPlaceholder = showPlaceholder;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean flag) {
        this.mFlag = flag;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WithLifecycleStateKt viewModel = this.mViewModel;
        CardClickListener listener = this.mListener;
        Integer progress = this.mProgress;
        Boolean showOverlay = this.mShowOverlay;
        Boolean showPlaceholder = this.mShowPlaceholder;
        String title = this.mTitle;
        String imageUrl = this.mImageUrl;

        int androidxDatabindingViewDataBindingSafeUnboxProgress = 0;
        boolean showOverlayGetValue = false;
        int progressBarVisibility = 0;
        int mImageViewImageTintAndroidColorHalfBlackOverlayMImageViewImageTintAndroidColorTransparent = 0;
        int installingTextVisibility = 0;
        boolean showPlaceholderGetValue = false;
        int loadingDotsVisibility = 0;
        // Mask 0x404 fires on a progress change or a full rebind, and safeUnbox turns a null
        // progress into 0.
        if ((dirtyFlags & 0x404L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxProgress = ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x408L) != 0) {


                showOverlayGetValue = ViewDataBinding.safeUnbox(showOverlay);
            if((dirtyFlags & 0x408L) != 0) {
                if(showOverlayGetValue) {
                        dirtyFlags |= 0x50000L;
                }
                else {
                        dirtyFlags |= 0x28000L;
                }
            }
                // With the overlay on, the image gets the half-black tint and the progress bar is
                // VISIBLE (0). Off or null gives a transparent tint and GONE (8).
                mImageViewImageTintAndroidColorHalfBlackOverlayMImageViewImageTintAndroidColorTransparent = showOverlayGetValue ? getColorFromResource(mImageView, com.brisania.rewarded_play.R.color.half_black_overlay) : getColorFromResource(mImageView, com.brisania.rewarded_play.R.color.transparent);
                progressBarVisibility = showOverlayGetValue ? 0 : 8;
        }
        if ((dirtyFlags & 0x420L) != 0) {


                showPlaceholderGetValue = ViewDataBinding.safeUnbox(showPlaceholder);
            if((dirtyFlags & 0x420L) != 0) {
                if(showPlaceholderGetValue) {
                        dirtyFlags |= 0x5000L;
                }
                else {
                        dirtyFlags |= 0x2800L;
                }
            }
                // Placeholder on hides the installing text (8) and shows the loading dots (0); off
                // or null reverses both.
                installingTextVisibility = showPlaceholderGetValue ? 8 : 0;
                loadingDotsVisibility = showPlaceholderGetValue ? 0 : 8;
        }
        if ((dirtyFlags & 0x404L) != 0) {

                this.mProgressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgress);
        }
        if ((dirtyFlags & 0x408L) != 0) {

                this.mProgressBar.setVisibility(progressBarVisibility);


            // ImageView.setImageTintList exists only from API 21, so older devices keep the image
            // untinted while the progress bar visibility is still applied.
            if(getBuildSdkInt() >= 21) {
                    this.mImageView.setImageTintList(performIntercept.createColorStateList(mImageViewImageTintAndroidColorHalfBlackOverlayMImageViewImageTintAndroidColorTransparent));
            }

        }
        // The callbacks never change, so they are attached only on a full rebind, not on every
        // property change.
        if ((dirtyFlags & 0x400L) != 0) {

                forGDPRUser.setOnClick(this.mInstallingText, mCallback2);
                forGDPRUser.setOnClick(this.mImageView, mCallback1);
        }
        if ((dirtyFlags & 0x420L) != 0) {

                this.mInstallingText.setVisibility(installingTextVisibility);

                this.mLoadingDots.setVisibility(loadingDotsVisibility);
        }
        // Mask 0x600 runs when the image URL changes or on a full rebind; the URL is passed on
        // with two drawables read from resources on each run.
        if ((dirtyFlags & 0x600L) != 0) {

                forGDPRUser.loadImage(this.mImageView, imageUrl, DrawableLoader.getDrawable(mImageView.getContext(), com.brisania.rewarded_play.R.drawable.loadin_anim), DrawableLoader.getDrawable(this.mImageView.getContext(), com.brisania.rewarded_play.R.drawable.rectangle_games_grid_round_black_overlay), null, null, null, 1, null, null);
        }
        if ((dirtyFlags & 0x500L) != 0) {


                resolveGravity.setTextIfChanged(this.mTitleText, title);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {

        // Fields are read at tap time, so the latest listener and view model are used. A missing
        // listener drops the tap, while a null view model is still passed on, and ids other than 1
        // and 2 do nothing.
        switch (sourceId) {
            case 1: {
                WithLifecycleStateKt viewModel = this.mViewModel;
                CardClickListener listener = this.mListener;
                if (listener != null) {

                    listener.onOfferSelected(viewModel, "image");
                }
                break;
            }
            case 2: {
                WithLifecycleStateKt viewModel = this.mViewModel;
                CardClickListener listener = this.mListener;
                if (listener != null) {

                    listener.onOfferSelected(viewModel, "button");
                }
                break;
            }
        }
    }
    /**
     * Always false: no observed field of this binding can trigger a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
