/*
 * Keeps an onboarding challenge layout in step with a fragment, used as the view model, and a
 * presenter. Each setter or observed change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and reads only the observables
 * whose bits are set. It re-registers them through updateRegistration so their next change reaches
 * onFieldChange, and writes texts and VISIBLE (0) or GONE (8) visibilities to the views. The
 * included error layout is a child binding that gets the view model, message, lifecycle owner and
 * invalidation from this one.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingChallengeGroupFragment;

/**
 * Bit layout used by every mask below: 0x1 to 0x100 are the nine observed fields in onFieldChange
 * order (children, name, subtitle, enabled, selected, message, loading, secondary, title), 0x200
 * is the view model, 0x400 the presenter, and 0x800 a full invalidate that every mask contains.
 */
public class OnboardingChallengeGroupBindingImpl extends OnboardingChallengeGroupBinding {

    /**
     * Describes the layout included inside this one, so mapBindings can create its child binding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to binding slots for views that carry no binding tag and are found by id.
     */
    private static final SparseIntArray VIEW_INDEXES;

    // Bit set of bindings that still have to be executed; all bits set until the first invalidate
    private long mDirtyFlags = -1L;
    /**
     * Container shown only while the selected flag is true.
     */
    private final ContainerLayout mboundView6;
    /**
     * Child binding for the included error layout; its root is hidden while the enabled flag is
     * true.
     */
    private final OnboardingErrorBinding errorBinding;
    /**
     * Shown only while enabled, the opposite of the error root, so exactly one of the two is
     * visible after an enabled update.
     */
    private final AppTextView mboundView7;
    /**
     * Shows the title text and goes GONE when the children flag is false.
     */
    private final AppTextView mboundView8;

