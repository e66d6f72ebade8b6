/*
 * Stores each bound value in the base class fields and keeps a dirty mask so executeBindings
 * redraws only the affected group of views. The state setter and the developer setters mark
 * separate bits. The listener setters mark none, because the click lambdas registered in the
 * constructor read the listener fields at click time. invalidateAll resets the mask to the
 * full-rebind bit, which both view groups test.
 */
package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import common.ActionListener;
import common.AppActivityState;
import common.CloseListener;

/**
 * Binds the app activity details dialog: the state's icon, texts and progress, the developer
 * fields while in developer mode; the close button tells the dialog's listener and then the
 * dialog, the action button hands the activity's guid to the action listener.
 */
public class DialogAppActivityDetailsBindingImpl extends DialogAppActivityDetailsBinding {
    // 0x1 the state, 0x2 the developer fields, 0x4 a full rebind.
    private long mDirtyFlags = -1L;

    public DialogAppActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Runs the close listener, then the dialog's listener; each is skipped while null, so a
        // click before they are set does nothing.
        closeButton.setOnClickListener(v -> {
            if (mCloseListener != null) {
                mCloseListener.onClose();
            }
            if (mDialogCloseListener != null) {
                mDialogCloseListener.onClose();
            }
        });
        actionButton.setOnClickListener(v -> {
            // The action fires only when the listener, the state and its guid are all non-null.
            if (mActionListener != null && mState != null && mState.getGuid() != null) {
                mActionListener.onAction(mState.getGuid());
            }
        });
        setRootTag(root);
        // Resets the mask from -1 to 0x4, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void setState(AppActivityState state) {
        this.mState = state;
        dirty(0x1L);
    }

    @Override
    public void setCloseListener(CloseListener listener) {
        this.mCloseListener = listener;
    }

    @Override
    public void setDialogCloseListener(CloseListener listener) {
        this.mDialogCloseListener = listener;
    }

    @Override
    public void setActionListener(ActionListener listener) {
        this.mActionListener = listener;
    }

    @Override
    public void setIsDevMode(boolean isDevMode) {
        this.mIsDevMode = isDevMode;
        dirty(0x2L);
    }

    @Override
    public void setDevUsage(String devUsage) {
        this.mDevUsage = devUsage;
        dirty(0x2L);
    }

    @Override
    public void setDevSkipCount(String devSkipCount) {
        this.mDevSkipCount = devSkipCount;
        dirty(0x2L);
    }

    @Override
    public void setDevSkippedAt(String devSkippedAt) {
        this.mDevSkippedAt = devSkippedAt;
        dirty(0x2L);
    }

    /**
     * Shared by the state and developer setters: ORs the bit in under the lock, then asks the base
     * class to schedule a pass, so several setters in a row can share one rebind.
     */
    private void dirty(long flag) {
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so values only come in through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0x5 = 0x1 | 0x4: the state changed or a full rebind. With a null state every text
        // clears, the progress drops to 0 and the ttc text is hidden.
        if ((dirtyFlags & 0x5L) != 0L) {
            AppActivityState state = this.mState;
            iconView.setImageDrawable(state != null ? state.getIconDrawable() : null);
            subtitleText.setText(state != null ? state.getSubtitleText() : null);
            contentText.setText(state != null ? state.getContent() : null);
            descriptionText.setText(state != null ? state.getDescription() : null);
            ttcText.setText(state != null ? state.getTtcText() : null);
            ttcText.setVisibility(state != null && state.getTtcText() != null ? View.VISIBLE : View.GONE);
            progressBar.setProgress(state != null ? state.getProgress() : 0);
            // The drawable is replaced only when the state supplies one, so a null keeps whatever
            // drawable the bar last had.
            if (state != null && state.getProgressDrawable() != null) {
                progressBar.setProgressDrawable(state.getProgressDrawable());
            }
            progressText.setText(state != null ? state.getProgressText() : null);
        }
        // 0x6 = 0x2 | 0x4; all four developer values redraw together, because each of their
        // setters marks the same bit.
        if ((dirtyFlags & 0x6L) != 0L) {
            devContainer.setVisibility(mIsDevMode ? View.VISIBLE : View.GONE);
            devUsageText.setText(mDevUsage);
            devSkipCountText.setText(mDevSkipCount);
            devSkippedAtText.setText(mDevSkippedAt);
        }
    }
}
