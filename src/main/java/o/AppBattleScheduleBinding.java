/*
 * Binds a battle-schedule element's values onto its views through Android data binding. Each
 * setter that takes part stores its value, ORs one bit into mDirtyFlags, notifies its property id
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes only the affected values to the views. invalidateAll sets 0x200, which every mask in
 * executeBindings contains, so one pass then refreshes every view. No observable fields are
 * watched, so changes reach the views only through the setters.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

public class AppBattleScheduleBinding extends BaseAppBattleScheduleBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the schedule container's view id to slot 6 of the bindings array, which the constructor
     * casts to ContainerLayout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.brisania.rewarded_play.R.id.element_app_battle_schedule_container, 6);
    }

    private final ProgressView mProgress;
    private final ContainerLayout mScheduleHeader;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1;

    public AppBattleScheduleBinding(BindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array whose indexes the private constructor relies on when
        // casting each view; slot 6 comes from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private AppBattleScheduleBinding(BindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (ContainerLayout) bindings[6]
                , (LabelView) bindings[2]
                , (AppTextView) bindings[4]
                , (AppTextView) bindings[3]
        );
        // Clears the tags of the bound views once they are held in fields; invalidateAll at the
        // end queues the first full bind.
        mRoot.setTag(null);
        mInstructions.setTag(null);
        mTitle.setTag(null);
        mCallback.setTag(null);
        this.mScheduleHeader = (ContainerLayout) bindings[0];
        this.mScheduleHeader.setTag(null);
        this.mProgress = (ProgressView) bindings[1];
        this.mProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 on its own already passes every check in
            // executeBindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x200 full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setStartTime(Long StartTime) {
        this.mStartTime = StartTime;
    }

    @Override
    public void setOldValue(Boolean OldValue) {
        this.mOldValue = OldValue;
        synchronized (this) {
            // Bit 0x2 is tested by the 0x202 mask that sets the root alpha; each later setter
            // works the same way with its own bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setShowTitle(Boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setIsVisible(Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setBody(String Description) {
        this.mBody = Description;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setFooter(String Footer) {
        this.mFooter = Footer;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // its bit for the next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean oldValue = mOldValue;
        Boolean showTitle = this.mShowTitle;
        String titleText = mTitleText;
        Boolean isVisible = mIsVisible;
        Boolean isEnabled = mIsEnabled;
        String subtitle = mSubtitle;
        String body = mBody;
        String footer = mFooter;

        float oldValueRoot = 0;
        float isVisibleProgress = 0;
        boolean showTitleValue = false;
        int showTitleI = 0;
        boolean oldValueProgressI = false;
        boolean bodyTextViewAndroidTextEmpty = false;
        boolean oldValueProgressI2 = false;
        int isEnabledProgressI = 0;

        if ((dirtyFlags & 0x0202L) != 0) {
            // safeUnbox turns null into false, so an unset oldValue gives alpha 1.0; for example
            // setOldValue(true) leaves 0x2, 0x2 & 0x202 is nonzero, and the root drops to 0.6.
            oldValueProgressI = ViewDataBinding.safeUnbox(oldValue);
            if ((dirtyFlags & 0x0202L) != 0) {
                if (oldValueProgressI) {
                    dirtyFlags |= 0x0800L;
                } else {
                    dirtyFlags |= 0x0400L;
                }
            }
            oldValueRoot = (oldValueProgressI) ? (0.6f) : (1.0f);
        }
        if ((dirtyFlags & 0x0204L) != 0) {
            showTitleValue = ViewDataBinding.safeUnbox(showTitle);
            if ((dirtyFlags & 0x0204L) != 0) {
                if (showTitleValue) {
                    dirtyFlags |= 0x0020000L;
                } else {
                    dirtyFlags |= 0x0010000L;
                }
            }
            // A null or false showTitle gives GONE, so the title also gives up its space instead
            // of leaving a blank gap.
            showTitleI = (showTitleValue) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x0210L) != 0) {
            oldValueProgressI2 = ViewDataBinding.safeUnbox(isVisible);
            if ((dirtyFlags & 0x0210L) != 0) {
                if (oldValueProgressI2) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // A true isVisible dims the progress view to 0.6; a null or false value keeps it at
            // 1.0.
            isVisibleProgress = (oldValueProgressI2) ? (0.6f) : (1.0f);
        }
        if ((dirtyFlags & 0x0220L) != 0) {
            bodyTextViewAndroidTextEmpty = ViewDataBinding.safeUnbox(isEnabled);
            if ((dirtyFlags & 0x0220L) != 0) {
                if (bodyTextViewAndroidTextEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // The root is shown only when isEnabled is true; null counts as false and hides it
            // with GONE.
            isEnabledProgressI = (bodyTextViewAndroidTextEmpty) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x0202L) != 0) {
            // setAlpha exists only from API 11, so on older builds the root alpha is left as it
            // was.
            if (getBuildSdkInt() >= 11) {
                (mRoot).setAlpha(oldValueRoot);
            }
        }
        if ((dirtyFlags & 0x0280L) != 0) {
            // Body text and isEnabled visibility both go to mRoot, but each write runs only under
            // its own bit.
            TextViewBindingAdapter.setText(mRoot, body);
        }
        if ((dirtyFlags & 0x0220L) != 0) {
            (mRoot).setVisibility(isEnabledProgressI);
        }
        if ((dirtyFlags & 0x0240L) != 0) {

            // A new subtitle is passed to bindImage for mInstructions together with the outline
            // drawable, which is looked up again on each change; the other arguments are null.
            ViewBindingAdapters.bindImage(mInstructions, subtitle, null, ResourceHelper.getDrawable(mInstructions.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x0208L) != 0) {
            TextViewBindingAdapter.setText(mTitle, titleText);
        }
        if ((dirtyFlags & 0x0204L) != 0) {
            (mTitle).setVisibility(showTitleI);
        }
        if ((dirtyFlags & 0x0300L) != 0) {
            // The footer string becomes the text of mCallback whenever bit 0x100 or the
            // full-refresh bit is set.
            TextViewBindingAdapter.setText(mCallback, footer);
        }
        if ((dirtyFlags & 0x0210L) != 0) {
            if (getBuildSdkInt() >= 11) {
                mProgress.setAlpha(isVisibleProgress);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing is registered for observation here.
        return false;
    }
}
