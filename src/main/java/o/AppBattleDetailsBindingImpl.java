/*
 * Binds a battle-details screen to an AppBattleDetailsFragment, where eleven observable values
 * read from the fragment drive the text, images and visibility of a fixed set of views. Each
 * change to one of those values sets one bit in mDirtyFlags through onFieldChange. setFragment
 * sets bit 0x800 and invalidateAll sets bit 0x1000, and each then requests a rebind, which leads
 * to executeBindings. That method snapshots and clears the bits, re-reads only the values whose
 * masks match and writes only the matching views. Until a fragment is set through setFragment or
 * setVariable with id 58, every text is null, the details views are hidden and install status
 * counts as 0.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.AppBattleDetailsFragment;
import com.brisania.rewarded_play.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Adds six private view fields on top of the views handed to the superclass constructor, and keeps
 * the dirty-flag state that every bind method reads or writes.
 */
public class AppBattleDetailsBindingImpl extends AppBattleDetailsBinding {

    /**
     * No included layouts are handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view resource ids to slots 18 to 28 of the array that mapBindings fills, and the
     * constructor then casts those slots to their view types.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.app_battle_details_top_image, 18);
        VIEWS_WITH_IDS.put(R.id.app_battle_details_question_mark, 19);
        VIEWS_WITH_IDS.put(R.id.app_battle_details_first_jackpot_container, 20);
        VIEWS_WITH_IDS.put(R.id.app_battle_details_trophy, 21);
        VIEWS_WITH_IDS.put(R.id.app_battle_details_first_jackpot, 22);
        VIEWS_WITH_IDS.put(R.id.app_battle_details_buttons_container, 23);
        VIEWS_WITH_IDS.put(R.id.app_battle_details_bonus_points_divider, 24);
        VIEWS_WITH_IDS.put(R.id.app_battle_details_leaderboard, 25);
        VIEWS_WITH_IDS.put(R.id.app_battle_details_leaderboard_titles, 26);
        VIEWS_WITH_IDS.put(R.id.app_battle_details_leaderboard_shimmer, 27);
        VIEWS_WITH_IDS.put(R.id.app_battle_details_leaderboard_list, 28);
    }

    // views
    private final TextLabelView bonusPointsDivider;
    private final TextLabelView buttonsContainer;
    /**
     * Bits 0x1 to 0x400 each stand for one observed value in local-id order 0 to 10, 0x800 means
     * the fragment was replaced and 0x1000 means a full refresh. Every read and write of this
     * field happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    private final TextLabelView firstJackpotContainer;
    private final TextLabelView leaderboardShimmer;
    private final RemoteImageView questionMark;
    private final RootLayout topImage;

    public AppBattleDetailsBindingImpl(BindingComponent bindingComponent, View view) {
        // 29 is the size of the bindings array, which matches the slots 0 to 28 that the private
        // constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, INCLUDES, VIEWS_WITH_IDS));
    }

    private AppBattleDetailsBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // 11 is the number of locally observed values, which matches local ids 0 to 10 in
        // onFieldChange and in the updateRegistration calls. The remaining arguments are views
        // taken from fixed slots of the array.
        super(bindingComponent, view, 11, (TextLabelView) bindings[13], (DividerView) bindings[24], (androidx.recyclerview.widget.RecyclerView) bindings[15], (TextLabelView) bindings[14], (common.ContentFrameView) bindings[23], (ButtonView) bindings[5], (TextLabelView) bindings[22], (common.ContentFrameView) bindings[20], (com.google.android.material.button.MaterialButton) bindings[4], (PanelView) bindings[9], (TextLabelView) bindings[25], (androidx.recyclerview.widget.RecyclerView) bindings[28], (TextLabelView) bindings[16], (LoadingShimmerView) bindings[27], (RowLayout) bindings[26], (RemoteImageView) bindings[19], (common.ContentFrameView) bindings[18], (RemoteImageView) bindings[21], (RowLayout) bindings[10], (DividerView) bindings[12], (TextLabelView) bindings[2], (PictureView) bindings[6], (TextLabelView) bindings[7]);
        // Each bound view's tag is cleared here because the tags are only needed to locate views
        // while the bindings array is filled.
        detailsLabel.setTag(null);
        detailsValue.setTag(null);
        detailsNameText.setTag(null);
        installedView.setTag(null);
        notInstalledText.setTag(null);
        installingView.setTag(null);
        nameText.setTag(null);
        detailsCaption.setTag(null);
        detailsHint.setTag(null);
        detailsDivider.setTag(null);
        iconImage.setTag(null);
        titleText.setTag(null);
        // Slot 0 holds the root layout, which is kept here and later tagged as the binding root.
        topImage = (RootLayout) bindings[0];
        topImage.setTag(null);
        questionMark = (RemoteImageView) bindings[1];
        questionMark.setTag(null);
        buttonsContainer = (TextLabelView) bindings[11];
        buttonsContainer.setTag(null);
        leaderboardShimmer = (TextLabelView) bindings[17];
        leaderboardShimmer.setTag(null);
        bonusPointsDivider = (TextLabelView) bindings[3];
        bonusPointsDivider.setTag(null);
        firstJackpotContainer = (TextLabelView) bindings[8];
        firstJackpotContainer.setTag(null);
        // Ties the root view back to this binding object.
        setRootTag(view);
        // Marks everything dirty, so the first executeBindings writes every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 0x1000. That bit is part of every
            // mask in executeBindings, so the next pass re-reads and rewrites all values.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by setFragment or invalidateAll, counts as a pending
        // binding until executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(AppBattleDetailsFragment fragment) {
        // The field is written outside the lock. Bit 0x800 is part of every mask, so the next pass
        // re-reads each value from the new fragment and moves every registration onto it.
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        // 58 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings. A true result marks
        // a bit, and in the data-binding library that result is what makes the base class schedule
        // a rebind. An unknown id returns false.
        switch (localFieldId) {
            default:
                return false;
            case 10:
                return onChangeLeaderboardText((ObservableValueField) obj, fieldId);
            case 9:
                return onChangeButtonsText((ObservableValueField) obj, fieldId);
            case 8:
                return onChangeFirstJackpotText((ObservableValueField) obj, fieldId);
            case 7:
                return onChangeInstallText((ObservableValueField) obj, fieldId);
            case 6:
                return onChangeBonus((ObservableValueField) obj, fieldId);
            case 5:
                return onChangeBonusPointsText((ObservableValueField) obj, fieldId);
            case 4:
                return onChangeName((ObservableValueField) obj, fieldId);
            case 3:
                return onChangeIconUrl((ObservableValueField) obj, fieldId);
            case 2:
                return onChangeShowDetails((ObservableFlag) obj, fieldId);
            case 1:
                return onChangeTitle((ObservableValueField) obj, fieldId);
            case 0:
                return onChangeInstallStatus((androidx.databinding.ObservableInt) obj, fieldId);
        }
    }

    /**
     * Only a change reported with field id 0 marks the bit. Any other id returns false and leaves
     * the flags untouched, and every onChange method below follows the same pattern. Bit 0x1
     * drives the visibility of the three install-state views.
     */
    private boolean onChangeInstallStatus(androidx.databinding.ObservableInt field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x2 refreshes only titleText.
     */
    private boolean onChangeTitle(ObservableValueField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x4 refreshes the shared visibility of the six details views.
     */
    private boolean onChangeShowDetails(ObservableFlag field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x8 reloads the image in iconImage.
     */
    private boolean onChangeIconUrl(ObservableValueField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x10 rewrites the same name into both detailsNameText and nameText.
     */
    private boolean onChangeName(ObservableValueField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x20 rewrites the text of bonusPointsDivider.
     */
    private boolean onChangeBonusPointsText(ObservableValueField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x40 reloads the image in questionMark.
     */
    private boolean onChangeBonus(ObservableValueField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x80 rewrites the text of notInstalledText.
     */
    private boolean onChangeInstallText(ObservableValueField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x100 rewrites the text of firstJackpotContainer.
     */
    private boolean onChangeFirstJackpotText(ObservableValueField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x200 rewrites the text of buttonsContainer.
     */
    private boolean onChangeButtonsText(ObservableValueField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x400 rewrites the text of leaderboardShimmer.
     */
    private boolean onChangeLeaderboardText(ObservableValueField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and reset under the lock. A change that arrives during this
        // pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A local copy is used, so a setFragment call on another thread cannot swap the fragment
        // halfway through one pass.
        AppBattleDetailsFragment fragment = this.fragment;
        int installingVisibility;
        int notInstalledVisibility;
        int installedVisibility;
        int detailsVisibility;
        String name;
        String bonusPointsText;
        String installText;
        String firstJackpotText;
        String buttonsText;
        String leaderboardText;
        String bonusImageUrl;
        String iconUrl;
        String title;
        // 0x1fff covers bits 0x1 to 0x1000. When none of them is set, every value keeps its
        // default, and the guards further down skip every view.
        if ((0x1fffL & dirtyFlags) != 0L) {
            // Each mask joins one value's own bit with 0x800 (fragment replaced) and 0x1000 (full
            // refresh). For example, 0x1801 is 0x1 plus 0x800 plus 0x1000, so install status is
            // re-read after its own change, after a new fragment or after invalidateAll.
            long statusFlags = dirtyFlags & 0x1801L;
            if (statusFlags != 0L) {
                androidx.databinding.ObservableInt installStatus;
                if (fragment != null) {
                    installStatus = fragment.getButtonState();
                } else {
                    installStatus = null;
                }
                // Moves observation id 0 onto the current fragment's value, so that later changes
                // to it arrive as case 0 in onFieldChange.
                updateRegistration(0, installStatus);
                int status;
                if (installStatus != null) {
                    status = installStatus.get();
                } else {
                    // With no fragment or no value, status 0 is used, so only the not-installed
                    // view ends up visible.
                    status = 0;
                }
                boolean installing;
                if (status == 1) {
                    installing = true;
                } else {
                    installing = false;
                }
                boolean installed;
                if (status == 2) {
                    installed = true;
                } else {
                    installed = false;
                }
                boolean notInstalled;
                if (status == 0) {
                    notInstalled = true;
                } else {
                    notInstalled = false;
                }
                if (statusFlags != 0L) {
                    // These bits above 0x1fff are ORed into the local copy only, and mDirtyFlags
                    // never receives them.
                    dirtyFlags |= installing ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1801L) != 0L) {
                    dirtyFlags |= installed ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1801L) != 0L) {
                    dirtyFlags |= notInstalled ? 0x4000L : 0x2000L;
                }
                // Status 0, 1 or 2 shows exactly one of the three views, and any other status hides
                // all three.
                installingVisibility = installing ? View.VISIBLE : View.GONE;
                installedVisibility = installed ? View.VISIBLE : View.GONE;
                notInstalledVisibility = notInstalled ? View.VISIBLE : View.GONE;
            } else {
                // These placeholders are never applied, because the block that sets the install
                // views uses the same 0x1801 mask that skipped this branch.
                installingVisibility = 0;
                notInstalledVisibility = 0;
                installedVisibility = 0;
            }
            if ((0x1802L & dirtyFlags) != 0L) {
                ObservableValueField<String> titleField;
                if (fragment != null) {
                    titleField = fragment.getTotalScoreText();
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x1804 joins the details bit 0x4 with the fragment bit and the full-refresh bit.
            long detailsFlags = dirtyFlags & 0x1804L;
            if (detailsFlags != 0L) {
                ObservableFlag showDetailsField;
                if (fragment != null) {
                    showDetailsField = fragment.getLiveFlag();
                } else {
                    showDetailsField = null;
                }
                updateRegistration(2, showDetailsField);
                boolean showDetails;
                if (showDetailsField != null) {
                    showDetails = showDetailsField.get();
                } else {
                    // A missing flag counts as false, which hides the details views.
                    showDetails = false;
                }
                if (detailsFlags != 0L) {
                    dirtyFlags |= showDetails ? 0x100000L : 0x80000L;
                }
                // For example, a flag value of true gives View.VISIBLE for all six details views,
                // and false gives View.GONE.
                if (!showDetails) {
                    detailsVisibility = View.GONE;
                } else {
                    detailsVisibility = View.VISIBLE;
                }
            } else {
                // Not applied, because the details setter uses the same 0x1804 guard.
                detailsVisibility = 0;
            }
            if ((0x1808L & dirtyFlags) != 0L) {
                ObservableValueField<String> iconUrlField;
                if (fragment != null) {
                    iconUrlField = fragment.getPlayerAvatar();
                } else {
                    iconUrlField = null;
                }
                // Each of the value reads that follow uses the same steps: fetch the field from
                // the fragment, re-register it under its own local id, then read it, with null
                // when either the fragment or the field is missing.
                updateRegistration(3, iconUrlField);
                if (iconUrlField != null) {
                    iconUrl = iconUrlField.get();
                } else {
                    iconUrl = null;
                }
            } else {
                iconUrl = null;
            }
            if ((0x1810L & dirtyFlags) != 0L) {
                ObservableValueField<String> nameField;
                if (fragment != null) {
                    nameField = fragment.getPlayerName();
                } else {
                    nameField = null;
                }
                updateRegistration(4, nameField);
                if (nameField != null) {
                    name = nameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((0x1820L & dirtyFlags) != 0L) {
                ObservableValueField<String> bonusPointsField;
                if (fragment != null) {
                    bonusPointsField = fragment.getBonusText();
                } else {
                    bonusPointsField = null;
                }
                updateRegistration(5, bonusPointsField);
                if (bonusPointsField != null) {
                    bonusPointsText = bonusPointsField.get();
                } else {
                    bonusPointsText = null;
                }
            } else {
                bonusPointsText = null;
            }
            if ((0x1840L & dirtyFlags) != 0L) {
                ObservableValueField<String> bonusImageField;
                if (fragment != null) {
                    bonusImageField = fragment.getBannerUrl();
                } else {
                    bonusImageField = null;
                }
                updateRegistration(6, bonusImageField);
                if (bonusImageField != null) {
                    bonusImageUrl = bonusImageField.get();
                } else {
                    bonusImageUrl = null;
                }
            } else {
                bonusImageUrl = null;
            }
            if ((0x1880L & dirtyFlags) != 0L) {
                ObservableValueField<String> installTextField;
                if (fragment != null) {
                    installTextField = fragment.getButtonText();
                } else {
                    installTextField = null;
                }
                updateRegistration(7, installTextField);
                if (installTextField != null) {
                    installText = installTextField.get();
                } else {
                    installText = null;
                }
            } else {
                installText = null;
            }
            if ((0x1900L & dirtyFlags) != 0L) {
                ObservableValueField<String> firstJackpotField;
                if (fragment != null) {
                    firstJackpotField = fragment.getRewardPointsText();
                } else {
                    firstJackpotField = null;
                }
                updateRegistration(8, firstJackpotField);
                if (firstJackpotField != null) {
                    firstJackpotText = firstJackpotField.get();
                } else {
                    firstJackpotText = null;
                }
            } else {
                firstJackpotText = null;
            }
            if ((0x1a00L & dirtyFlags) != 0L) {
                ObservableValueField<String> buttonsField;
                if (fragment != null) {
                    buttonsField = fragment.getTurnsText();
                } else {
                    buttonsField = null;
                }
                updateRegistration(9, buttonsField);
                if (buttonsField != null) {
                    buttonsText = buttonsField.get();
                } else {
                    buttonsText = null;
                }
            } else {
                buttonsText = null;
            }
            if ((0x1c00L & dirtyFlags) != 0L) {
                ObservableValueField<String> leaderboardField;
                if (fragment != null) {
                    leaderboardField = fragment.getLastUpdatedText();
                } else {
                    leaderboardField = null;
                }
                updateRegistration(10, leaderboardField);
                if (leaderboardField != null) {
                    leaderboardText = leaderboardField.get();
                } else {
                    leaderboardText = null;
                }
            } else {
                leaderboardText = null;
            }
        } else {
            // None of these defaults reach a view, because every setter below is guarded by a mask
            // that lies inside 0x1fff.
            leaderboardText = null;
            buttonsText = null;
            name = null;
            bonusPointsText = null;
            title = null;
            installText = null;
            firstJackpotText = null;
            bonusImageUrl = null;
            iconUrl = null;
            installedVisibility = 0;
            installingVisibility = 0;
            detailsVisibility = 0;
            notInstalledVisibility = 0;
        }
        // One computed visibility drives all six details views together.
        if ((0x1804L & dirtyFlags) != 0L) {
            detailsLabel.setVisibility(detailsVisibility);
            detailsValue.setVisibility(detailsVisibility);
            detailsNameText.setVisibility(detailsVisibility);
            detailsCaption.setVisibility(detailsVisibility);
            detailsHint.setVisibility(detailsVisibility);
            detailsDivider.setVisibility(detailsVisibility);
        }
        if ((0x1810L & dirtyFlags) != 0L) {
            // The same name string is written to two views.
            TextViewBindingAdapter.setText(detailsNameText, name);
            TextViewBindingAdapter.setText(nameText, name);
        }
        // All three install views are updated together, so they can never disagree about which
        // state is shown.
        if ((0x1801L & dirtyFlags) != 0L) {
            installedView.setVisibility(installedVisibility);
            notInstalledText.setVisibility(notInstalledVisibility);
            installingView.setVisibility(installingVisibility);
        }
        if ((0x1880L & dirtyFlags) != 0L) {
            // notInstalledText shows the install text and also has its visibility driven by the
            // install status.
            TextViewBindingAdapter.setText(notInstalledText, installText);
        }
        if ((0x1808L & dirtyFlags) != 0L) {
            // The drawable is resolved from the view's own context on each reload, and the other
            // arguments are passed as constants.
            ImageBindingAdapter.loadImage(iconImage, iconUrl, null, AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.image_outline), null, null, null, null, null, null);
        }
        if ((0x1802L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((0x1840L & dirtyFlags) != 0L) {
            // questionMark gets two drawables resolved from resources and a constant 1 on every
            // reload of the bonus image URL.
            ImageBindingAdapter.loadImage(questionMark, bonusImageUrl, AppCompatResources.getDrawable(questionMark.getContext(), R.drawable.loadin_anim), AppCompatResources.getDrawable(questionMark.getContext(), R.drawable.image_outline), Integer.valueOf(1), null, null, null, null, null);
        }
        if ((0x1a00L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(buttonsContainer, buttonsText);
        }
        if ((0x1c00L & dirtyFlags) != 0L) {
            // The last-updated text from the fragment is written into leaderboardShimmer.
            TextViewBindingAdapter.setText(leaderboardShimmer, leaderboardText);
        }
        if ((0x1820L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(bonusPointsDivider, bonusPointsText);
        }
        if ((0x1900L & dirtyFlags) != 0L) {
            // The reward points text from the fragment is written into firstJackpotContainer.
            TextViewBindingAdapter.setText(firstJackpotContainer, firstJackpotText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((AppBattleDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
