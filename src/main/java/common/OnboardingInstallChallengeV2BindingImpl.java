/*
 * Keeps the onboarding install-challenge views in step with a fragment's observable state. Setting
 * the fragment, or a change in one of its six observables, ORs a bit into a shared dirty mask and
 * requests a rebind. executeBindings later takes and clears that mask. It re-reads and
 * re-registers only the observables whose bits are set, then writes text and visibility to the
 * matching views. A full rebind, requested by invalidateAll and from the constructor, refreshes
 * everything, including a fixed minutes label. The mask is only touched under the object's lock,
 * so changes arriving between passes are merged rather than lost.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingInstallChallengeV2Fragment;

public class OnboardingInstallChallengeV2BindingImpl extends OnboardingInstallChallengeV2Binding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    /**
     * Maps plain view IDs to slots 10 to 14 of the array that mapBindings fills; slots 0 to 9 come
     * from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The only mapped view not handed to the superclass; it is kept here so its visibility can
     * follow the loading flag.
     */
    private final ContainerView loadingView;
    // Bits 0-5 mark changed observables, 0x40 the fragment, 0x80 a full rebind.
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_step1_container, 10);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_step1_message_offers_list_skeleton, 11);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_install_image_shimmer, 12);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_step1_error_title, 13);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.step1_top_center_container, 14);
    }

    public OnboardingInstallChallengeV2BindingImpl(final BindingComponent bindingComponent, final View root) {
        // The count 15 sizes the array to cover slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, bindingIncludes, sViewsWithIds));
    }

    private OnboardingInstallChallengeV2BindingImpl(final BindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 6 as the local field count, one for each observable registered in executeBindings
        // under ids 0 to 5. The casts throw ClassCastException if a slot holds a view of another
        // type.
        super(bindingComponent, root, 6, (FragmentContainerView) bindings[4],
                (LabelView) bindings[9], (RecyclerView) bindings[12], (ContainerView) bindings[0],
                (StepContainerView) bindings[10], (ContainerView) bindings[5], (LabelView) bindings[8],
                (LabelView) bindings[13], (LabelView) bindings[3], (ContentFrameView) bindings[6],
                (SkeletonLayout) bindings[11], (LabelView) bindings[1], (LabelView) bindings[2],
                (View) bindings[14]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.minText.setTag(null);
        this.loadingView = (ContainerView) bindings[7];
        this.loadingView.setTag(null);
        this.stepContentView.setTag(null);
        this.errorTitle.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.imageShimmer.setTag(null);
        this.subtitleView.setTag(null);
        this.buttonLabelView.setTag(null);
        this.setRootTag(root);
        // Replaces the initial all-ones mask with just the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 is in every section mask of executeBindings,
            // so other pending bits would add nothing.
            dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(final OnboardingInstallChallengeV2Fragment fragment) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // fragment.
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x40 is in every observable section mask, so a new fragment makes all six
            // observables be re-fetched and re-registered. The minutes label is not redrawn.
            dirtyFlags |= 0x40;
        }
        // Tells property listeners on this binding that the fragment changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is the
        // title, 3 the flag read through the dispatcher, and 4 the flag returned by isLoading().
        // Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onTitleChange((ObservableValue) object, fieldId);
            case 1:
                return onSubtitleChange((ObservableValue) object, fieldId);
            case 2:
                return onDescriptionChange((ObservableValue) object, fieldId);
            case 3:
                return onLoadingChange((ObservableFlag) object, fieldId);
            case 4:
                return onVisibleChange((ObservableFlag) object, fieldId);
            case 5:
                return onButtonLabelChange((ObservableValue) object, fieldId);
        }
        // Unknown ids leave the mask untouched and report no change.
        return false;
    }

    private boolean onTitleChange(final ObservableValue<String> observableField, final int fieldId) {
        // A fieldId of 0 means the whole observable changed; any other id leaves the mask alone
        // and returns false, here and in the five handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    private boolean onSubtitleChange(final ObservableValue<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    private boolean onDescriptionChange(final ObservableValue<CharSequence> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 drives the loading view and the image shimmer.
     */
    private boolean onLoadingChange(final ObservableFlag observableFlag, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    /**
     * Tracks the flag returned by the fragment's isLoading(). Its bit 0x10 drives the container
     * and error-title visibility.
     */
    private boolean onVisibleChange(final ObservableFlag observableFlag, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    private boolean onButtonLabelChange(final ObservableValue<CharSequence> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the mask under the lock. A change that lands while views are being
        // written then sets a bit for the next pass instead of being cleared with this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OnboardingInstallChallengeV2Fragment fragment = this.fragment;
        // These defaults stand only for sections that are skipped. The writes below use the same
        // masks as the computations, so a default is never applied to a view whose section did not
        // run.
        String title = null;
        String subtitle = null;
        CharSequence description = null;
        CharSequence buttonLabel = null;
        int containerVisibility = 0;
        int errorTitleVisibility = 0;
        int loadingViewVisibility = 0;
        int imageShimmerVisibility = 0;
        // Reads nothing from the fragment unless some bit from 0x1 to 0x80 is set.
        if ((0xFFL & dirtyFlags) != 0x0L) {
            // 0xC1 joins the title bit with the fragment and full-rebind bits. For example, a mask
            // of 0x08 (only loading changed) fails this test, so the title is neither re-read nor
            // rewritten.
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                ObservableValue<String> titleField = null;
                if (fragment != null) {
                    titleField = fragment.getTitle();
                }
                // Re-registers local field 0 against the current observable, which is null when
                // there is no fragment. An observable from a replaced fragment then no longer
                // reaches onFieldChange.
                this.updateRegistration(0, titleField);
                // With no fragment or no observable, the title stays null and the title view is
                // given null text.
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0xC2L) != 0x0L) {
                ObservableValue<String> subtitleField = null;
                if (fragment != null) {
                    subtitleField = fragment.getSubtitle();
                }
                this.updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
            }
            if ((dirtyFlags & 0xC4L) != 0x0L) {
                ObservableValue<CharSequence> descriptionField = null;
                if (fragment != null) {
                    descriptionField = fragment.getDescription();
                }
                this.updateRegistration(2, descriptionField);
                if (descriptionField != null) {
                    description = descriptionField.get();
                }
            }
            if ((dirtyFlags & 0xC8L) != 0x0L) {
                ObservableFlag loadingFlag = null;
                if (fragment != null) {
                    // The fragment exposes this flag only through its static dispatcher.
                    loadingFlag = (ObservableFlag) OnboardingInstallChallengeV2Fragment.dispatch(new Object[]{fragment}, -286992117, 286992118, System.identityHashCode(fragment));
                }
                this.updateRegistration(3, loadingFlag);
                // A missing flag counts as not loading.
                final boolean loading = loadingFlag != null && loadingFlag.get();
                if ((dirtyFlags & 0xC8L) != 0x0L) {
                    if (loading) {
                        dirtyFlags |= 40960L;
                    }
                    else {
                        dirtyFlags |= 20480L;
                    }
                }
                // While loading, the shimmer is GONE (8) and the loading view VISIBLE (0).
                // Otherwise the loading view is GONE and the shimmer INVISIBLE (4), hidden but
                // still taking up its layout space.
                if (loading) {
                    imageShimmerVisibility = 8;
                }
                else {
                    imageShimmerVisibility = 4;
                }
                if (loading) {
                    loadingViewVisibility = 0;
                }
                else {
                    loadingViewVisibility = 8;
                }
            }
            if ((dirtyFlags & 0xD0L) != 0x0L) {
                ObservableFlag visibleFlag = null;
                if (fragment != null) {
                    // This section reads isLoading(), not the dispatcher flag of the section
                    // above, and registers it as local field 4.
                    visibleFlag = fragment.isLoading();
                }
                this.updateRegistration(4, visibleFlag);
                final boolean visible = visibleFlag != null && visibleFlag.get();
                if ((dirtyFlags & 0xD0L) != 0x0L) {
                    if (visible) {
                        dirtyFlags |= 2560L;
                    }
                    else {
                        dirtyFlags |= 1280L;
                    }
                }
                // True shows the error title and sets the container GONE; false shows the
                // container and sets the error title GONE, so exactly one of the two is visible.
                if (visible) {
                    errorTitleVisibility = 0;
                }
                else {
                    errorTitleVisibility = 8;
                }
                if (visible) {
                    containerVisibility = 8;
                }
                else {
                    containerVisibility = 0;
                }
            }
            if ((dirtyFlags & 0xE0L) != 0x0L) {
                ObservableValue<CharSequence> buttonLabelField = null;
                if (fragment != null) {
                    buttonLabelField = fragment.getButtonLabel();
                }
                this.updateRegistration(5, buttonLabelField);
                if (buttonLabelField != null) {
                    buttonLabel = buttonLabelField.get();
                }
            }
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed it.
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            this.container.setVisibility(containerVisibility);
            this.errorTitle.setVisibility(errorTitleVisibility);
        }
        if ((0x80L & dirtyFlags) != 0x0L) {
            // The minutes text depends on no observable, so it is formatted only on a full rebind,
            // from the x_min string with the argument 10.
            TextViewBindingAdapter.setText(this.minText, this.minText.getResources().getString(com.brisania.rewarded_play.R.string.x_min, (Object[])new Object[] { 10 }));
        }
        if ((0xC8L & dirtyFlags) != 0x0L) {
            this.loadingView.setVisibility(loadingViewVisibility);
            this.imageShimmer.setVisibility(imageShimmerVisibility);
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xE0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.buttonLabelView, buttonLabel);
        }
        if ((dirtyFlags & 0xC2L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0xC4L) != 0x0L) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }
}
