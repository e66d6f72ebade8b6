/*
 * Binds an offer tile's layout to two sources: a fragment that exposes observable fields (image
 * URL, message, expanded state and several visibility flags) plus a loading getter, and an
 * OfferItem view model that supplies the title, description, publisher and category. Setters and
 * observable callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and rewrites only the views whose bits are
 * set. Each fragment field is re-registered whenever it is read, so onFieldChange receives its
 * changes under a fixed local id. Click listeners built in the constructor route back through
 * handleClick to the fragment, and the included trial-bonus binding shares invalidation, lifecycle
 * owner and execution with this one.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brisania.lr_android.ui.rooms.tiles.offers.OfferNotInstalledTileFragment;
import com.brisania.rewarded_play.R;

public class OfferNotInstalledTileBinding extends LifecycleOwnerReferenceCache implements OnClickListenerImpl.DirtyBinding {

    /**
     * Inside the view at slot 1 (contentLayout), the element_trial_bonus layout is included, and
     * its binding is stored at slot 21 of the 31-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 22–30, so mapBindings can place views that carry an id but no binding
     * expression into the array by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor; the number given to each listener is the sourceId that
     * handleClick switches on: mCallback3 is 1, mCallback1 is 2 and mCallback2 is 3.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Pending-change bits, guarded by synchronized(this): 1, 2, 4 … 1024 follow onFieldChange
     * local ids 0–10, 2048 is a new fragment, 4096 a new view model and 16384 a full rebind.
     */
    private long mDirtyFlags;
    /**
     * Root view of the layout, taken from slot 0.
     */
    private final ScrollView mScrollView;

    /**
     * Slot 10; shows the view model's category text.
     */
    private final AppTextView messageSubtitle;
    /**
     * Slot 6; only its visibility is bound, and it follows the header flag.
     */
    private final AppTextView messageTitle;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(31);
        INCLUDES.setIncludes(1, new String[]{"element_trial_bonus"}, new int[]{21}, new int[]{R.layout.element_trial_bonus});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.install_progress_bar_offer_not_installed, 22);
        sViewsWithIds.put(R.id.offer_screen_message, 23);
        sViewsWithIds.put(R.id.message_subtitle_offer_not_installed, 24);
        sViewsWithIds.put(R.id.offer_screen_about_this_app, 25);
        sViewsWithIds.put(R.id.category_layout_offer_screen, 26);
        sViewsWithIds.put(R.id.offer_screen_app_details_spacer, 27);
        sViewsWithIds.put(R.id.offer_screen_dialog_details, 28);
        sViewsWithIds.put(R.id.offer_screen_spacer, 29);
        sViewsWithIds.put(R.id.offer_screen_dialog_footer, 30);
    }

    /**
     * 31 is the number of view slots: slot 0 is the root ScrollView and slot 30 the last id-mapped
     * view.
     */
    public OfferNotInstalledTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, sViewsWithIds));
    }

    private OfferNotInstalledTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the count of observable local fields, matching ids 0–10 in onFieldChange;
        // the array slots listed here become the inherited view fields.
        super(bindingComponent, root, 11, (CategoryLayout) bindings[26], (InstallProgressBar) bindings[22], (AppTextView) bindings[24], (AppImageView) bindings[3], (AppTextView) bindings[5], (AppTextView) bindings[4], (HeaderImageView) bindings[2], (AppTextView) bindings[25], (SectionLayout) bindings[13], (AppTextView) bindings[17], (AppTextView) bindings[16], (AppTextView) bindings[15], (SpacerView) bindings[27], (AppTextView) bindings[14], (AppTextView) bindings[9], (SectionLayout) bindings[28], (AppTextView) bindings[30], (AppTextView) bindings[18], (DescriptionTextView) bindings[11], (AppTextView) bindings[12], (com.google.android.material.button.MaterialButton) bindings[19], (AppImageView) bindings[20], (com.google.android.material.button.MaterialButton) bindings[7], (ProgressView) bindings[8], (AppTextView) bindings[23], (SpacerView) bindings[29], (ElementTrialBonusBinding) bindings[21], (SectionLayout) bindings[1]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        this.mScrollView = (ScrollView) bindings[0];
        // mapBindings finds these views by the tags set on them in the layout; each tag is cleared
        // once its view is held in a field.
        this.mScrollView.setTag((Object) null);
        this.messageSubtitle = (AppTextView) bindings[10];
        this.messageSubtitle.setTag((Object) null);
        this.messageTitle = (AppTextView) bindings[6];
        this.messageTitle.setTag((Object) null);
        this.offerIcon.setTag((Object) null);
        this.publisherText.setTag((Object) null);
        this.offerTitle.setTag((Object) null);
        this.headerImage.setTag((Object) null);
        this.infoLayout.setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.messageLabel.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.progressText.setTag((Object) null);
        this.appTitle.setTag((Object) null);
        this.secondaryAction.setTag((Object) null);
        this.appDescription.setTag((Object) null);
        this.moreLessToggle.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.secondaryImage.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.loadingIndicator.setTag((Object) null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        this.setContainedBinding(this.trialBonus);
        this.contentLayout.setTag((Object) null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        this.setRootTag(root);
        // The listeners must exist before invalidateAll, because the first full pass attaches them
        // to their views.
        this.mCallback3 = new OnClickListenerImpl(this, 1);
        this.mCallback1 = new OnClickListenerImpl(this, 2);
        this.mCallback2 = new OnClickListenerImpl(this, 3);
        // Schedules the first full bind; no view is written until executeBindings runs.
        this.invalidateAll();
    }

    /**
     * Overwrites rather than ORs: the full-rebind bit alone is enough, because every mask in
     * executeBindings includes 0x4000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 marks a full rebind of every expression
            this.mDirtyFlags = 16384L;
        }

        // The included binding is invalidated too, so both redraw everything on the next pass.
        this.trialBonus.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or the included binding reports
     * pending bindings; the lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.trialBonus.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A new fragment sets bit 2048, which every fragment-driven mask in executeBindings contains,
     * so every fragment field is re-read and re-registered on the next pass.
     */
    @Override
    public void setFragment(OfferNotInstalledTileFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }

        // Notifies observers of this binding's own property before the rebind is scheduled.
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * A new view model sets bit 4096, which only the 0x5000 mask in executeBindings tests, so only
     * the title, publisher, category, icon and description views are rewritten.
     */
    @Override
    public void setViewModel(OfferItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setDetails(ReviewCarouselFragment details) {
        mDetails = details;
    }

    /**
     * Forwards the owner to the included binding, so both observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.trialBonus.setLifecycleOwner(owner);
    }

    /**
     * Called when a registered observable changes; localFieldId is the id that executeBindings
     * gave to updateRegistration (0 image URL, 1 progress text, 2 expanded, 4 trial bonus, 5
     * status, 6 header, 7 message, 8 toggle, 9 message visibility, 10 info). A true result makes
     * the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeDependencies((hasDependencies) object, fieldId);
            case 1:
                return this.onChangeChildren((getTopSortedChildren) object, fieldId);
            case 2:
                return this.onChangeTitle((getTopSortedChildren) object, fieldId);
            case 3:
                return this.onChangeCallback((ElementTrialBonusBinding) object, fieldId);
            case 4:
                return this.onChangeFlag((getTopSortedChildren) object, fieldId);
            case 5:
                return this.onChangeIcon((getTopSortedChildren) object, fieldId);
            case 6:
                return this.onChangeAction((getTopSortedChildren) object, fieldId);
            case 7:
                return this.onChangeSubtitle((hasDependencies) object, fieldId);
            case 8:
                return this.onChangeTag((getTopSortedChildren) object, fieldId);
            case 9:
                return this.onChangeBadge((getTopSortedChildren) object, fieldId);
            case 10:
                return this.onChangeCount((getTopSortedChildren) object, fieldId);
            // Unknown ids report no change, so no rebind follows.
            default:
                return false;
        }
    }

    /**
     * Every onChange helper below follows the same rule: only fieldId 0, a change to the whole
     * object, sets the helper's bit and returns true, and any other property id is ignored. Here
     * that bit is 1, the image URL.
     */
    private boolean onChangeDependencies(hasDependencies<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeChildren(getTopSortedChildren field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeTitle(getTopSortedChildren field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local field 3 is the included binding; a whole-object change sets bit 8.
     */
    private boolean onChangeCallback(ElementTrialBonusBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFlag(getTopSortedChildren field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeIcon(getTopSortedChildren field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeAction(getTopSortedChildren field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeSubtitle(hasDependencies<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeTag(getTopSortedChildren field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeBadge(getTopSortedChildren field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCount(getTopSortedChildren field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reads the fragment's fields and the view model into locals, then writes only the views whose
     * mask meets the snapshot. Each mask is a field's own bit plus 0x800 (fragment replaced) plus
     * 0x4000 (full rebind). For example, 0x4801 fires on an image-URL change, a fragment swap or
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a change that arrives while
        // views are being written sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Both are copied to locals, so a setter running during this pass cannot switch sources
        // halfway through.
        OfferNotInstalledTileFragment fragment = this.mFragment;
        OfferItem viewModel = this.mViewModel;
        int progressTextVisibility;
        String toggleText;
        int statusVisibility;
        String message;
        int infoVisibility;
        int messageVisibility;
        String imageUrl;
        int headerVisibility;
        int trialBonusVisibility;
        boolean actionEnabled;
        int loadingVisibility;
        int toggleVisibility;
        // 0x4ff7 covers every fragment-field bit except 8, plus the fragment and full-rebind bits.
        // A pass dirtied only by the view model (0x1000) falls to the defaults below, and those
        // defaults are never written, because every view write guarded by these locals uses a mask
        // inside 0x4ff7.
        if ((0x4ff7L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x4801L) != 0L) {
                hasDependencies<String> imageUrlField;
                if (fragment != null) {
                    imageUrlField = fragment.getImageUrl();
                } else {
                    imageUrlField = null;
                }
                // Re-registering on each read moves the observer onto whichever field the current
                // fragment returns; a null field, such as when no fragment is set, clears
                // registration 0.
                this.updateRegistration(0, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }

            long progressTextDirty = dirtyFlags & 0x4802L;
            if (progressTextDirty != 0L) {
                getTopSortedChildren progressTextField;
                if (fragment != null) {
                    progressTextField = fragment.getProgressTextVisible();
                } else {
                    progressTextField = null;
                }
                this.updateRegistration(1, progressTextField);
                boolean visible;
                if (progressTextField != null) {
                    visible = progressTextField.get();
                } else {
                    visible = false;
                }
                if (progressTextDirty != 0L) {
                    dirtyFlags |= visible ? 268435456L : 134217728L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE; a missing fragment or field reads as
                // false, so the view is hidden.
                if (!visible) {
                    progressTextVisibility = 8;
                } else {
                    progressTextVisibility = 0;
                }
            } else {
                progressTextVisibility = 0;
            }

            long expandedDirty = dirtyFlags & 0x4804L;
            if (expandedDirty != 0L) {
                getTopSortedChildren expandedField;
                if (fragment != null) {
                    expandedField = fragment.getExpanded();
                } else {
                    expandedField = null;
                }
                // Registered as id 2, so a change to the expanded field sets bit 4 and re-runs
                // only this block and the toggle-text write.
                this.updateRegistration(2, expandedField);
                boolean expanded;
                if (expandedField != null) {
                    expanded = expandedField.get();
                } else {
                    expanded = false;
                }
                if (expandedDirty != 0L) {
                    dirtyFlags |= expanded ? 1048576L : 524288L;
                }
                // The label comes from string resources: expanded gives R.string.less, and
                // collapsed or no fragment gives R.string.more.
                toggleText = this.moreLessToggle.getResources()
                        .getString(expanded ? R.string.less : R.string.more);
            } else {
                toggleText = null;
            }

            // The trial-bonus flag later sets the visibility of the included layout's root.
            long trialBonusDirty = dirtyFlags & 0x4810L;
            if (trialBonusDirty != 0L) {
                getTopSortedChildren trialBonusField;
                if (fragment != null) {
                    trialBonusField = fragment.getTrialBonusVisible();
                } else {
                    trialBonusField = null;
                }
                this.updateRegistration(4, trialBonusField);
                boolean visible;
                if (trialBonusField != null) {
                    visible = trialBonusField.get();
                } else {
                    visible = false;
                }
                if (trialBonusDirty != 0L) {
                    dirtyFlags |= visible ? 1073741824L : 536870912L;
                }
                if (!visible) {
                    trialBonusVisibility = 8;
                } else {
                    trialBonusVisibility = 0;
                }
            } else {
                trialBonusVisibility = 0;
            }

            // The status flag drives only statusText.
            long statusDirty = dirtyFlags & 0x4820L;
            if (statusDirty != 0L) {
                getTopSortedChildren statusField;
                if (fragment != null) {
                    statusField = fragment.getStatusVisible();
                } else {
                    statusField = null;
                }
                this.updateRegistration(5, statusField);
                boolean visible;
                if (statusField != null) {
                    visible = statusField.get();
                } else {
                    visible = false;
                }
                if (statusDirty != 0L) {
                    dirtyFlags |= visible ? 65536L : 32768L;
                }
                if (!visible) {
                    statusVisibility = 8;
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }

            // The header flag drives messageTitle, not the header image.
            long headerDirty = dirtyFlags & 0x4840L;
            if (headerDirty != 0L) {
                getTopSortedChildren headerField;
                if (fragment != null) {
                    headerField = fragment.getHeaderVisible();
                } else {
                    headerField = null;
                }
                this.updateRegistration(6, headerField);
                boolean visible;
                if (headerField != null) {
                    visible = headerField.get();
                } else {
                    visible = false;
                }
                if (headerDirty != 0L) {
                    dirtyFlags |= visible ? 4194304L : 2097152L;
                }
                if (!visible) {
                    headerVisibility = 8;
                } else {
                    headerVisibility = 0;
                }
            } else {
                headerVisibility = 0;
            }

            // The message text is read from an observable field; with no fragment it is null.
            if ((dirtyFlags & 0x4880L) != 0L) {
                hasDependencies<String> messageField;
                if (fragment != null) {
                    messageField = fragment.getMessage();
                } else {
                    messageField = null;
                }
                this.updateRegistration(7, messageField);
                if (messageField != null) {
                    message = messageField.get();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }

            // The toggle flag hides or shows moreLessToggle independently of its more/less label.
            long toggleDirty = dirtyFlags & 0x4900L;
            if (toggleDirty != 0L) {
                getTopSortedChildren toggleField;
                if (fragment != null) {
                    toggleField = fragment.getToggleVisible();
                } else {
                    toggleField = null;
                }
                this.updateRegistration(8, toggleField);
                boolean visible;
                if (toggleField != null) {
                    visible = toggleField.get();
                } else {
                    visible = false;
                }
                if (toggleDirty != 0L) {
                    dirtyFlags |= visible ? 262144L : 131072L;
                }
                if (!visible) {
                    toggleVisibility = 8;
                } else {
                    toggleVisibility = 0;
                }
            } else {
                toggleVisibility = 0;
            }

            // Loading comes from a plain getter, not a registered field, so only a fragment swap
            // or a full rebind (mask 0x4800) refreshes it. While loading, the indicator shows and
            // the action button is disabled.
            long fragmentDirty = dirtyFlags & 0x4800L;
            if (fragmentDirty != 0L) {
                boolean loading;
                if (fragment != null) {
                    loading = fragment.isLoading();
                } else {
                    loading = false;
                }
                if (fragmentDirty != 0L) {
                    dirtyFlags |= loading ? 17246978048L : 8623489024L;
                }
                loadingVisibility = loading ? 0 : 8;
                actionEnabled = !loading;
            } else {
                actionEnabled = false;
                loadingVisibility = 0;
            }

            // One flag here is later applied to both messageText and messageLabel.
            long messageDirty = dirtyFlags & 0x4a00L;
            if (messageDirty != 0L) {
                getTopSortedChildren messageVisibleField;
                if (fragment != null) {
                    messageVisibleField = fragment.getMessageVisible();
                } else {
                    messageVisibleField = null;
                }
                this.updateRegistration(9, messageVisibleField);
                boolean visible;
                if (messageVisibleField != null) {
                    visible = messageVisibleField.get();
                } else {
                    visible = false;
                }
                if (messageDirty != 0L) {
                    dirtyFlags |= visible ? 16777216L : 8388608L;
                }
                if (!visible) {
                    messageVisibility = 8;
                } else {
                    messageVisibility = 0;
                }
            } else {
                messageVisibility = 0;
            }

            // The info flag drives infoLayout's visibility.
            long infoDirty = dirtyFlags & 0x4c00L;
            if (infoDirty != 0L) {
                getTopSortedChildren infoField;
                if (fragment != null) {
                    infoField = fragment.getInfoVisible();
                } else {
                    infoField = null;
                }
                this.updateRegistration(10, infoField);
                boolean visible;
                if (infoField != null) {
                    visible = infoField.get();
                } else {
                    visible = false;
                }
                if (infoDirty != 0L) {
                    dirtyFlags |= visible ? 4294967296L : 2147483648L;
                }
                if (!visible) {
                    infoVisibility = 8;
                } else {
                    infoVisibility = 0;
                }
            } else {
                infoVisibility = 0;
            }
        } else {
            toggleText = null;
            message = null;
            imageUrl = null;
            infoVisibility = 0;
            messageVisibility = 0;
            toggleVisibility = 0;
            loadingVisibility = 0;
            progressTextVisibility = 0;
            trialBonusVisibility = 0;
            statusVisibility = 0;
            actionEnabled = false;
            headerVisibility = 0;
        }

        // 0x5000 is the view-model bit plus full rebind; fragment changes leave these views alone.
        long viewModelDirty = dirtyFlags & 0x5000L;
        String category;
        String publisherLine;
        String displayTitle;
        String description;
        String iconUrl;
        if (viewModelDirty != 0L) {
            String publisherName;
            AppDetails appDetails;
            // With no view model, all four text values are null.
            if (viewModel != null) {
                description = viewModel.description;
                displayTitle = viewModel.displayTitle;
                appDetails = viewModel.appDetails;
                publisherName = viewModel.publisherName;
            } else {
                publisherName = null;
                appDetails = null;
                displayTitle = null;
                description = null;
            }
            iconUrl = OfferIcons.INSTANCE.iconUrl(viewModel);
            category = appDetails != null ? appDetails.category : null;
            // Java string concatenation turns a null publisher name into the text "By null".
            publisherLine = "By " + publisherName;
        } else {
            publisherLine = null;
            displayTitle = null;
            category = null;
            description = null;
            iconUrl = null;
        }

        if (viewModelDirty != 0L) {
            resolveGravity.DB_(this.messageSubtitle, category);
            ViewBindingAdapters.loadImage(this.offerIcon, iconUrl, null,
                    r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI.fz_(this.offerIcon.getContext(), R.drawable.image_outline),
                    32, null, null, null, null, 1);
            resolveGravity.DB_(this.publisherText, publisherLine);
            // The same display title is written to both offerTitle and appTitle.
            resolveGravity.DB_(this.offerTitle, displayTitle);
            resolveGravity.DB_(this.appTitle, displayTitle);
            this.appDescription.setText(description);
        }

        // messageTitle follows the header flag from getHeaderVisible, not the message flag.
        if ((dirtyFlags & 0x4840L) != 0L) {
            this.messageTitle.setVisibility(headerVisibility);
        }

        // Runs only on a full rebind, because the listeners and tint do not change:
        // secondaryAction gets source id 2, moreLessToggle id 1 and primaryButton id 3, matching
        // the cases in handleClick. The header image load is given no URL.
        if ((0x4000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.loadImage(this.headerImage, null, null, null, 1, null, null, null, null, null);
            ViewBindingAdapters.setOnClick(this.secondaryAction, this.mCallback1);
            ViewBindingAdapters.setOnClick(this.moreLessToggle, this.mCallback3);
            ViewBindingAdapters.setOnClick(this.primaryButton, this.mCallback2);
            ViewBindingAdapters.setTint(this.primaryButton,
                    getColorFromResource(this.primaryButton, R.color.white));
        }

        // infoLayout is written only when its flag, the fragment or a full rebind is dirty.
        if ((dirtyFlags & 0x4c00L) != 0L) {
            this.infoLayout.setVisibility(infoVisibility);
        }

        if ((dirtyFlags & 0x4880L) != 0L) {
            resolveGravity.DB_(this.messageText, message);
        }

        // One flag drives both the message text and its label.
        if ((0x4a00L & dirtyFlags) != 0L) {
            this.messageText.setVisibility(messageVisibility);
            this.messageLabel.setVisibility(messageVisibility);
        }

        if ((0x4820L & dirtyFlags) != 0L) {
            this.statusText.setVisibility(statusVisibility);
        }

        if ((dirtyFlags & 0x4802L) != 0L) {
            this.progressText.setVisibility(progressTextVisibility);
        }

        // The more/less label is rewritten whenever the expanded flag changes, even if the toggle
        // is hidden.
        if ((dirtyFlags & 0x4804L) != 0L) {
            resolveGravity.DB_(this.moreLessToggle, toggleText);
        }

        if ((0x4900L & dirtyFlags) != 0L) {
            this.moreLessToggle.setVisibility(toggleVisibility);
        }

        // A null URL, from a missing fragment or field, is still passed to loadImage along with
        // the outline drawable.
        if ((dirtyFlags & 0x4801L) != 0L) {
            ViewBindingAdapters.loadImage(this.secondaryImage, imageUrl, null,
                    r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI.fz_(this.secondaryImage.getContext(), R.drawable.image_outline),
                    null, null, null, null, null, null);
        }

        // Enabled state and indicator visibility are derived from the same loading value, so they
        // change together.
        if ((0x4800L & dirtyFlags) != 0L) {
            this.actionButton.setEnabled(actionEnabled);
            this.loadingIndicator.setVisibility(loadingVisibility);
        }

        // Visibility is applied to the included layout's root view, not to a view held by this
        // binding.
        if ((dirtyFlags & 0x4810L) != 0L) {
            this.trialBonus.getRoot().setVisibility(trialBonusVisibility);
        }

        // Runs the included binding's own pending bindings after this binding's views are written.
        executeBindingsOn(this.trialBonus);
    }

    /**
     * Invoked with the listener's source id: 1 toggles, 2 is the secondary action and 3 the
     * primary button. Each case does nothing when no fragment is set, so clicks before setFragment
     * are dropped.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        OfferNotInstalledTileFragment fragment;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    fragment = mFragment;
                    if (fragment != null) {
                        fragment.onPrimaryButtonClick();
                    }
                }
            } else {
                fragment = mFragment;
                if (fragment != null) {
                    fragment.onSecondaryActionClick();
                }
            }
        } else {
            fragment = mFragment;
            if (fragment != null) {
                fragment.onToggleClick();
            }
        }
    }
}
