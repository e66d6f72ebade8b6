/*
 * Keeps a tile's text, image and visibility in step with observable values that a fragment
 * exposes. setFragment and the change handlers only set bits in a shared 64-bit dirty mask under
 * the object's lock and then ask for a rebind. executeBindings later takes and clears that mask,
 * re-reads from the fragment only the groups whose bits are set, moves each observable slot's
 * listener to the current object, and then writes only the matching views. Bit 11 (new fragment)
 * and bit 12 (invalidateAll) belong to every group mask, so either one refreshes everything. The
 * constructor maps the views and calls invalidateAll, so a full first bind is always scheduled.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GiftCardProgressTileBinding extends GiftCardProgressBinding   {

    /**
     * Null because this layout includes no other bound layouts; the value is handed to mapBindings
     * unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to the fixed indexes 14 to 18 of the array that mapBindings fills, so the
     * constructor can pick those views out by position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.giftcard_progress_tile_content_container, 14);
        sViewsWithIds.put(R.id.giftCardProgress, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.tlc_credit_what_is_this, 17);
        sViewsWithIds.put(R.id.gift_card_redeem_text, 18);
    }
    // views
    @NonNull
    private final LabelView buttonTextView;
    /**
     * Shown or hidden by the Completed value, together with progressContainer.
     */
    @NonNull
    private final ContainerLayout dividerView;
    /**
     * Shows the text of the observable returned by getTimerText.
     */
    @NonNull
    private final LabelView headerView;
    /**
     * VISIBLE when the Pending value is true, and GONE when it is false or no fragment is set.
     */
    @NonNull
    private final ContainerLayout pendingView;
    /**
     * Shows the title text, which becomes null when there is no fragment or no title observable.
     */
    @NonNull
    private final LabelView titleText;
    /**
     * Follows the boolean returned by getTopMarginApplied, and is GONE when that is false or no
     * fragment is set.
     */
    @NonNull
    private final ContainerLayout topMarginView;

    /**
     * mapBindings walks the root and returns an array of 19 views, indexed 0 to 18, which the
     * private constructor unpacks.
     */
    public GiftCardProgressTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Indexes 14 to 18 come from sViewsWithIds. The other indexes come from views that
        // mapBindings finds by their binding tags, which is why the constructor clears those tags
        // afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the mapped array between the superclass view fields and this class's own final
     * fields. A view whose layout type does not match its cast throws ClassCastException here.
     */
    private GiftCardProgressTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots. It matches localFieldId 0 to 11 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 12, (IconView) bindings[1], (LabelView) bindings[5], (LabelView) bindings[4], (ContainerLayout) bindings[15], (LabelView) bindings[18], (IconView) bindings[13], (com.google.android.material.button.MaterialButton) bindings[12], (ContainerLayout) bindings[0], (ContainerLayout) bindings[14], (ProgressView) bindings[16], (LabelView) bindings[8], (ContainerLayout) bindings[2], (LabelView) bindings[17]);
        // Each view found through its binding tag has that tag reset to null once a field holds
        // it. The five id-mapped views at indexes 14 to 18 are left as they are.
        this.geoRestrictedOverlayIcon.setTag(null);
        this.ratingBar.setTag(null);
        this.giftCardImage.setTag(null);
        this.progressValue.setTag(null);
        this.actionButton.setTag(null);
        this.creditsLabel.setTag(null);
        // This class keeps the views at indexes 10, 11, 3, 6, 7 and 9 for itself.
        this.pendingView = (ContainerLayout) bindings[10];
        this.pendingView.setTag(null);
        this.topMarginView = (ContainerLayout) bindings[11];
        this.topMarginView.setTag(null);
        this.buttonTextView = (LabelView) bindings[3];
        this.buttonTextView.setTag(null);
        this.titleText = (LabelView) bindings[6];
        this.titleText.setTag(null);
        this.dividerView = (ContainerLayout) bindings[7];
        this.dividerView.setTag(null);
        this.headerView = (LabelView) bindings[9];
        this.headerView.setTag(null);
        this.subtitleText.setTag(null);
        this.progressContainer.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting mask with flag 12 and schedules the first bind, which
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so pending bits are dropped. This is enough
                // because flag 12 alone already selects every group in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        // Asks the framework to run executeBindings later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, reading the mask under the same lock that the
        // setters and change handlers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.brisania.lr_android.ui.rooms.tiles.GiftCardProgressTileFragment Fragment) {
        // Null is accepted: executeBindings then leaves every text null, makes progressValue
        // INVISIBLE and makes the other bound views GONE.
        this.giftCardFragment = Fragment;
        synchronized(this) {
            // Flag 11 is part of every group mask, so a new fragment re-reads all values and
            // re-registers every observable slot.
            mDirtyFlags |= 0x800L;
        }
        // 58 is the same variable id that setVariable dispatches on.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration for that observable. Slots 0 to 10
        // match flags 0x1 to 0x400, and slot 11 matches flag 0x800000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeader((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCompleted((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCreditsEarned((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelPending((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelCredits((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTopMarginApplied((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeFragmentIconVisible((androidx.databinding.Observable) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which reports a change of the whole observable, sets bit 0x1 and returns
     * true. Any other id returns false and leaves the mask alone. The handlers below repeat this
     * pattern with their own bits.
     */
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompleted(ObservableBoolean ViewModelCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditsEarned(ObservableBoolean ViewModelCreditsEarned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPending(ObservableBoolean ViewModelPending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCredits(ObservableField<java.lang.String> ViewModelCredits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopMarginApplied(ObservableBoolean ViewModelTopMarginApplied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 23 rather than bit 11, because bit 11 already stands for a new fragment.
     */
    private boolean onChangeFragmentIconVisible(androidx.databinding.Observable FragmentIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change that arrives while this pass runs
        // sets a fresh bit, and the next pass handles it instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the fragment or an observable is null, so texts become null
        // and the booleans stay false.
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelDescriptionGet = null;
        boolean viewModelCompletedGet = false;
        int viewModelCompletedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHeaderGet = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelButtonTextGet = null;
        // Read once, so every group in this pass works from the same fragment.
        com.brisania.lr_android.ui.rooms.tiles.GiftCardProgressTileFragment fragment = this.giftCardFragment;
        ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelCreditsGet = null;
        boolean viewModelCreditsEarnedGet = false;
        int viewModelCreditsEarnedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelImageUrlGet = null;
        ObservableField<java.lang.String> viewModelDescription = null;
        ObservableField<java.lang.String> viewModelCredits = null;
        boolean viewModelIsEndedGet = false;
        androidx.databinding.Observable fragmentIconVisible = null;
        ObservableField<java.lang.String> viewModelSubtitle = null;
        ObservableBoolean viewModelPending = null;
        boolean viewModelPendingGet = false;
        int viewModelPendingViewVISIBLEViewGONE = 0;
        boolean viewModelTopMarginAppliedGet = false;
        int viewModelTopMarginAppliedViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> viewModelHeader = null;
        ObservableBoolean viewModelCreditsEarned = null;
        ObservableBoolean viewModelCompleted = null;
        int viewModelIsEndedViewVISIBLEViewINVISIBLE = 0;
        ObservableBoolean viewModelTopMarginApplied = null;
        ObservableField<java.lang.String> viewModelButtonText = null;

        // 0x801fff covers flags 0 to 12 and flag 23, which are all the bits that onFieldChange,
        // setFragment and invalidateAll can set.
        if ((dirtyFlags & 0x801fffL) != 0) {


            // Each group mask is its own bit plus 0x800 and 0x1000. For the title that is 0x1 |
            // 0x800 | 0x1000 = 0x1801, so a title change, a new fragment or invalidateAll each run
            // this group.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (fragment != null) {
                        // read ViewModel.Title
                        viewModelTitle = fragment.getTitleText();
                    }
                    // updateRegistration moves the slot 0 listener to the current observable, or
                    // drops it when that observable is null, so that later set calls reach
                    // onFieldChange.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.Title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (fragment != null) {
                        // read ViewModel.Subtitle
                        viewModelSubtitle = fragment.getFooterText();
                    }
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read ViewModel.Subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (fragment != null) {
                        // read ViewModel.Description
                        viewModelDescription = fragment.getStatusText();
                    }
                    updateRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read ViewModel.Description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (fragment != null) {
                        // read ViewModel.Header
                        viewModelHeader = fragment.getTimerText();
                    }
                    updateRegistration(3, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read ViewModel.Header.get()
                        viewModelHeaderGet = viewModelHeader.get();
                    }
            }
            // When the value is false or there is no fragment, the group yields GONE for both
            // dividerView and progressContainer.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (fragment != null) {
                        // read ViewModel.Completed
                        viewModelCompleted = fragment.getProgressVisible();
                    }
                    updateRegistration(4, viewModelCompleted);


                    if (viewModelCompleted != null) {
                        // read ViewModel.Completed.get()
                        viewModelCompletedGet = viewModelCompleted.get();
                    }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelCompletedGet) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                }


                    // read ViewModel.Completed.get() ? View.VISIBLE : View.GONE
                    viewModelCompletedViewVISIBLEViewGONE = ((viewModelCompletedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (fragment != null) {
                        // read ViewModel.ButtonText
                        viewModelButtonText = fragment.getButtonText();
                    }
                    updateRegistration(5, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read ViewModel.ButtonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (fragment != null) {
                        // read ViewModel.ImageUrl
                        viewModelImageUrl = fragment.getImageUrl();
                    }
                    updateRegistration(6, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read ViewModel.ImageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // isEnded is read from the fragment's iconVisible observable, registered on slot 11.
            // It is re-read when it changes, the fragment is set or everything is invalidated.
            if ((dirtyFlags & 0x801800L) != 0) {

                    // This value comes from a field of the fragment rather than a getter. It maps
                    // false to INVISIBLE, so progressValue keeps its layout space when hidden.
                    if (fragment != null) {
                        // read ViewModel.isEnded
                        fragmentIconVisible = fragment.iconVisible;
                        viewModelIsEndedGet = fragment.iconVisible.get();
                    }
                    // With no fragment, slot 11 is given a null observable and isEnded stays
                    // false.
                    updateRegistration(11, fragmentIconVisible);
                if((dirtyFlags & 0x801800L) != 0) {
                    if(viewModelIsEndedGet) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                }


                    // read ViewModel.isEnded ? View.VISIBLE : View.INVISIBLE
                    viewModelIsEndedViewVISIBLEViewINVISIBLE = ((viewModelIsEndedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The getFooterVisible observable decides whether actionButton is VISIBLE or GONE.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (fragment != null) {
                        // read ViewModel.CreditsEarned
                        viewModelCreditsEarned = fragment.getFooterVisible();
                    }
                    updateRegistration(7, viewModelCreditsEarned);


                    if (viewModelCreditsEarned != null) {
                        // read ViewModel.CreditsEarned.get()
                        viewModelCreditsEarnedGet = viewModelCreditsEarned.get();
                    }
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelCreditsEarnedGet) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                }


                    // read ViewModel.CreditsEarned.get() ? View.VISIBLE : View.GONE
                    viewModelCreditsEarnedViewVISIBLEViewGONE = ((viewModelCreditsEarnedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The getLoadingVisible observable decides whether pendingView is VISIBLE or GONE.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (fragment != null) {
                        // read ViewModel.Pending
                        viewModelPending = fragment.getLoadingVisible();
                    }
                    updateRegistration(8, viewModelPending);


                    if (viewModelPending != null) {
                        // read ViewModel.Pending.get()
                        viewModelPendingGet = viewModelPending.get();
                    }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelPendingGet) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                }


                    // read ViewModel.Pending.get() ? View.VISIBLE : View.GONE
                    viewModelPendingViewVISIBLEViewGONE = ((viewModelPendingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text of the getCreditsText observable becomes the text of ratingBar.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (fragment != null) {
                        // read ViewModel.Credits
                        viewModelCredits = fragment.getCreditsText();
                    }
                    updateRegistration(9, viewModelCredits);


                    if (viewModelCredits != null) {
                        // read ViewModel.Credits.get()
                        viewModelCreditsGet = viewModelCredits.get();
                    }
            }
            // Mask 0x1c00 runs this group for flag 10, 11 or 12. The boolean comes straight from
            // the fragment and stays false when no fragment is set.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (fragment != null) {
                        // read ViewModel.TopMarginApplied
                        viewModelTopMarginAppliedGet = fragment.getTopMarginApplied();
                    }
                    updateRegistration(10, viewModelTopMarginApplied);


                    if (viewModelTopMarginApplied != null) {
                        // read ViewModel.TopMarginApplied.get()
                        viewModelTopMarginAppliedGet = viewModelTopMarginApplied.get();
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelTopMarginAppliedGet) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                }


                    // read ViewModel.TopMarginApplied.get() ? View.VISIBLE : View.GONE
                    viewModelTopMarginAppliedViewVISIBLEViewGONE = ((viewModelTopMarginAppliedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write is guarded by the same mask as the group it reads from. For example, a
        // Credits change alone sets 0x200, which matches only 0x1a00, so only the text of
        // ratingBar is rewritten.
        if ((dirtyFlags & 0x1840L) != 0) {

            // Passes the image URL, which may be null, and a drawable loaded through the view's
            // own context. The other arguments are passed exactly as written.
            ViewBindingAdapters.loadImage(this.geoRestrictedOverlayIcon,     viewModelImageUrlGet     , null, AppCompatResources.getDrawable(this.geoRestrictedOverlayIcon.getContext(), R.drawable.amazon_gift),     15,     null,     null,     null,     null,     null);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.ratingBar, viewModelCreditsGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.giftCardImage, viewModelDescriptionGet);
        }
        // 0x801800 is the only write mask that contains flag 23, so an iconVisible change updates
        // only progressValue.
        if ((dirtyFlags & 0x801800L) != 0) {

            this.progressValue.setVisibility(viewModelIsEndedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.actionButton.setVisibility(viewModelCreditsEarnedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.pendingView.setVisibility(viewModelPendingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.topMarginView.setVisibility(viewModelTopMarginAppliedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.buttonTextView, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // A single Completed value sets the visibility of both dividerView and progressContainer.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.dividerView.setVisibility(viewModelCompletedViewVISIBLEViewGONE);
            this.progressContainer.setVisibility(viewModelCompletedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.headerView, viewModelHeaderGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Title
        flag 1 (0x2L): viewModel.Subtitle
        flag 2 (0x4L): viewModel.Description
        flag 3 (0x8L): viewModel.Header
        flag 4 (0x10L): viewModel.Completed
        flag 5 (0x20L): viewModel.ButtonText
        flag 6 (0x40L): viewModel.ImageUrl
        flag 7 (0x80L): viewModel.CreditsEarned
        flag 8 (0x100L): viewModel.Pending
        flag 9 (0x200L): viewModel.Credits
        flag 10 (0x400L): viewModel.TopMarginApplied
        flag 11 (0x800L): fragment
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.isEnded ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): viewModel.isEnded ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): viewModel.TopMarginApplied.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.TopMarginApplied.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.Completed.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.Completed.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.CreditsEarned.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.CreditsEarned.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.Pending.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.Pending.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): fragment.iconVisible
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 58, the fragment variable, is accepted, and its cast throws ClassCastException
        // for any other non-null type. Any other id returns false without side effects.
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((com.brisania.lr_android.ui.rooms.tiles.GiftCardProgressTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
