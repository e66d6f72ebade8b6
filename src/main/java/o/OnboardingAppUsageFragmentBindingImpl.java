/*
 * Keeps the onboarding app-usage views in step with six observables exposed by the bound fragment
 * and with the step view model. Each observable sits in registration slot 0 to 5, and a change in
 * slot n sets bit 1<<n in dirtyFlags. Setting the fragment sets 0x40, setting the view model sets
 * 0x80, and invalidateAll sets 0x100. executeBindings re-reads and re-registers only the
 * observables whose bits match, then writes only the views whose masks match. The title depends on
 * both the fragment and the view model, so it is computed last.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingAppUsageFragment;

public class OnboardingAppUsageFragmentBindingImpl extends OnboardingAppUsageFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id occupy slots 8 to 10. Slots 0 to 7 are found by their binding tags, and
     * slot 0 is the root container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.usage_step_container, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.usage_step_icon_container, 9);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.step1_top_center_container, 10);
    }
    /**
     * Bits 0x1 to 0x20 stand for observable slots 0 to 5, 0x40 for fragment set, 0x80 for view
     * model set and 0x100 for full invalidation. Higher bits are written only to the local copy
     * inside executeBindings. The field starts at -1 until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public OnboardingAppUsageFragmentBindingImpl(BindingComponent bindingComponent, View root) {
        // Eleven slots, matching indices 0 to 10 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OnboardingAppUsageFragmentBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves the six observable slots that onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (LabelTextView) bindings[7]
            , (ContainerLayout) bindings[0]
            , (LabelTextView) bindings[4]
            , (View) bindings[10]
            , (StepContainerView) bindings[8]
            , (ContainerLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (IconImageView) bindings[1]
            , (LabelTextView) bindings[2]
            , (LabelTextView) bindings[3]
            );
        // Only the eight tagged views have their tags cleared. The id-mapped views in slots 8 to
        // 10 are left alone.
        this.fragmentContainer.setTag(null);
        this.titleText.setTag(null);
        this.bottomContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.usageStepIcon.setTag(null);
        this.descriptionText.setTag(null);
        this.step1Text.setTag(null);
        setRootTag(root);
        // Every mask that guards a view write in executeBindings includes 0x100, so this first
        // pass sets all views. With neither variable set, it leaves fragmentContainer VISIBLE,
        // hides the list, the step icon and descriptionText, and sets all texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 is in every fragment mask (0x141 to 0x160, and 0x1c2). The next pass therefore
     * re-fetches all six observables from the new fragment and moves each registration to them.
     */
    @Override
    public void setFragment(OnboardingAppUsageFragment Fragment) {
        this.mOnboardingFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears only in 0x1c2 and 0x180. A new view model therefore recomputes the
     * room-tile check, the title and descriptionText's visibility, and re-reads only the
     * description, in the block marked by 0x2000.
     */
    @Override
    public void setViewModel(common.OnboardingViewModel OnboardingStep) {
        this.mOnboardingStep = OnboardingStep;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * The slot number must match the updateRegistration call in executeBindings that filled it;
     * for example, slot 3 holds the offers flag.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentChildren((ObservableFlag) object, fieldId);
            case 1 :
                return onChangeFragmentDescription((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeFragmentTitle((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeFragmentOffers((ObservableFlag) object, fieldId);
            case 4 :
                return onChangeFragmentLoading((ObservableFlag) object, fieldId);
            case 5 :
                return onChangeFragmentSubtitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, a change of the whole observable, and sets its
     * slot's bit: 0x1 here, up to 0x20 for the subtitle.
     */
    private boolean onChangeFragmentChildren(ObservableFlag Child, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is also in the 0x1c2 mask, so a description change rewrites the title as well as
     * descriptionText.
     */
    private boolean onChangeFragmentDescription(androidx.databinding.ObservableField<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTitle(androidx.databinding.ObservableField<CharSequence> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentOffers(ObservableFlag Offers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLoading(ObservableFlag fragmentLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSubtitle(androidx.databinding.ObservableField<CharSequence> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if the offers flag turns true, the snapshot is 0x8. Only 0x17f and 0x148 match, so
     * only that flag is re-read and the list is made VISIBLE, while every other view write is
     * skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change that arrives during this pass
        // schedule another pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingAppUsageFragment onboardingFragment = mOnboardingFragment;
        common.OnboardingViewModel onboardingStep = mOnboardingStep;
        int goneVisibility = View.GONE;
        String titleTextValue = null;
        int usageStepIconVisibility;
        ObservableValue<String> fragmentDescription;
        CharSequence fragmentTitleGet;
        int usageListVisibility;
        int fragmentContainerVisibility;
        CharSequence fragmentSubtitleGet;
        String fragmentDescriptionGet;

        // 0x17f covers every bit that needs the fragment's observables. When none is set, the else
        // branch fills placeholders that no write below uses, because each write is guarded by the
        // same mask.
        if ((dirtyFlags & 0x17fL) != 0) {
            long childFlags = dirtyFlags & 0x141L;
            if (childFlags != 0) {
                ObservableFlag fragmentChild;
                if (onboardingFragment != null) {
                    fragmentChild = onboardingFragment.onComplete();
                } else {
                    fragmentChild = null;
                }
                // Registering even a null value keeps slot 0 tied to whatever the current fragment
                // returns, so an older flag stops triggering rebinds.
                updateRegistration(0, fragmentChild);
                boolean fragmentChildGet;
                if (fragmentChild != null) {
                    fragmentChildGet = fragmentChild.get();
                } else {
                    fragmentChildGet = false;
                }
                if (childFlags != 0) {
                    if (fragmentChildGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // The step icon shows only when this flag is true. A missing fragment or a missing
                // flag counts as false.
                usageStepIconVisibility = ((fragmentChildGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                usageStepIconVisibility = 0;
            }

            if ((dirtyFlags & 0x142L) != 0) {
                if (onboardingFragment != null) {
                    fragmentDescription = onboardingFragment.description();
                } else {
                    fragmentDescription = null;
                }
                updateRegistration(1, fragmentDescription);
                fragmentDescriptionGet = fragmentDescription != null ? fragmentDescription.get() : null;
            } else {
                fragmentDescription = null;
                fragmentDescriptionGet = null;
            }

            if ((dirtyFlags & 0x144L) != 0) {
                androidx.databinding.ObservableField<CharSequence> fragmentTitle;
                if (onboardingFragment != null) {
                    fragmentTitle = onboardingFragment.getTitle();
                } else {
                    fragmentTitle = null;
                }
                updateRegistration(2, fragmentTitle);
                if (fragmentTitle != null) {
                    fragmentTitleGet = fragmentTitle.get();
                } else {
                    fragmentTitleGet = null;
                }
            } else {
                fragmentTitleGet = null;
            }

            long offersFlags = dirtyFlags & 0x148L;
            if (offersFlags != 0) {
                ObservableFlag fragmentOffers;
                if (onboardingFragment != null) {
                    fragmentOffers = onboardingFragment.getOffers();
                } else {
                    fragmentOffers = null;
                }
                updateRegistration(3, fragmentOffers);
                boolean fragmentOffersGet;
                if (fragmentOffers != null) {
                    fragmentOffersGet = fragmentOffers.get();
                } else {
                    fragmentOffersGet = false;
                }
                if (offersFlags != 0) {
                    if (fragmentOffersGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                usageListVisibility = ((fragmentOffersGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                usageListVisibility = 0;
            }

            long loadingFlags = dirtyFlags & 0x150L;
            if (loadingFlags != 0) {
                ObservableFlag fragmentLoading;
                if (onboardingFragment != null) {
                    fragmentLoading = onboardingFragment.getLoading();
                } else {
                    fragmentLoading = null;
                }
                updateRegistration(4, fragmentLoading);
                boolean fragmentLoadingGet;
                if (fragmentLoading != null) {
                    fragmentLoadingGet = fragmentLoading.get();
                } else {
                    fragmentLoadingGet = false;
                }
                if (loadingFlags != 0) {
                    if (fragmentLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The logic is inverted here: the container is hidden while loading and shown
                // otherwise, including when no fragment is bound.
                fragmentContainerVisibility = ((fragmentLoadingGet) ? (View.GONE) : (View.VISIBLE));
            } else {
                fragmentContainerVisibility = 0;
            }

            if ((dirtyFlags & 0x160L) != 0) {
                androidx.databinding.ObservableField<CharSequence> fragmentSubtitle;
                if (onboardingFragment != null) {
                    fragmentSubtitle = onboardingFragment.getSubtitle();
                } else {
                    fragmentSubtitle = null;
                }
                updateRegistration(5, fragmentSubtitle);
                if (fragmentSubtitle != null) {
                    fragmentSubtitleGet = fragmentSubtitle.get();
                } else {
                    fragmentSubtitleGet = null;
                }
            } else {
                fragmentSubtitleGet = null;
            }
        } else {
            fragmentTitleGet = null;
            fragmentDescription = null;
            fragmentSubtitleGet = null;
            fragmentDescriptionGet = null;
            usageStepIconVisibility = 0;
            usageListVisibility = 0;
            fragmentContainerVisibility = 0;
        }

        boolean onboardingRoomTile;
        int descriptionTextVisibility;
        // The mask includes the description bit as well as the view model bits, because a
        // description change alters the title when the step is not a room tile. A null view model
        // counts as not a room tile, and isOnboardingRoomTile is not called for it.
        if ((dirtyFlags & 0x1c2L) != 0) {
                if (onboardingStep != null) {
                    onboardingRoomTile = com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingStepsGapsKt.isOnboardingRoomTile(onboardingStep);
                } else {
                    onboardingRoomTile = false;
                }
            if((dirtyFlags & 0x180L) != 0) {
                if(onboardingRoomTile) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x1c2L) != 0) {
                if(onboardingRoomTile) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                // descriptionText's visibility follows only the view model and invalidation, so a
                // description change alone leaves it as it is.
                descriptionTextVisibility = onboardingRoomTile ? View.VISIBLE : goneVisibility;
            } else {
                descriptionTextVisibility = 0;
            }
        } else {
            onboardingRoomTile = false;
            descriptionTextVisibility = 0;
        }
        // the title falls back to the description when the step is not a room tile
        if ((dirtyFlags & 0x2000L) != 0) {
            // Example: setViewModel with a step that is not a room tile gives a snapshot of 0x80.
            // That snapshot skips the fragment block, so the description is fetched here; without
            // this read, the title would be set to null.
            if (onboardingFragment != null) {
                fragmentDescription = onboardingFragment.description();
            }
            updateRegistration(1, fragmentDescription);
            if (fragmentDescription != null) {
                fragmentDescriptionGet = fragmentDescription.get();
            }
        }
        long titleFlags = dirtyFlags & 0x1c2L;
        if (titleFlags != 0) {
            if (onboardingRoomTile) {
                // Room-tile steps show the x_min string resource formatted with 6 instead of any
                // fragment text.
                titleTextValue = this.titleText.getResources().getString(com.brisania.rewarded_play.R.string.x_min, Integer.valueOf(6));
            } else {
                titleTextValue = fragmentDescriptionGet;
            }
        }
        // Each write below is guarded by the mask of the bits its value depends on, so views whose
        // inputs did not change are not touched.
        if ((dirtyFlags & 0x150L) != 0) {
            this.fragmentContainer.setVisibility(fragmentContainerVisibility);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, fragmentSubtitleGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.recyclerView.setVisibility(usageListVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.usageStepIcon.setVisibility(usageStepIconVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, fragmentDescriptionGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.descriptionText.setVisibility(descriptionTextVisibility);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.step1Text, fragmentTitleGet);
        }
    }

    /**
     * Id 58 routes to setFragment and id 86 to setViewModel, the same ids their
     * notifyPropertyChanged calls use. Any other id returns false, and a value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((OnboardingAppUsageFragment) variable);
        }
        else if (86 == variableId) {
            setViewModel((common.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
