/*
 * Binds a redemption screen's views to six observables from a RedemptionFragment and forwards
 * three button clicks back to that fragment. Observable changes, a new fragment and a full
 * invalidation each set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-reads and re-registers only the observables whose masks match, and writes
 * only the affected views. The constructor maps the inflated views, creates the click listeners
 * and ends with invalidateAll, so the first pass refreshes every view and attaches the listeners.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.lr_android.ui.rooms.RedemptionFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class RedemptionRewardBinding extends RedemptionRewardBindingBase implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 10 to 13 of the bindings array; filled in the static block at
     * the end.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor; each listener carries the sourceId that onClickCallback
     * switches on (1, 2 and 3 for mCallback1 to mCallback3).
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // Bits 0-5: changed observables, bit 6: fragment, bit 7: full rebind
    private long mDirtyFlags;
    /**
     * Root view, taken from slot 0 of the bindings array.
     */
    private final ScrollView mScrollView;
    /**
     * Label from slot 2 that receives the title text.
     */
    private final LabelView mView8;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so 0 to 5 map in
        // order to content visibility, title, image, details visibility, points and description;
        // each handler sets bit 1 << localFieldId.
        switch (localFieldId) {
            case 0:
                return onChangeFlagZero((ObservableFlag) object, fieldId);
            case 1:
                return onChangeFlagOne((ObservableValue<String>) object, fieldId);
            case 2:
                return onChangeFlagTwo((ObservableValue<String>) object, fieldId);
            case 3:
                return onChangeFlagThree((ObservableFlag) object, fieldId);
            case 4:
                return onChangeFlagFour((ObservableValue<String>) object, fieldId);
            case 5:
                return onChangeFlagFive((ObservableValue<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFlagZero(ObservableFlag flag, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched. The five handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        // This lock pairs with the one in executeBindings, so a bit set here is either taken by
        // the current pass or kept for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFlagOne(ObservableValue<String> flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFlagTwo(ObservableValue<String> flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeFlagThree(ObservableFlag flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeFlagFour(ObservableValue<String> flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeFlagFive(ObservableValue<String> flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override // o.RedemptionRewardBindingBase
    public void setFragment(RedemptionFragment Fragment) {
        // Bit 64 is part of every per-view mask (193 to 224), so a new fragment makes the next
        // pass re-read and re-register all six observables and rewrite their views; the button
        // listeners are not reattached, since that needs bit 128.
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock: a change arriving during this pass sets a fresh bit that
        // a later pass handles instead of being wiped here.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A null fragment skips every getter below, so texts fall back to null and both
        // visibilities to GONE.
        RedemptionFragment fragment = this.mFragment;
        String titleText;
        String pointsText;
        String descriptionText;
        String imageUrl;
        int contentVisibility;
        int detailsVisibility;
        // If none of bits 0 to 7 is set, nothing needs re-reading and the else branch gives every
        // value a default.
        if ((255 & dirtyFlags) != 0) {
            // 193 is 128 + 64 + 1: a full rebind, a new fragment or a change to observable 0
            // reloads content visibility. Each later mask follows the same pattern of 128 + 64
            // plus the observable's own bit (194, 196, 200, 208, 224).
            long contentDirty = dirtyFlags & 193;
            if (contentDirty != 0) {
                ObservableFlag contentVisible = null;
                if (fragment != null) {
                    contentVisible = fragment.getContentVisible();
                }
                // updateRegistration ties this observable to local field 0, so its later changes
                // come back through onFieldChange case 0; a different fragment's observable takes
                // over that slot.
                updateRegistration(0, contentVisible);
                boolean isContentVisible;
                if (contentVisible != null) {
                    isContentVisible = contentVisible.get();
                } else {
                    // A missing fragment or observable counts as not visible, so the content
                    // layout is hidden.
                    isContentVisible = false;
                }
                if (contentDirty != 0) {
                    if (isContentVisible) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                contentVisibility = isContentVisible ? View.VISIBLE : View.GONE;
            } else {
                contentVisibility = 0;
            }
            // Example: if only the title changed, dirtyFlags is 2; 193 & 2 is 0, so content
            // visibility is skipped, while 194 & 2 is 2, so the title is re-read and only mView8
            // is written below.
            if ((194 & dirtyFlags) != 0) {
                ObservableValue<String> title = null;
                if (fragment != null) {
                    title = fragment.getTitleText();
                }
                updateRegistration(1, title);
                if (title != null) {
                    titleText = title.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((196 & dirtyFlags) != 0) {
                ObservableValue<String> image = null;
                if (fragment != null) {
                    image = fragment.getImageUrl();
                }
                updateRegistration(2, image);
                if (image != null) {
                    imageUrl = image.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            long detailsDirty = dirtyFlags & 200;
            if (detailsDirty != 0) {
                ObservableFlag detailsVisible = null;
                if (fragment != null) {
                    detailsVisible = fragment.getDetailsVisible();
                }
                updateRegistration(3, detailsVisible);
                boolean isDetailsVisible;
                if (detailsVisible != null) {
                    isDetailsVisible = detailsVisible.get();
                } else {
                    isDetailsVisible = false;
                }
                if (detailsDirty != 0) {
                    if (isDetailsVisible) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                detailsVisibility = isDetailsVisible ? View.VISIBLE : View.GONE;
            } else {
                detailsVisibility = 0;
            }
            if ((dirtyFlags & 208) != 0) {
                ObservableValue<String> points = null;
                if (fragment != null) {
                    points = fragment.getPointsText();
                }
                updateRegistration(4, points);
                if (points != null) {
                    pointsText = points.get();
                } else {
                    pointsText = null;
                }
            } else {
                pointsText = null;
            }
            if ((dirtyFlags & 224) != 0) {
                ObservableValue<String> description = null;
                if (fragment != null) {
                    description = fragment.getDescriptionText();
                }
                updateRegistration(5, description);
                if (description != null) {
                    descriptionText = description.get();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
        } else {
            // Reached only when no bit 0 to 7 is set; every write below tests a mask within those
            // bits, so no view is touched.
            descriptionText = null;
            detailsVisibility = 0;
            pointsText = null;
            contentVisibility = 0;
            titleText = null;
            imageUrl = null;
        }
        // Each write uses the same mask as the read that produced its value, so a view is set only
        // from a freshly computed value, never from a default.
        if ((dirtyFlags & 193) != 0) {
            this.mContentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.mView8, titleText);
        }
        // Bit 128 is set only by invalidateAll, so listeners are attached on a full rebind; mView1
        // fires sourceId 1, mView5 sourceId 3 and mView6 sourceId 2.
        if ((128 & dirtyFlags) != 0) {
            ViewBindingAdapters.setOnClick(this.mView1, this.mCallback1);
            ViewBindingAdapters.setOnClick(this.mView5, this.mCallback3);
            ViewBindingAdapters.setOnClick(this.mView6, this.mCallback2);
        }
        if ((dirtyFlags & 196) != 0) {
            // Reloads the image view from imageUrl, which may be null, with the image_outline
            // drawable passed alongside it.
            ViewBindingAdapters.loadImage(this.mView2, imageUrl, null, r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI.getDrawable(this.mView2.getContext(), R.drawable.image_outline), 15, null, null, null, null, 1);
        }
        if ((224 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mView3, descriptionText);
        }
        if ((208 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mView4, pointsText);
        }
        if ((200 & dirtyFlags) != 0) {
            // Details visibility goes to mView7, the same way content visibility goes to the
            // content layout.
            this.mView7.setVisibility(detailsVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending observable bits can be dropped, because bit 128
            // alone makes every mask match.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after construction, until the first pass clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public RedemptionRewardBinding(BindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 14 views into an array, placing the views listed in
        // sViewsWithIds at slots 10 to 13; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RedemptionRewardBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can register, matching localFieldId 0 to 5.
        super(bindingComponent, root, 6, (ContainerLayout) bindings[7], (LabelView) bindings[6], (LabelView) bindings[13], (IndicatorView) bindings[10], (FragmentContainerView) bindings[12], (PictureView) bindings[3], (LabelView) bindings[4], (LabelView) bindings[5], (MaterialButton) bindings[9], (MaterialButton) bindings[8], (ButtonView) bindings[11], (ContainerLayout) bindings[1]);
        // Starts with every bit set; invalidateAll at the end narrows this to 128.
        this.mDirtyFlags = -1;
        this.mContentLayout.setTag((Object) null);
        this.mScrollView = (ScrollView) bindings[0];
        this.mScrollView.setTag((Object) null);
        this.mView8 = (LabelView) bindings[2];
        this.mView8.setTag((Object) null);
        this.mView1.setTag((Object) null);
        this.mView2.setTag((Object) null);
        this.mView3.setTag((Object) null);
        this.mView4.setTag((Object) null);
        this.mView5.setTag((Object) null);
        this.mView6.setTag((Object) null);
        this.mView7.setTag((Object) null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Created before invalidateAll, so they exist for the full-rebind pass that attaches them.
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override // o.BindingClickListener.Listener
    public final void onClickCallback(int sourceId, View callbackArg_0) {
        // sourceId is the number each BindingClickListener was built with; a null fragment, or any
        // id other than 1 to 3, makes the click do nothing.
        switch (sourceId) {
            case 1:
                RedemptionFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onFirstActionClick();
                    return;
                }
                return;
            case 2:
                RedemptionFragment fragment2 = this.mFragment;
                if (fragment2 != null) {
                    fragment2.onSecondActionClick();
                    return;
                }
                return;
            case 3:
                RedemptionFragment fragment3 = this.mFragment;
                if (fragment3 != null) {
                    fragment3.onThirdActionClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views land at slots 10 to 13, which the constructor passes to the base class as
        // the indicator, the button, the fragment container and the dot label.
        sparseIntArray.put(R.id.redemption_reward_dot_indicator, 10);
        sViewsWithIds.put(R.id.redemption_reward_top, 11);
        sViewsWithIds.put(R.id.redemption_reward_fragment_container, 12);
        sViewsWithIds.put(R.id.redemption_reward_dot, 13);
    }
}
