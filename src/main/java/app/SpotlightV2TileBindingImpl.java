/*
 * Binds the observable fields of a SpotlightV2TileFragment to the views of a tile layout. Each of
 * the 21 observables owns one bit of mDirtyFlags, bit 21 stands for the fragment and bit 22 for a
 * full rebind. The constructor maps the views and marks a full rebind, setFragment marks the
 * fragment bit, and onFieldChange sets one observable's bit when that observable reports a change.
 * executeBindings then takes and clears the flags under the lock. It reads and re-registers only
 * the flagged observables and writes only the views those observables feed, and mDirtyFlags is
 * touched only inside synchronized(this).
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.SpotlightV2TileFragment;
import com.brisania.rewarded_play.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.BindingComponent;
import o.BooleanObservable;
import o.ButtonView;
import o.ContainerLayout;
import o.ImageBindingAdapter;
import o.IntObservable;
import o.ProgressView;
import o.ValueObservable;

public class SpotlightV2TileBindingImpl extends FragmentSpotlightV2TileBinding {
    /**
     * Null because the layout has no included layouts, so mapBindings has nothing of that kind to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array; the views listed here are found by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The view in slot 7 is kept here rather than handed to the superclass; executeBindings sets
     * its visibility from getGiftCardVisible.
     */
    private final ContainerLayout mGiftCard;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x400000,
     * so hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 17 to 23 are filled by id lookup; slots 0 to 16 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.card_image_guide_line, 17);
        sViewsWithIds.put(R.id.spotlight_gift_card_container, 18);
        sViewsWithIds.put(R.id.spotlight_challenge_title, 19);
        sViewsWithIds.put(R.id.spotlight_actions_container, 20);
        sViewsWithIds.put(R.id.spotlight_installing_text, 21);
        sViewsWithIds.put(R.id.spotlight_activity_button, 22);
        sViewsWithIds.put(R.id.activity_button_points_container, 23);
    }

    public SpotlightV2TileBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings fills a 24-slot array, one slot for each view index from 0 to 23, and the
        // private constructor takes its views from that array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    private SpotlightV2TileBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // 21 is the number of local field ids, the same range 0 to 20 that onFieldChange accepts.
        // Each slot is cast to the type the superclass expects, and slot 7 goes to mGiftCard
        // instead.
        super(bindingComponent, view, 21, (AppImageView) bindings[10], 
                (ContainerLayout) bindings[23], 
                (AppTextView) bindings[12], (AppTextView) bindings[11], 
                (View) bindings[17], (AppTextView) bindings[13], 
                (ContainerLayout) bindings[20], (ContainerLayout) bindings[22], 
                (ButtonView) bindings[9], (com.google.android.material.button.MaterialButton) bindings[6], 
                (AppTextView) bindings[19], (TileSectionView) bindings[0], 
                (AppTextView) bindings[3], (AppTextView) bindings[14], 
                (ButtonView) bindings[18], (AppTextView) bindings[2], 
                (AppTextView) bindings[5], (ProgressView) bindings[8], 
                (AppTextView) bindings[21], (AppTextView) bindings[16], 
                (AppTextView) bindings[15], (AppTextView) bindings[4], 
                (AppImageView) bindings[1]);
        // Clears the tags that mapBindings used to locate these views, so they do not stay on the
        // views after binding.
        this.themeRes.setTag(null);
        this.image2.setTag(null);
        this.image1.setTag(null);
        this.image10.setTag(null);
        this.mGiftCard = (ContainerLayout) bindings[7];
        this.mGiftCard.setTag(null);
        this.logger.setTag(null);
        this.image11.setTag(null);
        this.launchButton.setTag(null);
        this.image7.setTag(null);
        this.image6.setTag(null);
        this.image8.setTag(null);
        this.image3.setTag(null);
        this.animation.setTag(null);
        this.image5.setTag(null);
        this.actionButton.setTag(null);
        this.image12.setTag(null);
        this.badge.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Runs last, after every view field is assigned, because the rebind it schedules writes to
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 22 (0x400000). That bit is part of every mask in executeBindings, so
            // the next pass reads every observable and writes every view.
            this.mDirtyFlags = 4194304L;
        }
        // Schedules executeBindings instead of running it here, so several changes can be applied
        // in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change that executeBindings has not yet applied.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(SpotlightV2TileFragment spotlightV2TileFragment) {
        // Assigned before the flag is set; executeBindings reads this.fragment only after it has
        // taken the flags, so it sees the new value.
        this.fragment = spotlightV2TileFragment;
        synchronized (this) {
            // 2097152 is 0x200000, bit 21, which every mask includes. Changing the fragment
            // therefore re-reads all 21 observables and moves each registration to the new
            // fragment's observables.
            this.mDirtyFlags |= 2097152L;
        }
        // 58 is the same variable id that setVariable accepts for the fragment.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case N sets
        // bit 1 << N. Returning true makes the binding request a rebind, and returning false
        // leaves it alone.
        switch (localFieldId) {
            case 0:
                return setFragmentLiveDataFlag0((BooleanObservable) object, fieldId);
            case 1:
                return setFragmentLiveDataFlag1((ValueObservable<String>) object, fieldId);
            case 2:
                return setFragmentLiveDataFlag2((ValueObservable<CharSequence>) object, fieldId);
            case 3:
                return setFragmentLiveDataFlag3((BooleanObservable) object, fieldId);
            case 4:
                return setFragmentLiveDataFlag4((BooleanObservable) object, fieldId);
            case 5:
                return setFragmentLiveDataFlag5((BooleanObservable) object, fieldId);
            case 6:
                return setFragmentLiveDataFlag6((ValueObservable<String>) object, fieldId);
            case 7:
                return setFragmentLiveDataFlag7((IntObservable) object, fieldId);
            case 8:
                return setFragmentLiveDataFlag8((ValueObservable<CharSequence>) object, fieldId);
            case 9:
                return setFragmentLiveDataFlag9((BooleanObservable) object, fieldId);
            case 10:
                return setFragmentLiveDataFlag10((ValueObservable<String>) object, fieldId);
            case 11:
                return setFragmentLiveDataFlag11((ValueObservable<CharSequence>) object, fieldId);
            case 12:
                return setFragmentLiveDataFlag12((ValueObservable<String>) object, fieldId);
            case 13:
                return setFragmentLiveDataFlag13((BooleanObservable) object, fieldId);
            case 14:
                return setFragmentLiveDataFlag14((ValueObservable<String>) object, fieldId);
            case 15:
                return setFragmentLiveDataFlag15((ValueObservable<String>) object, fieldId);
            case 16:
                return setFragmentLiveDataFlag16((ValueObservable<Integer>) object, fieldId);
            case 17:
                return setFragmentLiveDataFlag17((ValueObservable<String>) object, fieldId);
            case 18:
                return setFragmentLiveDataFlag18((ValueObservable<String>) object, fieldId);
            case 19:
                return setFragmentLiveDataFlag19((ValueObservable<String>) object, fieldId);
            case 20:
                return setFragmentLiveDataFlag20((BooleanObservable) object, fieldId);
            // Ids outside 0 to 20 were never registered, so they cause no rebind.
            default:
                return false;
        }
    }

    /**
     * Each setFragmentLiveDataFlag method has the same shape. Only fieldId 0, a change of the
     * whole observable, sets the bit; any other fieldId returns false and leaves the flags
     * untouched.
     */
    private boolean setFragmentLiveDataFlag0(BooleanObservable observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag1(ValueObservable<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag2(ValueObservable<CharSequence> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag3(BooleanObservable observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag4(BooleanObservable observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag5(BooleanObservable observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag6(ValueObservable<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * 128 is 1 << 7 and matches the progress mask 0x600080 in executeBindings.
     */
    private boolean setFragmentLiveDataFlag7(IntObservable observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag8(ValueObservable<CharSequence> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag9(BooleanObservable observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag10(ValueObservable<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag11(ValueObservable<CharSequence> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag12(ValueObservable<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag13(BooleanObservable observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag14(ValueObservable<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag15(ValueObservable<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * 65536 is 1 << 16, the bit read by the title color mask 0x610000.
     */
    private boolean setFragmentLiveDataFlag16(ValueObservable<Integer> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag17(ValueObservable<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag18(ValueObservable<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        return true;
    }

    private boolean setFragmentLiveDataFlag19(ValueObservable<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * 1048576 is 1 << 20, the highest observable bit; together with bits 21 and 22 it forms the
     * mask 0x700000.
     */
    private boolean setFragmentLiveDataFlag20(BooleanObservable observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being written sets a fresh bit and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fragment is read once, so every read in this pass uses the same instance.
        SpotlightV2TileFragment spotlightV2TileFragment = this.fragment;
        String title;
        CharSequence description;
        int installingContainerVisibility;
        String giftCardImageUrl;
        int pointsTitleVisibility;
        String subtitle;
        String actionsText;
        int activityButtonContainerVisibility;
        int titleColor;
        String installingText;
        String pointsTitle;
        int giftCardVisibility;
        int actionsContainerVisibility;
        int progress;
        CharSequence activityButtonLabel;
        int challengeContainerVisibility;
        String iconUrl;
        String buttonText;
        String actionButtonText;
        int pointsTextVisibility;
        CharSequence pointsText;
        // Bits 0-20 mark changed observables, 0x200000 the fragment and 0x400000 a full rebind.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Each mask is 0x600000 plus one observable bit. It passes when that observable
            // changed, the fragment was replaced, or a full rebind was asked for. For example,
            // when only progress changed the flags are 0x80, only the 0x600080 check passes, and
            // every other view keeps its value.
            long challengeContainerFlags = dirtyFlags & 0x600001L;
            if (challengeContainerFlags != 0) {
                // With no fragment the observable is null, and the steps below fall back to
                // defaults.
                BooleanObservable observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getChallengeContainerVisible() : null;
                // Registers the observable in slot 0 so its changes reach onFieldChange case 0; a
                // null observable drops any earlier registration in that slot.
                updateRegistration(0, observable);
                // A missing observable counts as false, so the challenge container is hidden.
                boolean visible = observable != null ? observable.get() : false;
                if (challengeContainerFlags != 0) {
                    // Records the branch taken in the local copy only: bit 30 when visible, bit 29
                    // when not. mDirtyFlags is not changed.
                    dirtyFlags |= visible ? 1073741824L : 536870912L;
                }
                // GONE also frees the layout space.
                challengeContainerVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but the view write below uses the same mask as this read,
                // so this default is never applied to a view.
                challengeContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                ValueObservable<String> observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getSubtitle() : null;
                updateRegistration(1, observable);
                // With no observable the text becomes null, which clears the view's text when the
                // write below runs.
                subtitle = observable != null ? observable.get() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                ValueObservable<CharSequence> observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getDescription() : null;
                updateRegistration(2, observable);
                description = observable != null ? observable.get() : null;
            } else {
                description = null;
            }
            long giftCardFlags = dirtyFlags & 0x600008L;
            if (giftCardFlags != 0) {
                BooleanObservable observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getGiftCardVisible() : null;
                updateRegistration(3, observable);
                boolean visible = observable != null ? observable.get() : false;
                if (giftCardFlags != 0) {
                    dirtyFlags |= visible ? 268435456L : 134217728L;
                }
                giftCardVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                giftCardVisibility = 0;
            }
            long pointsTitleFlags = dirtyFlags & 0x600010L;
            if (pointsTitleFlags != 0) {
                BooleanObservable observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getPointsTitleVisible() : null;
                updateRegistration(4, observable);
                boolean visible = observable != null ? observable.get() : false;
                if (pointsTitleFlags != 0) {
                    dirtyFlags |= visible ? 16777216L : 8388608L;
                }
                pointsTitleVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                pointsTitleVisibility = 0;
            }
            long actionsContainerFlags = dirtyFlags & 0x600020L;
            if (actionsContainerFlags != 0) {
                BooleanObservable observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getActionsContainerVisible() : null;
                updateRegistration(5, observable);
                boolean visible = observable != null ? observable.get() : false;
                if (actionsContainerFlags != 0) {
                    dirtyFlags |= visible ? 67108864L : 33554432L;
                }
                actionsContainerVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                actionsContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                ValueObservable<String> observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getActionsText() : null;
                updateRegistration(6, observable);
                actionsText = observable != null ? observable.get() : null;
            } else {
                actionsText = null;
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                IntObservable observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getProgress() : null;
                updateRegistration(7, observable);
                // A missing observable gives progress 0.
                progress = observable != null ? observable.get() : 0;
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                ValueObservable<CharSequence> observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getPointsText() : null;
                updateRegistration(8, observable);
                pointsText = observable != null ? observable.get() : null;
            } else {
                pointsText = null;
            }
            long installingContainerFlags = dirtyFlags & 0x600200L;
            if (installingContainerFlags != 0) {
                BooleanObservable observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getInstallingContainerVisible() : null;
                updateRegistration(9, observable);
                boolean visible = observable != null ? observable.get() : false;
                if (installingContainerFlags != 0) {
                    // 17179869184 is 2 to the 34th and 8589934592 is 2 to the 33rd; only the local
                    // copy changes.
                    dirtyFlags |= visible ? 17179869184L : 8589934592L;
                }
                installingContainerVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                installingContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                ValueObservable<String> observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getGiftCardImageUrl() : null;
                updateRegistration(10, observable);
                giftCardImageUrl = observable != null ? observable.get() : null;
            } else {
                giftCardImageUrl = null;
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                ValueObservable<CharSequence> observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getActivityButtonLabel() : null;
                updateRegistration(11, observable);
                activityButtonLabel = observable != null ? observable.get() : null;
            } else {
                activityButtonLabel = null;
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                ValueObservable<String> observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getButtonText() : null;
                updateRegistration(12, observable);
                buttonText = observable != null ? observable.get() : null;
            } else {
                buttonText = null;
            }
            long pointsTextFlags = dirtyFlags & 0x602000L;
            if (pointsTextFlags != 0) {
                BooleanObservable observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getPointsTextVisible() : null;
                updateRegistration(13, observable);
                boolean visible = observable != null ? observable.get() : false;
                if (pointsTextFlags != 0) {
                    dirtyFlags |= visible ? 68719476736L : 34359738368L;
                }
                pointsTextVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                pointsTextVisibility = 0;
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                ValueObservable<String> observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getIcon() : null;
                updateRegistration(14, observable);
                iconUrl = observable != null ? observable.get() : null;
            } else {
                iconUrl = null;
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                ValueObservable<String> observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getActionButtonText() : null;
                updateRegistration(15, observable);
                actionButtonText = observable != null ? observable.get() : null;
            } else {
                actionButtonText = null;
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                ValueObservable<Integer> observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getTitleColor() : null;
                updateRegistration(16, observable);
                // safeUnbox turns a null Integer into 0, which as a color int is fully
                // transparent.
                titleColor = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            } else {
                titleColor = 0;
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                ValueObservable<String> observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getInstallingText() : null;
                updateRegistration(17, observable);
                installingText = observable != null ? observable.get() : null;
            } else {
                installingText = null;
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                ValueObservable<String> observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getPointsTitle() : null;
                updateRegistration(18, observable);
                pointsTitle = observable != null ? observable.get() : null;
            } else {
                pointsTitle = null;
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                ValueObservable<String> observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getTitle() : null;
                updateRegistration(19, observable);
                title = observable != null ? observable.get() : null;
            } else {
                title = null;
            }
            // 0x700000 combines bit 20 with the fragment bit and the full rebind bit.
            long activityButtonContainerFlags = dirtyFlags & 0x700000L;
            if (activityButtonContainerFlags != 0) {
                BooleanObservable observable = spotlightV2TileFragment != null
                        ? spotlightV2TileFragment.getActivityButtonContainerVisible() : null;
                updateRegistration(20, observable);
                boolean visible = observable != null ? observable.get() : false;
                if (activityButtonContainerFlags != 0) {
                    dirtyFlags |= visible ? 4294967296L : 2147483648L;
                }
                activityButtonContainerVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                activityButtonContainerVisibility = 0;
            }
        } else {
            // Reached when none of bits 0 to 22 is set, for example a rebind with nothing changed.
            // Every view guard below also fails, so these defaults are never written.
            installingText = null;
            title = null;
            buttonText = null;
            actionButtonText = null;
            subtitle = null;
            pointsText = null;
            actionsText = null;
            activityButtonLabel = null;
            pointsTitle = null;
            iconUrl = null;
            description = null;
            giftCardImageUrl = null;
            pointsTextVisibility = 0;
            titleColor = 0;
            giftCardVisibility = 0;
            challengeContainerVisibility = 0;
            actionsContainerVisibility = 0;
            installingContainerVisibility = 0;
            progress = 0;
            pointsTitleVisibility = 0;
            activityButtonContainerVisibility = 0;
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            // Loads the icon URL into themeRes, passing the image_outline drawable resolved
            // against that view's own context.
            ImageBindingAdapter.loadImage(this.themeRes, iconUrl, null, AppCompatResources.getDrawable(this.themeRes.getContext(), R.drawable.image_outline), 15, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // TextViewBindingAdapter.setText is used so that text which has not changed is not set again.
            TextViewBindingAdapter.setText(this.image2, subtitle);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            // image1 receives the title here and, in the next step, its color from a separate bit,
            // so a color change leaves the text as it is.
            TextViewBindingAdapter.setText(this.image1, title);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            this.image1.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            TextViewBindingAdapter.setText(this.image10, installingText);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            // The gift card container's visibility comes from getGiftCardVisible (bit 3).
            this.mGiftCard.setVisibility(giftCardVisibility);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // logger's visibility follows getChallengeContainerVisible (bit 0).
            this.logger.setVisibility(challengeContainerVisibility);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // image11 takes its text from bit 6 and its visibility from bit 5, and each is written
            // only when its own bit is set.
            TextViewBindingAdapter.setText(this.image11, actionsText);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            this.image11.setVisibility(actionsContainerVisibility);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            // launchButton's visibility follows getInstallingContainerVisible (bit 9).
            this.launchButton.setVisibility(installingContainerVisibility);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            TextViewBindingAdapter.setText(this.image7, buttonText);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // image6 takes its text from bit 8 and, in the next step, its visibility from bit 13.
            TextViewBindingAdapter.setText(this.image6, pointsText);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.image6.setVisibility(pointsTextVisibility);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            TextViewBindingAdapter.setText(this.image8, actionButtonText);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            TextViewBindingAdapter.setText(this.image3, description);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // Progress comes from the IntObservable (bit 7); it is 0 when the fragment or the
            // observable is missing.
            this.animation.setProgress(progress);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // image5 takes its text from getPointsTitle (bit 18) and, in the next step, its
            // visibility from bit 4.
            TextViewBindingAdapter.setText(this.image5, pointsTitle);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            this.image5.setVisibility(pointsTitleVisibility);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            // actionButton's visibility follows getActivityButtonContainerVisible (bit 20).
            this.actionButton.setVisibility(activityButtonContainerVisibility);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // image12 shows the CharSequence activity button label, so any spans in the label are
            // kept.
            TextViewBindingAdapter.setText(this.image12, activityButtonLabel);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            // Loads the gift card image URL into badge with the same outline drawable, but passes
            // 1 where the icon load passes 15.
            ImageBindingAdapter.loadImage(this.badge, giftCardImageUrl, null, AppCompatResources.getDrawable(this.badge.getContext(), R.drawable.image_outline), 1, null, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58, the fragment, is accepted; it goes through setFragment so the
        // fragment bit is set and a rebind is requested.
        if (58 == variableId) {
            setFragment((SpotlightV2TileFragment) variable);
        }
        else {
            // Any other id returns false, telling the caller that this binding did not take the
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
