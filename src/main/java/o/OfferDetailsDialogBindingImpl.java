/*
 * Binds the offer details dialog layout to an OfferDetailsModel, the dialog fragment, a
 * ReviewCarouselFragment and the observable flags and strings the fragment exposes. Setters and
 * observable-change callbacks only OR bits into the shared dirtyFlags mask and ask for a rebind.
 * executeBindings later takes and clears that mask under the lock, re-reads the inputs, computes
 * texts, image URLs and visibilities, and writes only the views whose bits were set. Click
 * listeners built in the constructor route back through handleClick to the fragment's click
 * methods. An included trial bonus binding is invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package o;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public class OfferDetailsDialogBindingImpl extends OfferDetailsDialogBinding implements ClickListener.OnClickHandler {

    /**
     * Declares one include: the view in binding slot 4 hosts the element_trial_bonus layout, and
     * its binding is placed in slot 30 of the 43-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to binding slots 31 to 42, so mapBindings can also place views that carry no
     * binding tag; those slots are handed to the superclass constructor.
     */
    private static final SparseIntArray viewIds;
    // each set bit marks a part of the layout that has to be rebound
    private long dirtyFlags = -1L;
    /**
     * Root view from slot 0; its only use here is clearing its tag in the constructor.
     */
    private final CompatLinearLayout contentContainer;
    /**
     * Slot 15; its visibility follows the fragment's isDetailsVisible result together with
     * detailsView.
     */
    private final CompatImageView dialogDetails;
    /**
     * Slot 20; its text is the value of the fragment's publisher observable.
     */
    private final CompatTextView sizeView;
    /**
     * Slot 7; its text is the category from the model's appDetails.
     */
    private final CompatTextView ageRatingView;
    /**
     * Slot 8; shows the formatted review count computed from reviewFragment and the model.
     */
    private final CompatTextView reviewCountView;
    /**
     * Slot 9; its visibility follows the fragment's isFree flag.
     */
    private final CompatTextView installingProgressView;
    /**
     * Each listener is built with the id that handleClick switches on: 6 rating, 4 about, 5
     * install state, 1 install, 2 back, 3 more. They are attached to views only when the
     * full-rebind bit 0x80000 is set.
     */
    private final View.OnClickListener ratingClickListener;
    private final View.OnClickListener aboutClickListener;
    private final View.OnClickListener installStateClickListener;
    private final View.OnClickListener installClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener moreClickListener;

    static {
        // 43 is the total number of binding slots; the public constructor passes the same count to
        // mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(43);
        includedLayouts.setIncludes(4, new String[]{"element_trial_bonus"},
                new int[]{30}, new int[]{com.brisania.rewarded_play.R.layout.element_trial_bonus});
        viewIds = new SparseIntArray();
        viewIds.put(com.brisania.rewarded_play.R.id.offer_details_modal_nsv, 31);
        viewIds.put(com.brisania.rewarded_play.R.id.app_user_details, 32);
        viewIds.put(com.brisania.rewarded_play.R.id.offer_screen_install_state, 33);
        viewIds.put(com.brisania.rewarded_play.R.id.offer_screen_install_state_installing_progress, 34);
        viewIds.put(com.brisania.rewarded_play.R.id.offer_screen_install_button, 35);
        viewIds.put(com.brisania.rewarded_play.R.id.offer_screen_about_this_app, 36);
        viewIds.put(com.brisania.rewarded_play.R.id.offer_screen_rating_image, 37);
        viewIds.put(com.brisania.rewarded_play.R.id.offer_details_modal_esrb_question, 38);
        viewIds.put(com.brisania.rewarded_play.R.id.offer_screen_app_details_spacer, 39);
        viewIds.put(com.brisania.rewarded_play.R.id.offer_screen_dialog_details, 40);
        viewIds.put(com.brisania.rewarded_play.R.id.offer_screen_spacer, 41);
        viewIds.put(com.brisania.rewarded_play.R.id.offer_screen_dialog_footer, 42);
    }

    /**
     * mapBindings walks the inflated root and fills an Object[43] indexed by binding slot, using
     * the include and id tables; the private constructor then takes each view from its slot.
     */
    public OfferDetailsDialogBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43,
                includedLayouts, viewIds));
    }

    private OfferDetailsDialogBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable ids, matching cases 0 to 15 of onFieldChange; the
        // other arguments pass the slot views and the included binding from slot 30 to the
        // superclass.
        super(bindingComponent, root, 16, (CompatLinearLayout) bindings[32], (CompatImageView) bindings[2],
                (MaterialButton) bindings[12], (CompatLinearLayout) bindings[4], (CompatImageView) bindings[3],
                (CompatImageView) bindings[38], (ScrollingContainer) bindings[31], (CompatTextView) bindings[6],
                (CompatTextView) bindings[5], (ContentLayout) bindings[1], (CompatTextView) bindings[36],
                (CompatLinearLayout) bindings[21], (CompatTextView) bindings[25], (CompatTextView) bindings[24],
                (CompatTextView) bindings[23], (SpacerLayout) bindings[39], (CompatTextView) bindings[22],
                (CompatTextView) bindings[16], (MaterialButton) bindings[27], (CompatLinearLayout) bindings[40],
                (CompatTextView) bindings[42], (CompatTextView) bindings[26], (SectionLayout) bindings[17],
                (CompatTextView) bindings[18], (MaterialButton) bindings[28], (CompatImageView) bindings[29],
                (InstallButton) bindings[35], (CompatLinearLayout) bindings[33],
                (CompatLinearLayout) bindings[10], (InstallProgressBar) bindings[34],
                (CompatTextView) bindings[11], (CompatLinearLayout) bindings[13], (CompatTextView) bindings[14],
                (DividerView) bindings[19], (CompatImageView) bindings[37], (SpacerLayout) bindings[41],
                (OfferScreenDialogTrialBonusBinding) bindings[30]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // views carry no leftover tag after binding.
        this.installButton.setTag(null);
        this.backButton.setTag(null);
        this.contentContainer = (CompatLinearLayout) bindings[0];
        this.contentContainer.setTag(null);
        this.dialogDetails = (CompatImageView) bindings[15];
        this.dialogDetails.setTag(null);
        this.sizeView = (CompatTextView) bindings[20];
        this.sizeView.setTag(null);
        this.ageRatingView = (CompatTextView) bindings[7];
        this.ageRatingView.setTag(null);
        this.reviewCountView = (CompatTextView) bindings[8];
        this.reviewCountView.setTag(null);
        this.installingProgressView = (CompatTextView) bindings[9];
        this.installingProgressView.setTag(null);
        this.headerLayout.setTag(null);
        this.appIcon.setTag(null);
        this.publisherText.setTag(null);
        this.titleText.setTag(null);
        this.headerImage.setTag(null);
        this.dialogFooter.setTag(null);
        this.appNameText.setTag(null);
        this.installLabel.setTag(null);
        this.loadingView.setTag(null);
        this.ratingView.setTag(null);
        this.headerTitleText.setTag(null);
        this.installStateButton.setTag(null);
        this.aboutButton.setTag(null);
        this.descriptionText.setTag(null);
        this.moreLessText.setTag(null);
        this.ratingButton.setTag(null);
        this.detailsImage.setTag(null);
        this.installedView.setTag(null);
        this.displayTitleText.setTag(null);
        this.notInstalledView.setTag(null);
        this.detailsView.setTag(null);
        this.expandedView.setTag(null);
        // Registers the included trial bonus binding as a child of this one.
        setContainedBinding(this.trialBonusBinding);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        ratingClickListener = new ClickListener(this, 6);
        aboutClickListener = new ClickListener(this, 4);
        installStateClickListener = new ClickListener(this, 5);
        // Ids 1 and 5 both end up in onInstallClick, so the install button and the install state
        // button act the same.
        installClickListener = new ClickListener(this, 1);
        backClickListener = new ClickListener(this, 2);
        moreClickListener = new ClickListener(this, 3);
        // Replaces the initial -1 mask with the single full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so pending bits are dropped; that loses nothing because
        // 0x80000 is part of every mask tested in executeBindings and alone recomputes every view.
        synchronized (this) {
            dirtyFlags = 0x80000L;
        }
        // The child is invalidated too, so its views are recomputed when executeBindingsOn runs it
        // at the end of the next pass.
        trialBonusBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's mask is non-zero or the included child still has
     * pending bindings; the mask is read under the same lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (trialBonusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setOfferDetails(OfferDetailsModel offerDetails) {
        // The field is stored before the bit is set, so any pass that sees bit 0x10000 also sees
        // the new model; the bit drives the title, description, publisher, category, icon and
        // review count views.
        this.offerDetails = offerDetails;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding under this BR id, then schedules a rebind.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setFragment(com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment fragment) {
        // Bit 0x20000 is part of every fragment-derived mask, so a new fragment makes
        // executeBindings re-read and re-register each observable it exposes and re-query
        // isDetailsVisible.
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setReviewFragment(ReviewCarouselFragment reviewFragment) {
        // Bit 0x40000 only affects the review count text, which is computed from this fragment and
        // the current model.
        this.reviewFragment = reviewFragment;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the included binding so both bindings observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        trialBonusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable was registered under, and it selects which bit to
        // set; case 2 receives the included trial bonus binding object. When this returns true the
        // data binding runtime schedules a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeIsInstalled((ObservableFlag) object, fieldId);
            }
            case 1: {
                return onChangeDisplayTitle((ObservableValue<String>) object, fieldId);
            }
            case 2: {
                return onChangeProgress((OfferScreenDialogTrialBonusBinding) object, fieldId);
            }
            case 3: {
                return onChangeIsLoading((ObservableFlag) object, fieldId);
            }
            case 4: {
                return onChangeIsFree((ObservableFlag) object, fieldId);
            }
            case 5: {
                return onChangeAppName((ObservableValue<String>) object, fieldId);
            }
            case 6: {
                return onChangeIsRated((ObservableFlag) object, fieldId);
            }
            case 7: {
                return onChangeIsExpanded((ObservableFlag) object, fieldId);
            }
            case 8: {
                return onChangeIsInstallable((ObservableFlag) object, fieldId);
            }
            case 9: {
                return onChangeDescription((ObservableValue<String>) object, fieldId);
            }
            case 10: {
                return onChangePublisher((ObservableValue<String>) object, fieldId);
            }
            case 11: {
                return onChangeHasRating((ObservableFlag) object, fieldId);
            }
            case 12: {
                return onChangeIsRatingVisible((ObservableFlag) object, fieldId);
            }
            case 13: {
                return onChangeHasReviews((ObservableFlag) object, fieldId);
            }
            case 14: {
                return onChangeIsOpenable((ObservableFlag) object, fieldId);
            }
            case 15: {
                return onChangeDialogFooter((ObservableFlag) object, fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the whole-object change, counts; it marks bit 0x1 so installedView and
     * notInstalledView are recomputed. Any other property id returns false and leaves the mask
     * alone.
     */
    private boolean onChangeIsInstalled(ObservableFlag isInstalled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern: bit 0x2 refreshes displayTitleText from the display title observable.
     */
    private boolean onChangeDisplayTitle(ObservableValue<String> displayTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the included trial bonus binding: fieldId 0 marks bit 0x4.
     */
    private boolean onChangeProgress(OfferScreenDialogTrialBonusBinding trialBonus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes loadingView's visibility.
     */
    private boolean onChangeIsLoading(ObservableFlag isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes installingProgressView's visibility.
     */
    private boolean onChangeIsFree(ObservableFlag isFree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes the text of appNameText.
     */
    private boolean onChangeAppName(ObservableValue<String> appName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes moreLessText's visibility.
     */
    private boolean onChangeIsRated(ObservableFlag isRated, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes expandedView's visibility.
     */
    private boolean onChangeIsExpanded(ObservableFlag isExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes the visibility of appNameText and installLabel.
     */
    private boolean onChangeIsInstallable(ObservableFlag isInstallable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 reloads the image in detailsImage.
     */
    private boolean onChangeDescription(ObservableValue<String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 refreshes the text of sizeView.
     */
    private boolean onChangePublisher(ObservableValue<String> publisher, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 refreshes ratingView's visibility.
     */
    private boolean onChangeHasRating(ObservableFlag hasRating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes the more/less label of moreLessText.
     */
    private boolean onChangeIsRatingVisible(ObservableFlag isRatingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 refreshes backButton's visibility.
     */
    private boolean onChangeHasReviews(ObservableFlag hasReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 refreshes the visibility of the trial bonus root view.
     */
    private boolean onChangeIsOpenable(ObservableFlag isOpenable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 refreshes dialogFooter's visibility.
     */
    private boolean onChangeDialogFooter(ObservableFlag dialogFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change arriving during this pass sets bits in the
        // field for the next pass instead of being wiped when this pass ends.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Inputs are read once into locals so every view in this pass uses the same model and
        // fragments.
        OfferDetailsModel offerDetails = this.offerDetails;
        com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment fragment = this.fragment;
        ReviewCarouselFragment reviewFragment = this.reviewFragment;
        String displayTitle;
        String description;
        String publisherName;
        String category;
        String reviewCountText;
        String iconUrl;
        // 0xd0000 covers offerDetails, reviewFragment or a full rebind. Example: after only
        // setReviewFragment the mask is 0x40000, so this block runs but the inner 0x90000 branch
        // is skipped and only the review count is recomputed.
        if ((dirtyFlags & 0xd0000L) != 0L) {
            if ((dirtyFlags & 0x90000L) != 0L) {
                AppDetails appDetails;
                // A null model yields null texts and a null appDetails, so the matching views get
                // null text.
                if (offerDetails != null) {
                    displayTitle = offerDetails.displayTitle;
                    appDetails = offerDetails.appDetails;
                    description = offerDetails.description;
                    publisherName = offerDetails.publisherName;
                } else {
                    description = null;
                    publisherName = null;
                    displayTitle = null;
                    appDetails = null;
                }
                // The icon URL is built from the whole model, and the call is made even when the
                // model is null.
                iconUrl = ImageUrlFormatter.INSTANCE.buildIconUrl(offerDetails);
                if (appDetails != null) {
                    category = appDetails.category;
                } else {
                    category = null;
                }
            } else {
                description = null;
                publisherName = null;
                displayTitle = null;
                iconUrl = null;
                category = null;
            }
            // Without a review fragment the count is 0, which is still passed to the formatter and
            // shown.
            int reviewCount = reviewFragment != null ? reviewFragment.countReviews(offerDetails) : 0;
            String formattedReviewCount = RatingFormatter.INSTANCE.formatCountReviews(Integer.valueOf(reviewCount));
            // A null formatter result leaves reviewCountView with null text.
            if (formattedReviewCount != null) {
                reviewCountText = formattedReviewCount.toString();
            } else {
                reviewCountText = null;
            }
        } else {
            // Placeholders only: every view using these values is written under the same mask, so
            // these defaults never reach a view.
            reviewCountText = null;
            description = null;
            publisherName = null;
            displayTitle = null;
            category = null;
            iconUrl = null;
        }
        int detailsVisibility;
        int installedVisibility;
        String displayTitleValue;
        int notInstalledVisibility;
        int footerVisibility;
        int freeVisibility;
        int expandedVisibility;
        int ratedVisibility;
        String descriptionUrl;
        String publisher;
        int ratingVisibility;
        String moreLessLabel;
        int reviewsVisibility;
        int openableVisibility;
        int loadingVisibility;
        String appName;
        int installableVisibility;
        // 0xafffb covers a full rebind, the fragment, or any observable bit except 0x4. Each block
        // below re-reads one fragment observable when the full, fragment or its own bit is set;
        // for example a loading change gives mask 0x8, and 0x8 & 0xa0008 is non-zero, so of these
        // blocks only the loading one and the details block's check run, and only the loading
        // block matches.
        if ((dirtyFlags & 0xafffbL) != 0L) {
            long installedFlags = dirtyFlags & 0xa0001L;
            if (installedFlags != 0L) {
                ObservableFlag flag;
                // A null fragment gives a null observable; registering null under the id drops the
                // earlier registration, so the previous fragment's flag stops triggering rebinds.
                if (fragment != null) {
                    flag = fragment.isInstalled();
                } else {
                    flag = null;
                }
                // Registering under local id 0 makes later changes of this flag arrive in
                // onFieldChange case 0.
                updateRegistration(0, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (installedFlags != 0L) {
                    // ORs one of two bits, chosen by the value, into the local copy only; the
                    // field was already cleared at the start of the pass.
                    dirtyFlags |= value ? 35186519572480L : 17593259786240L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE: installed shows installedView and hides
                // notInstalledView, otherwise the reverse; a missing flag counts as false.
                installedVisibility = value ? 0 : 8;
                notInstalledVisibility = value ? 8 : 0;
            } else {
                installedVisibility = 0;
                notInstalledVisibility = 0;
            }
            // Display title observable, registered under id 1; its value becomes
            // displayTitleText's text.
            if ((dirtyFlags & 0xa0002L) != 0L) {
                ObservableValue<String> observable;
                if (fragment != null) {
                    observable = fragment.getDisplayTitle();
                } else {
                    observable = null;
                }
                updateRegistration(1, observable);
                if (observable != null) {
                    displayTitleValue = observable.get();
                } else {
                    displayTitleValue = null;
                }
            } else {
                displayTitleValue = null;
            }
            // Loading true makes loadingView visible; false or a missing flag makes it gone.
            long loadingFlags = dirtyFlags & 0xa0008L;
            if (loadingFlags != 0L) {
                ObservableFlag flag;
                if (fragment != null) {
                    flag = fragment.isLoading();
                } else {
                    flag = null;
                }
                updateRegistration(3, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (loadingFlags != 0L) {
                    dirtyFlags |= value ? 34359738368L : 17179869184L;
                }
                if (!value) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            // The free flag controls installingProgressView's visibility: true visible, false or
            // missing gone.
            long freeFlags = dirtyFlags & 0xa0010L;
            if (freeFlags != 0L) {
                ObservableFlag flag;
                if (fragment != null) {
                    flag = fragment.isFree();
                } else {
                    flag = null;
                }
                updateRegistration(4, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (freeFlags != 0L) {
                    dirtyFlags |= value ? 2097152L : 1048576L;
                }
                if (!value) {
                    freeVisibility = 8;
                } else {
                    freeVisibility = 0;
                }
            } else {
                freeVisibility = 0;
            }
            // App name observable, registered under id 5; its value becomes appNameText's text.
            if ((dirtyFlags & 0xa0020L) != 0L) {
                ObservableValue<String> observable;
                if (fragment != null) {
                    observable = fragment.getAppName();
                } else {
                    observable = null;
                }
                updateRegistration(5, observable);
                if (observable != null) {
                    appName = observable.get();
                } else {
                    appName = null;
                }
            } else {
                appName = null;
            }
            // The rated flag controls moreLessText's visibility: true visible, false or missing
            // gone.
            long ratedFlags = dirtyFlags & 0xa0040L;
            if (ratedFlags != 0L) {
                ObservableFlag flag;
                if (fragment != null) {
                    flag = fragment.isRated();
                } else {
                    flag = null;
                }
                updateRegistration(6, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (ratedFlags != 0L) {
                    dirtyFlags |= value ? 137438953472L : 68719476736L;
                }
                if (!value) {
                    ratedVisibility = 8;
                } else {
                    ratedVisibility = 0;
                }
            } else {
                ratedVisibility = 0;
            }
            // The expanded flag controls expandedView's visibility in the same visible/gone way.
            long expandedFlags = dirtyFlags & 0xa0080L;
            if (expandedFlags != 0L) {
                ObservableFlag flag;
                if (fragment != null) {
                    flag = fragment.isExpanded();
                } else {
                    flag = null;
                }
                updateRegistration(7, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (expandedFlags != 0L) {
                    dirtyFlags |= value ? 134217728L : 67108864L;
                }
                if (!value) {
                    expandedVisibility = 8;
                } else {
                    expandedVisibility = 0;
                }
            } else {
                expandedVisibility = 0;
            }
            // The installable flag controls both appNameText's and installLabel's visibility.
            long installableFlags = dirtyFlags & 0xa0100L;
            if (installableFlags != 0L) {
                ObservableFlag flag;
                if (fragment != null) {
                    flag = fragment.isInstallable();
                } else {
                    flag = null;
                }
                updateRegistration(8, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (installableFlags != 0L) {
                    dirtyFlags |= value ? 8388608L : 4194304L;
                }
                if (!value) {
                    installableVisibility = 8;
                } else {
                    installableVisibility = 0;
                }
            } else {
                installableVisibility = 0;
            }
            // The description observable's value is used as the image URL for detailsImage, not as
            // text.
            if ((dirtyFlags & 0xa0200L) != 0L) {
                ObservableValue<String> observable;
                if (fragment != null) {
                    observable = fragment.getDescription();
                } else {
                    observable = null;
                }
                updateRegistration(9, observable);
                if (observable != null) {
                    descriptionUrl = observable.get();
                } else {
                    descriptionUrl = null;
                }
            } else {
                descriptionUrl = null;
            }
            // The publisher observable's value becomes the text of sizeView.
            if ((dirtyFlags & 0xa0400L) != 0L) {
                ObservableValue<String> observable;
                if (fragment != null) {
                    observable = fragment.getPublisher();
                } else {
                    observable = null;
                }
                updateRegistration(10, observable);
                if (observable != null) {
                    publisher = observable.get();
                } else {
                    publisher = null;
                }
            } else {
                publisher = null;
            }
            // The hasRating flag controls ratingView's visibility.
            long ratingFlags = dirtyFlags & 0xa0800L;
            if (ratingFlags != 0L) {
                ObservableFlag flag;
                if (fragment != null) {
                    flag = fragment.hasRating();
                } else {
                    flag = null;
                }
                updateRegistration(11, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (ratingFlags != 0L) {
                    dirtyFlags |= value ? 536870912L : 268435456L;
                }
                if (!value) {
                    ratingVisibility = 8;
                } else {
                    ratingVisibility = 0;
                }
            } else {
                ratingVisibility = 0;
            }
            // The isRatingVisible flag picks moreLessText's label: true gives the less string,
            // false or missing gives the more string, read through moreLessText's resources.
            long ratingVisibleFlags = dirtyFlags & 0xa1000L;
            if (ratingVisibleFlags != 0L) {
                ObservableFlag flag;
                if (fragment != null) {
                    flag = fragment.isRatingVisible();
                } else {
                    flag = null;
                }
                updateRegistration(12, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (ratingVisibleFlags != 0L) {
                    dirtyFlags |= value ? 549755813888L : 274877906944L;
                }
                Resources resources;
                int textResId;
                if (value) {
                    resources = moreLessText.getResources();
                    textResId = com.brisania.rewarded_play.R.string.less;
                } else {
                    resources = moreLessText.getResources();
                    textResId = com.brisania.rewarded_play.R.string.more;
                }
                moreLessLabel = resources.getString(textResId);
            } else {
                moreLessLabel = null;
            }
            // The hasReviews flag controls backButton's visibility.
            long reviewsFlags = dirtyFlags & 0xa2000L;
            if (reviewsFlags != 0L) {
                ObservableFlag flag;
                if (fragment != null) {
                    flag = fragment.hasReviews();
                } else {
                    flag = null;
                }
                updateRegistration(13, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (reviewsFlags != 0L) {
                    dirtyFlags |= value ? 2199023255552L : 1099511627776L;
                }
                if (!value) {
                    reviewsVisibility = 8;
                } else {
                    reviewsVisibility = 0;
                }
            } else {
                reviewsVisibility = 0;
            }
            // The openable flag controls the visibility of the trial bonus root view.
            long openableFlags = dirtyFlags & 0xa4000L;
            if (openableFlags != 0L) {
                ObservableFlag flag;
                if (fragment != null) {
                    flag = fragment.isOpenable();
                } else {
                    flag = null;
                }
                updateRegistration(14, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (openableFlags != 0L) {
                    dirtyFlags |= value ? 8589934592L : 4294967296L;
                }
                if (!value) {
                    openableVisibility = 8;
                } else {
                    openableVisibility = 0;
                }
            } else {
                openableVisibility = 0;
            }
            // isDetailsVisible is a plain boolean, not an observable, so nothing is registered for
            // it; it is recomputed only on a fragment change or a full rebind (0xa0000), never on
            // its own.
            long detailsFlags = dirtyFlags & 0xa0000L;
            if (detailsFlags != 0L) {
                boolean detailsVisible;
                if (fragment != null) {
                    detailsVisible = fragment.isDetailsVisible();
                } else {
                    detailsVisible = false;
                }
                if (detailsFlags != 0L) {
                    dirtyFlags |= detailsVisible ? 33554432L : 16777216L;
                }
                if (!detailsVisible) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                detailsVisibility = 0;
            }
            // Footer flag, registered under id 15, controls dialogFooter's visibility.
            long footerFlags = dirtyFlags & 0xa8000L;
            if (footerFlags != 0L) {
                ObservableFlag flag;
                if (fragment != null) {
                    flag = fragment.isDialogFooterVisible();
                } else {
                    flag = null;
                }
                updateRegistration(15, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (footerFlags != 0L) {
                    dirtyFlags |= value ? 8796093022208L : 4398046511104L;
                }
                if (!value) {
                    footerVisibility = 8;
                } else {
                    footerVisibility = 0;
                }
            } else {
                footerVisibility = 0;
            }
        } else {
            // Placeholders for the case where no fragment-related bit is set; as above, the view
            // writes are gated by the same masks.
            publisher = null;
            appName = null;
            detailsVisibility = 0;
            freeVisibility = 0;
            footerVisibility = 0;
            reviewsVisibility = 0;
            installableVisibility = 0;
            loadingVisibility = 0;
            moreLessLabel = null;
            ratingVisibility = 0;
            descriptionUrl = null;
            ratedVisibility = 0;
            installedVisibility = 0;
            notInstalledVisibility = 0;
            displayTitleValue = null;
            expandedVisibility = 0;
            openableVisibility = 0;
        }
        // Only on a full rebind: the listeners, the header image and the rating button colour
        // never depend on inputs, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x80000L) != 0L) {
            ViewBindingAdapters.setOnClick(installButton, installClickListener);
            ViewBindingAdapters.setOnClick(backButton, backClickListener);
            // headerImage is loaded with a null URL and fixed arguments.
            ViewBindingAdapters.loadImage(headerImage, null, null, null, 1, null, null, null, null, null);
            ViewBindingAdapters.setOnClick(installStateButton, installStateClickListener);
            ViewBindingAdapters.setOnClick(aboutButton, aboutClickListener);
            ViewBindingAdapters.setOnClick(moreLessText, moreClickListener);
            ViewBindingAdapters.setOnClick(ratingButton, ratingClickListener);
            // The colour comes from the white colour resource, resolved through ratingButton.
            ViewBindingAdapters.setColor(ratingButton,
                    getColorFromResource(ratingButton, com.brisania.rewarded_play.R.color.white));
        }
        if ((dirtyFlags & 0xa2000L) != 0L) {
            // backButton's visibility comes from the hasReviews result.
            backButton.setVisibility(reviewsVisibility);
        }
        if ((dirtyFlags & 0xa0000L) != 0L) {
            // dialogDetails and detailsView share one value, so they are always shown or hidden
            // together.
            dialogDetails.setVisibility(detailsVisibility);
            detailsView.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0xa0400L) != 0L) {
            TextViewBindingAdapter.setText(sizeView, publisher);
        }
        // These views depend only on the model or a full rebind; descriptionText gets its text
        // through setText directly instead of the text adapter.
        if ((0x90000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(ageRatingView, category);
            // appIcon is loaded from the computed icon URL, with the image_outline drawable also
            // passed in.
            ViewBindingAdapters.loadImage(appIcon, iconUrl, null,
                    DrawableResources.getDrawable(appIcon.getContext(),
                    com.brisania.rewarded_play.R.drawable.image_outline), 45, null, null, null, null, null);
            TextViewBindingAdapter.setText(publisherText, publisherName);
            TextViewBindingAdapter.setText(titleText, displayTitle);
            TextViewBindingAdapter.setText(headerTitleText, displayTitle);
            descriptionText.setText(description);
        }
        if ((0xd0000L & dirtyFlags) != 0L) {
            // The review count is written whenever the model, the review fragment or a full rebind
            // is flagged.
            TextViewBindingAdapter.setText(reviewCountView, reviewCountText);
        }
        if ((dirtyFlags & 0xa0010L) != 0L) {
            installingProgressView.setVisibility(freeVisibility);
        }
        if ((dirtyFlags & 0xa8000L) != 0L) {
            dialogFooter.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0xa0020L) != 0L) {
            TextViewBindingAdapter.setText(appNameText, appName);
        }
        if ((dirtyFlags & 0xa0100L) != 0L) {
            // appNameText's text and its visibility come from different bits, so one can change
            // without the other.
            appNameText.setVisibility(installableVisibility);
            installLabel.setVisibility(installableVisibility);
        }
        if ((dirtyFlags & 0xa0008L) != 0L) {
            loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xa0800L) != 0L) {
            ratingView.setVisibility(ratingVisibility);
        }
        if ((dirtyFlags & 0xa1000L) != 0L) {
            // moreLessText's label follows isRatingVisible while its visibility follows the rated
            // flag, each under its own mask.
            TextViewBindingAdapter.setText(moreLessText, moreLessLabel);
        }
        if ((dirtyFlags & 0xa0040L) != 0L) {
            moreLessText.setVisibility(ratedVisibility);
        }
        if ((0xa0200L & dirtyFlags) != 0L) {
            ViewBindingAdapters.loadImage(detailsImage, descriptionUrl, null,
                    DrawableResources.getDrawable(detailsImage.getContext(),
                    com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xa0001L) != 0L) {
            installedView.setVisibility(installedVisibility);
            // Both views are always written together from one flag value, so exactly one of them
            // is visible.
            notInstalledView.setVisibility(notInstalledVisibility);
        }
        if ((dirtyFlags & 0xa0002L) != 0L) {
            TextViewBindingAdapter.setText(displayTitleText, displayTitleValue);
        }
        if ((dirtyFlags & 0xa0080L) != 0L) {
            expandedView.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0xa4000L) != 0L) {
            // The included binding's root view is shown or hidden by the openable flag.
            trialBonusBinding.getRoot().setVisibility(openableVisibility);
        }
        // The child binding runs last, after this binding's own views are written, so its pending
        // work is handled in the same pass.
        executeBindingsOn(trialBonusBinding);
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // sourceId is the id each ClickListener was built with. A click while no fragment is set
        // does nothing; the field is copied to a local first so the null check and the call use
        // the same reference.
        switch (sourceId) {
            case 1: {
                com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment offerDetailsFragment = fragment;
                if (offerDetailsFragment != null) {
                    offerDetailsFragment.onInstallClick();
                }
                break;
            }
            case 2: {
                com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment offerDetailsFragment = fragment;
                if (offerDetailsFragment != null) {
                    offerDetailsFragment.onBackClick();
                }
                break;
            }
            case 3: {
                com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment offerDetailsFragment = fragment;
                if (offerDetailsFragment != null) {
                    offerDetailsFragment.onMoreClick();
                }
                break;
            }
            case 4: {
                com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment offerDetailsFragment = fragment;
                if (offerDetailsFragment != null) {
                    offerDetailsFragment.onAboutClick();
                }
                break;
            }
            case 5: {
                com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment offerDetailsFragment = fragment;
                if (offerDetailsFragment != null) {
                    offerDetailsFragment.onInstallClick();
                }
                break;
            }
            case 6: {
                com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment offerDetailsFragment = fragment;
                if (offerDetailsFragment != null) {
                    offerDetailsFragment.onRatingClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