    static {
        // Thirteen slots: 0 to 9 are tagged views, 10 is the included binding, and 11 and 12 are
        // the views located by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        // The include sits in the container at slot 6, and its binding is stored in slot 10.
        INCLUDES.setIncludes(6,
                new String[]{"element_oboarding_error"}, new int[]{10},
                new int[]{com.brisania.rewarded_play.R.layout.element_oboarding_error});
        VIEW_INDEXES = new SparseIntArray();
        // No expression in executeBindings writes to slots 11 or 12; they are only handed to the
        // superclass as fields.
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.onboarding_step2_container, 11);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.step2_top_center_container, 12);
    }

    public OnboardingChallengeGroupBindingImpl(BindingComponent dataBindingComponent, View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor unpacks by index.
        this(dataBindingComponent, root,
                mapBindings(dataBindingComponent, root, 13, INCLUDES,
                VIEW_INDEXES));
    }
    private OnboardingChallengeGroupBindingImpl(BindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable field ids, matching ids 0 to 8 in onFieldChange
        // and updateRegistration.
        super(dataBindingComponent, root, 9, (androidx.fragment.app.FragmentContainerView) bindings[4], (AppTextView) bindings[9],
                (ContainerLayout) bindings[0], (StepContainerLayout) bindings[11], (AppTextView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[5], (AppTextView) bindings[2], (View) bindings[12],
                (AppTextView) bindings[1]);
        // Clears the tags that mapBindings used to locate each bound view.
        this.mainContent.setTag(null);
        this.durationText.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView6 = (ContainerLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.errorBinding = (OnboardingErrorBinding) bindings[10];
        // Registers the error binding as a child, so its rebinding is driven from this binding.
        setContainedBinding(this.errorBinding);
        this.mboundView7 = (AppTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.secondaryText.setTag(null);
        this.stepContent.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to be a full pass, since no setter may have run yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing rather than ORing is enough because 0x800 is in every mask, so it already
            // covers any bits that were pending.
            mDirtyFlags = 2048L;
        }
        // The child keeps its own dirty state, so it must be invalidated separately.
        this.errorBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the child still has work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(OnboardingChallengeGroupFragment Variable) {
        // 0x200 is in every view-model mask (0xa01 up to 0xb00 and 0xe02), so a new view model
        // recomputes all fragment-driven views and is passed on to the child.
        this.mViewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Passes this variable's property id to callbacks registered on this binding.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPresenter(OnboardingPresenter Variable) {
        // 0x400 is only in masks 0xc00 and 0xe02, so a presenter change touches only durationText
        // and nameText visibility.
        this.mPresenter = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that anything lifecycle-aware in the included layout observes with the same
        // owner as this layout.
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object Variable, int fieldId) {
        // The local field id is the first argument given to updateRegistration in executeBindings;
        // an unknown id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChildrenFlag((BooleanObservable) Variable, fieldId);
            case 1 :
                return onChangeNameFlag((ValueObservable<String>) Variable, fieldId);
            case 2 :
                return onChangeSubtitleFlag((ValueObservable<CharSequence>) Variable, fieldId);
            case 3 :
                return onChangeEnabledFlag((BooleanObservable) Variable, fieldId);
            case 4 :
                return onChangeSelectedFlag((BooleanObservable) Variable, fieldId);
            case 5 :
                return onChangeMessageFlag((ValueObservable<String>) Variable, fieldId);
            case 6 :
                return onChangeLoadingFlag((BooleanObservable) Variable, fieldId);
            case 7 :
                return onChangeSecondaryFlag((ValueObservable<CharSequence>) Variable, fieldId);
            case 8 :
                return onChangeTitleFlag((ValueObservable<CharSequence>) Variable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, marks the bit; other property ids return
     * false and cause no rebind. The other eight handlers below follow the same pattern.
     */
    private boolean onChangeChildrenFlag(BooleanObservable Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameFlag(ValueObservable<String> Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleFlag(ValueObservable<CharSequence> Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * One bit drives two opposite visibilities, the error root and mboundView7.
     */
    private boolean onChangeEnabledFlag(BooleanObservable Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedFlag(BooleanObservable Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageFlag(ValueObservable<String> Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(BooleanObservable Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryFlag(ValueObservable<CharSequence> Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFlag(ValueObservable<CharSequence> Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Local copies keep the whole pass on one view model and presenter even if a setter runs
        // concurrently.
        OnboardingChallengeGroupFragment viewModel = this.mViewModel;
        OnboardingPresenter presenter = this.mPresenter;
        // Equal to 0x4000, the same bit set when loading is false.
        long notLoadingFlag = 16384L;
        int childrenVisibility;
        ValueObservable<String> viewModelGetName;
        CharSequence viewModelGetSubtitleGet;
        int errorRootVisibility;
        int disabledVisibility;
        boolean viewModelSelectedGet;
        int selectedVisibility;
        String viewModelGetMessageGet;
        int loadingVisibility;
        boolean viewModelLoadingGet;
        CharSequence viewModelGetTitleGet;
        CharSequence viewModelGetSecondaryGet;
        BooleanObservable viewModelGetLoading;
        String viewModelGetNameGet;
        // 0xbff holds every view-model bit plus invalidate but not 0x400, so a presenter-only
        // change skips this whole block.
        if ((0xbffL & dirtyFlags) != 0L) {
            long childrenFlags = dirtyFlags & 0xa01L;
            if (childrenFlags != 0L) {
                BooleanObservable viewModelGetChildren;
                if (viewModel != null) {
                    // read viewModel.getChildren()
                    viewModelGetChildren = viewModel.getChildren();
                } else {
                    viewModelGetChildren = null;
                }
                // Re-registers slot 0 on the current observable; with a null view model the slot
                // is registered with null.
                updateRegistration(0, viewModelGetChildren);
                boolean viewModelChildrenGet;
                if (viewModelGetChildren != null) {
                    viewModelChildrenGet = viewModelGetChildren.get();
                } else {
                    // A missing view model or observable counts as false, so mboundView8 goes
                    // GONE.
                    viewModelChildrenGet = false;
                }
                if (childrenFlags != 0L) {
                    // Bits above 0x800 are set only in this local copy to record which branch was
                    // taken; they never reach mDirtyFlags.
                    dirtyFlags |= viewModelChildrenGet ? 8192L : 4096L;
                }
                if (!viewModelChildrenGet) {
                    childrenVisibility = 8;
                } else {
                    childrenVisibility = 0;
                }
            } else {
                childrenVisibility = 0;
            }
            // Read when the name bit, the view model or invalidate is dirty; the value feeds
            // nameText and possibly durationText.
            if ((dirtyFlags & 0xa02L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelGetName = viewModel.getName();
                } else {
                    viewModelGetName = null;
                }
                updateRegistration(1, viewModelGetName);
                if (viewModelGetName != null) {
                    viewModelGetNameGet = viewModelGetName.get();
                } else {
                    viewModelGetNameGet = null;
                }
            } else {
                viewModelGetName = null;
                viewModelGetNameGet = null;
            }
            if ((dirtyFlags & 0xa04L) != 0L) {
                ValueObservable<CharSequence> viewModelGetSubtitle;
                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    viewModelGetSubtitle = viewModel.getSubtitle();
                } else {
                    viewModelGetSubtitle = null;
                }
                updateRegistration(2, viewModelGetSubtitle);
                if (viewModelGetSubtitle != null) {
                    viewModelGetSubtitleGet = viewModelGetSubtitle.get();
                } else {
                    viewModelGetSubtitleGet = null;
                }
            } else {
                viewModelGetSubtitleGet = null;
            }
            long enabledFlags = dirtyFlags & 0xa08L;
            // Example: enabled true gives error root 8 (GONE) and mboundView7 0 (VISIBLE); false
            // or missing gives the reverse.
            if (enabledFlags != 0L) {
                BooleanObservable viewModelGetEnabled;
                if (viewModel != null) {
                    // read viewModel.getEnabled()
                    viewModelGetEnabled = viewModel.getEnabled();
                } else {
                    viewModelGetEnabled = null;
                }
                updateRegistration(3, viewModelGetEnabled);
                boolean viewModelEnabledGet;
                if (viewModelGetEnabled != null) {
                    viewModelEnabledGet = viewModelGetEnabled.get();
                } else {
                    viewModelEnabledGet = false;
                }
                if (enabledFlags != 0L) {
                    dirtyFlags |= viewModelEnabledGet ? 10485760L : 5242880L;
                }
                errorRootVisibility = viewModelEnabledGet ? 8 : 0;
                if (!viewModelEnabledGet) {
                    disabledVisibility = 8;
                } else {
                    disabledVisibility = 0;
                }
            } else {
                errorRootVisibility = 0;
                disabledVisibility = 0;
            }
            // 0xa50 also holds the loading bit 0x40, because stepContent depends on both selected
            // and loading, so selected is re-read when loading changes.
            long selectedFlags = dirtyFlags & 0xa50L;
            if (selectedFlags != 0L) {
                BooleanObservable viewModelGetSelected;
                if (viewModel != null) {
                    // read viewModel.getSelected()
                    viewModelGetSelected = viewModel.getSelected();
                } else {
                    viewModelGetSelected = null;
                }
                updateRegistration(4, viewModelGetSelected);
                if (viewModelGetSelected != null) {
                    viewModelSelectedGet = viewModelGetSelected.get();
                } else {
                    viewModelSelectedGet = false;
                }
                if (selectedFlags != 0L) {
                    // 0x80000 records selected true and 0x40000 selected false; 0x40000 later
                    // triggers the loading read that stepContent needs.
                    if (viewModelSelectedGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xa10L) != 0L) {
                    dirtyFlags |= viewModelSelectedGet ? 33554432L : 16777216L;
                }
                // selectedVisibility stays 0 when only loading changed, but mboundView6 is then
                // not written because its write also needs 0xa10.
                if ((dirtyFlags & 0xa10L) != 0L && !viewModelSelectedGet) {
                    selectedVisibility = 8;
                } else {
                    selectedVisibility = 0;
                }
            } else {
                viewModelSelectedGet = false;
                selectedVisibility = 0;
            }
            if ((dirtyFlags & 0xa20L) != 0L) {
                ValueObservable<String> viewModelGetMessage;
                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelGetMessage = viewModel.getMessage();
                } else {
                    viewModelGetMessage = null;
                }
                updateRegistration(5, viewModelGetMessage);
                if (viewModelGetMessage != null) {
                    viewModelGetMessageGet = viewModelGetMessage.get();
                } else {
                    viewModelGetMessageGet = null;
                }
            } else {
                viewModelGetMessageGet = null;
            }
            long loadingFlags = dirtyFlags & 0xa40L;
            // Loading true makes mainContent GONE, so content is hidden while loading.
            if (loadingFlags != 0L) {
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelGetLoading = viewModel.getLoading();
                } else {
                    viewModelGetLoading = null;
                }
                updateRegistration(6, viewModelGetLoading);
                if (viewModelGetLoading != null) {
                    viewModelLoadingGet = viewModelGetLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
                if (loadingFlags != 0L) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if (viewModelLoadingGet) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                viewModelGetLoading = null;
                viewModelLoadingGet = false;
                loadingVisibility = 0;
            }
            // Secondary text is copied as-is; null clears the view.
            if ((dirtyFlags & 0xa80L) != 0L) {
                ValueObservable<CharSequence> viewModelGetSecondary;
                if (viewModel != null) {
                    // read viewModel.getSecondary()
                    viewModelGetSecondary = viewModel.getSecondary();
                } else {
                    viewModelGetSecondary = null;
                }
                updateRegistration(7, viewModelGetSecondary);
                if (viewModelGetSecondary != null) {
                    viewModelGetSecondaryGet = viewModelGetSecondary.get();
                } else {
                    viewModelGetSecondaryGet = null;
                }
            } else {
                viewModelGetSecondaryGet = null;
            }
            // Title goes to mboundView8, whose visibility is handled separately by the children
            // flag.
            if ((dirtyFlags & 0xb00L) != 0L) {
                ValueObservable<CharSequence> viewModelGetTitle;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                } else {
                    viewModelGetTitle = null;
                }
                updateRegistration(8, viewModelGetTitle);
                if (viewModelGetTitle != null) {
                    viewModelGetTitleGet = viewModelGetTitle.get();
                } else {
                    viewModelGetTitleGet = null;
                }
            } else {
                viewModelGetTitleGet = null;
            }
        } else {
            // Nothing view-model related is dirty; these defaults are never written, since every
            // view-model write below is gated by a mask that is now clear.
            viewModelGetTitleGet = null;
            viewModelGetLoading = null;
            viewModelGetSecondaryGet = null;
            childrenVisibility = 0;
            viewModelGetName = null;
            viewModelGetSubtitleGet = null;
            viewModelSelectedGet = false;
            errorRootVisibility = 0;
            selectedVisibility = 0;
            viewModelGetMessageGet = null;
            disabledVisibility = 0;
            loadingVisibility = 0;
            viewModelGetNameGet = null;
            viewModelLoadingGet = false;
        }
        boolean presenterYouEarnedUnits;
        int nameVisibility;
        // 0xe02 covers every input of durationText: name, view model, presenter and invalidate.
        if ((dirtyFlags & 0xe02L) != 0L) {
            if (presenter != null) {
                // read presenter.getYouEarnedUnits()
                presenterYouEarnedUnits = presenter.youEarnedUnits();
            } else {
                presenterYouEarnedUnits = false;
            }
            if ((dirtyFlags & 0xc00L) != 0L) {
                // 0x20000 and 0x10000 mark earned and not earned; only the later 0x10000000 bit is
                // acted on.
                dirtyFlags |= presenterYouEarnedUnits ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0xe02L) != 0L) {
                if (presenterYouEarnedUnits) {
                    // 0x10000000 means units were not earned, so durationText falls back to the
                    // name and the name may need fetching below.
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xc00L) != 0L) {
                // nameText is visible only when the presenter reports earned units, e.g. true
                // gives 0 (VISIBLE), false or no presenter gives 8 (GONE).
                nameVisibility = presenterYouEarnedUnits ? 0 : 8;
            } else {
                nameVisibility = 0;
            }
        } else {
            nameVisibility = 0;
            presenterYouEarnedUnits = false;
        }
        boolean hideStepContent;
        // Second read pass for values that the first block may have skipped because their own bits
        // were clean.
        if ((dirtyFlags & 0x10040000L) != 0L) {
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (viewModel != null) {
                    viewModelGetName = viewModel.getName();
                }
                updateRegistration(1, viewModelGetName);
                if (viewModelGetName != null) {
                    viewModelGetNameGet = viewModelGetName.get();
                }
            }
            // Example: only selected changed (0x10); 0xa40 is clear so loading was not read above,
            // yet stepContent needs it when selected is false.
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (viewModel != null) {
                    viewModelGetLoading = viewModel.getLoading();
                }
                updateRegistration(6, viewModelGetLoading);
                if (viewModelGetLoading != null) {
                    viewModelLoadingGet = viewModelGetLoading.get();
                }
                if ((dirtyFlags & 0xa40L) != 0L) {
                    dirtyFlags |= viewModelLoadingGet ? 32768L : notLoadingFlag;
                }
                // While not selected, stepContent hides exactly when loading is false.
                hideStepContent = !viewModelLoadingGet;
            } else {
                hideStepContent = false;
            }
        } else {
            hideStepContent = false;
        }
        long stepContentFlags = dirtyFlags & 0xa50L;
        int stepContentVisibility;
        // Trace: selected true gives GONE; selected false with loading true gives VISIBLE;
        // selected false with loading false gives GONE.
        if (stepContentFlags != 0L) {
            if (viewModelSelectedGet) {
                hideStepContent = true;
            }
            if (stepContentFlags != 0L) {
                dirtyFlags |= hideStepContent ? 134217728L : 67108864L;
            }
            if (hideStepContent) {
                stepContentVisibility = 8;
            } else {
                stepContentVisibility = 0;
            }
        } else {
            stepContentVisibility = 0;
        }
        long durationTextFlags = dirtyFlags & 0xe02L;
        String durationTextValue;
        if (durationTextFlags != 0L) {
            // presenter.getYouEarnedUnits() ? "60 min" : viewModel.getName().get()
            if (presenterYouEarnedUnits) {
                // The x_min format string gets 60 as its argument.
                durationTextValue = durationText.getResources().getString(com.brisania.rewarded_play.R.string.x_min, Integer.valueOf(60));
            } else {
                durationTextValue = viewModelGetNameGet;
            }
        } else {
            durationTextValue = null;
        }
        // Each write below is gated by the mask of its inputs, so views whose inputs did not
        // change are left untouched.
        if ((dirtyFlags & 0xa40L) != 0L) {
            this.mainContent.setVisibility(loadingVisibility);
        }
        if (durationTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.durationText, durationTextValue);
        }
        if ((dirtyFlags & 0xa10L) != 0L) {
            this.mboundView6.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0xa08L) != 0L) {
            // Hides the included layout's root view, not a view inside the child binding.
            this.errorBinding.getRoot().setVisibility(errorRootVisibility);
            this.mboundView7.setVisibility(disabledVisibility);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            // The child gets the view model whenever it or a full invalidate is dirty.
            this.errorBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa20L) != 0L) {
            // The message string is handed to the child, which binds it in its own layout.
            this.errorBinding.setMessage(viewModelGetMessageGet);
        }
        if ((dirtyFlags & 0xb00L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelGetTitleGet);
        }
        if ((dirtyFlags & 0xa01L) != 0L) {
            this.mboundView8.setVisibility(childrenVisibility);
        }
        if ((dirtyFlags & 0xa80L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryText, viewModelGetSecondaryGet);
        }
        if ((dirtyFlags & 0xa50L) != 0L) {
            this.stepContent.setVisibility(stepContentVisibility);
        }
        if ((dirtyFlags & 0xa04L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelGetSubtitleGet);
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, viewModelGetNameGet);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            // Applied only for presenter or invalidate bits; a name change alone updates the text
            // but not this visibility.
            this.nameText.setVisibility(nameVisibility);
        }
        // Runs the child's pending bindings in this same pass, after its view model and message
        // were set above.
        executeBindingsOn(this.errorBinding);
    }
}
