/*
 * Keeps the install-challenge onboarding views in step with six observables the fragment exposes:
 * a title, a subtitle, a description, a button text, and two flags that switch between content
 * views and loading views. Each observable has a local field id from 0 to 5 and a matching dirty
 * bit. onFieldChange sets that bit when the observable reports a change, setFragment sets bit 6,
 * and invalidateAll sets bit 7. executeBindings takes the flags and clears them under the lock,
 * re-reads and re-registers only the observables whose section mask matches, and then writes only
 * the matching views. setVariable accepts only id 58, the fragment.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingInstallChallengeFragment;
import com.brisania.rewarded_play.R;
import app.AppTextView;
import o.BindingComponent;
import o.ButtonView;
import o.ContainerLayout;
import o.ObservableFlag;
import o.ObservableHolder;

public class FragmentOnboardingInstallChallengeBindingImpl extends FragmentOnboardingInstallChallengeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // bits 0-5: observed fragment fields, bit 6: fragment variable, bit 7: full rebind
    private long dirtyFlags = -1;
    /**
     * Found at slot 6 and kept here because the superclass has no field for it. Its visibility
     * follows the content flag.
     */
    private final ContainerLayout contentContainer;

    static {
        // Tells mapBindings which slot, 11 to 15, each of these five view ids goes into. The
        // remaining slots are filled by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_step1_container, 11);
        sViewsWithIds.put(R.id.onboarding_step1_message_offers_list_skeleton, 12);
        sViewsWithIds.put(R.id.onboarding_install_image_shimmer, 13);
        sViewsWithIds.put(R.id.onboarding_step1_error_title, 14);
        sViewsWithIds.put(R.id.step1_top_center_container, 15);
    }

    public FragmentOnboardingInstallChallengeBindingImpl(BindingComponent bindingComponent, View root) {
        // Sixteen slots, indices 0 to 15, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingInstallChallengeBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each observable handled in onFieldChange. The slot order in
        // this call is the only link between a found view and its superclass field, so reordering
        // it moves views between fields.
        super(bindingComponent, root, 6, (FragmentContainerView) bindings[3], (AppTextView) bindings[10], (RecyclerView) bindings[13], (ContainerLayout) bindings[0], (ButtonView) bindings[11], (ContainerLayout) bindings[4], (AppTextView) bindings[7], (AppTextView) bindings[14], (RecyclerView) bindings[9], (AppTextView) bindings[2], (RecyclerView) bindings[5], (SkeletonLayout) bindings[12], (AppTextView) bindings[8], (AppTextView) bindings[1], (View) bindings[15]);
        // Clears the layout tags on the views that mapBindings found. After that, setRootTag
        // stores this binding on the root.
        this.container.setTag(null);
        this.subtitle.setTag(null);
        this.contentContainer = (ContainerLayout) bindings[6];
        this.contentContainer.setTag(null);
        this.shimmer.setTag(null);
        this.skeleton.setTag(null);
        this.title.setTag(null);
        this.offersList.setTag(null);
        this.header.setTag(null);
        this.loadingList.setTag(null);
        this.secondaryText.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 7 alone is enough for a full pass, because every section mask in executeBindings
            // includes 128.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFragment(OnboardingInstallChallengeFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 6 is also in every mask, so a new fragment makes the next pass read all six
            // observables again and register them in place of the old fragment's ones.
            this.dirtyFlags |= 64;
        }
        // 58 is the same id that setVariable accepts for the fragment, so listeners on that
        // property are told about the change.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gives to updateRegistration. Returning
        // true asks the framework to rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFragmentTitle((ObservableHolder) object, fieldId);
            case 1:
                return onChangeFragmentSubtitle((ObservableHolder) object, fieldId);
            case 2:
                return onChangeFragmentDescription((ObservableHolder) object, fieldId);
            case 3:
                return onChangeFragmentVisible((ObservableFlag) object, fieldId);
            case 4:
                return onChangeFragmentEmpty((ObservableFlag) object, fieldId);
            case 5:
                return onChangeFragmentButton((ObservableHolder) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the observable's whole value changed. Any other id is ignored and returns
     * false. The same rule holds in the five handlers below.
     */
    private boolean onChangeFragmentTitle(ObservableHolder<String> FragmentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 selects the section that rewrites the subtitle view.
     */
    private boolean onChangeFragmentSubtitle(ObservableHolder<CharSequence> FragmentSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentDescription(ObservableHolder<CharSequence> FragmentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 selects the section that sets the visibility of the content container and the loading
     * list.
     */
    private boolean onChangeFragmentVisible(ObservableFlag FragmentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 selects the section that sets the visibility of container, skeleton, offersList and
     * secondaryText.
     */
    private boolean onChangeFragmentEmpty(ObservableFlag FragmentEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 selects the section that writes the button-text observable into header.
     */
    private boolean onChangeFragmentButton(ObservableHolder<CharSequence> FragmentButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long DeleteMedia;
        String titleText;
        CharSequence subtitleText;
        CharSequence descriptionText;
        CharSequence buttonText = null;
        int visibleContentVisibility;
        int visibleContentVisibility2;
        int visibleContentVisibility3;
        int contentVisibility;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change reported during this
            // pass sets a new bit and leads to another pass instead of being lost.
            DeleteMedia = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingInstallChallengeFragment fragment = this.fragment;
        // With no bit from 0 to 7 set, the else branch only fills placeholders and every mask test
        // below fails, so no view is touched.
        if ((255 & DeleteMedia) != 0) {
            // 193 is bits 0, 6 and 7: the title's own bit, a new fragment, or a full rebind.
            if ((DeleteMedia & 193) != 0) {
                // the title observable is only reachable through the fragment's dispatcher
                ObservableHolder fragmentTitle = fragment != null
                        ? (ObservableHolder) OnboardingInstallChallengeFragment.dispatch(new Object[]{fragment},
                                -975043229, 975043231, System.identityHashCode(fragment))
                        : null;
                // Registering slot 0 on every pass moves the listener to whatever observable the
                // fragment returns now. Passing null drops the registration.
                updateRegistration(0, fragmentTitle);
                // A missing fragment or observable gives null, and writing null clears the title
                // text.
                titleText = fragmentTitle != null ? (String) fragmentTitle.get() : null;
            } else {
                titleText = null;
            }
            if ((DeleteMedia & 194) != 0) {
                ObservableHolder<CharSequence> fragmentSubtitle = fragment != null ? fragment.getSubtitle() : null;
                updateRegistration(1, fragmentSubtitle);
                subtitleText = fragmentSubtitle != null ? fragmentSubtitle.get() : null;
            } else {
                subtitleText = null;
            }
            if ((DeleteMedia & 196) != 0) {
                ObservableHolder<CharSequence> fragmentDescription = fragment != null ? fragment.getDescription() : null;
                updateRegistration(2, fragmentDescription);
                descriptionText = fragmentDescription != null ? fragmentDescription.get() : null;
            } else {
                descriptionText = null;
            }
            // 200 is bits 3, 6 and 7.
            if ((200 & DeleteMedia) != 0) {
                ObservableFlag fragmentVisible = fragment != null ? fragment.getContentVisible() : null;
                updateRegistration(3, fragmentVisible);
                // A missing flag counts as false, which hides the content container and shows the
                // loading list.
                boolean contentVisible = fragmentVisible != null ? fragmentVisible.get() : false;
                if ((200 & DeleteMedia) != 0) {
                    if (contentVisible) {
                        DeleteMedia |= 40960;
                    } else {
                        DeleteMedia |= 20480;
                    }
                }
                // The two results are always opposite. For example, true shows the content container
                // and hides the loading list.
                visibleContentVisibility3 = contentVisible ? View.VISIBLE : View.GONE;
                contentVisibility = contentVisible ? View.GONE : View.VISIBLE;
            } else {
                // Placeholder values only. The matching write below tests the same mask, so it is
                // skipped whenever this branch runs.
                contentVisibility = 0;
                visibleContentVisibility3 = 0;
            }
            // 208 is bits 4, 6 and 7.
            if ((DeleteMedia & 208) != 0) {
                ObservableFlag fragmentEmpty = fragment != null ? fragment.getListVisible() : null;
                updateRegistration(4, fragmentEmpty);
                // A missing flag counts as false, which shows container and hides skeleton,
                // offersList and secondaryText.
                boolean listVisible = fragmentEmpty != null ? fragmentEmpty.get() : false;
                if ((DeleteMedia & 208) != 0) {
                    if (listVisible) {
                        DeleteMedia |= 2560;
                    } else {
                        DeleteMedia |= 1280;
                    }
                }
                visibleContentVisibility = listVisible ? View.VISIBLE : View.GONE;
                visibleContentVisibility2 = listVisible ? View.GONE : View.VISIBLE;
            } else {
                visibleContentVisibility = 0;
                visibleContentVisibility2 = 0;
            }
            // 224 is bits 5, 6 and 7. buttonText stays null when the fragment or observable is
            // missing, which clears the header text.
            if ((DeleteMedia & 224) != 0) {
                ObservableHolder<CharSequence> fragmentButton = fragment != null ? fragment.getButtonText() : null;
                updateRegistration(5, fragmentButton);
                if (fragmentButton != null) {
                    buttonText = fragmentButton.get();
                }
            }
        } else {
            titleText = null;
            subtitleText = null;
            buttonText = null;
            descriptionText = null;
            visibleContentVisibility = 0;
            visibleContentVisibility3 = 0;
            visibleContentVisibility2 = 0;
            contentVisibility = 0;
        }
        // Every view write comes after all the reads and is guarded by the same mask as its read,
        // so only views whose observable, fragment or full-rebind bit was set get written.
        if ((DeleteMedia & 208) != 0) {
            this.container.setVisibility(visibleContentVisibility2);
            this.skeleton.setVisibility(visibleContentVisibility);
            this.offersList.setVisibility(visibleContentVisibility);
            this.secondaryText.setVisibility(visibleContentVisibility);
        }
        if ((DeleteMedia & 194) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
        if ((DeleteMedia & 200) != 0) {
            this.contentContainer.setVisibility(visibleContentVisibility3);
            this.loadingList.setVisibility(contentVisibility);
        }
        if ((DeleteMedia & 193) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((DeleteMedia & 224) != 0) {
            TextViewBindingAdapter.setText(this.header, buttonText);
        }
        if ((DeleteMedia & 196) != 0) {
            TextViewBindingAdapter.setText(this.footer, descriptionText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (58 == variableId) {
            setFragment((OnboardingInstallChallengeFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
