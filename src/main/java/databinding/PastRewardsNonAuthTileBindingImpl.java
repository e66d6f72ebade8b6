/*
 * Drives the past-rewards sign-in tile from three observables on its fragment. verifyEnabled shows
 * the code input container, buttonText labels the submit button, and sendEnabled shows the
 * have-code link. onFieldChange turns a change in one observable into its own dirty bit, while
 * setFragment and invalidateAll set bits that recompute all three. executeBindings registers
 * observers again, computes the values and applies only the parts whose bits are set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.TileTextInputLayout;
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.PastRewardsNonAuthTileFragment;
import o.BindingClickListener;
import o.BindingComponent;
import o.TileContentLayout;
import o.TileRootLayout;
import o.TileTextView;
import o.ViewBindingAdapters;

/**
 * The binding the mapper builds for fragment_past_rewards_non_auth_tile. Click ids route through
 * onBindingClick: 1 submit, 2 "I already have a code", 3 support.
 */
public class PastRewardsNonAuthTileBindingImpl extends PastRewardsNonAuthTileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener haveCodeListener;
    private long dirtyFlags = -1L;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener supportListener;

    static {
        // Views with ids but no expressions: slots 5 and 6 of the 7 mapped by mapBindings.
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.past_rewards_non_auth_title, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.past_rewards_non_auth_code_text_input, 6);
    }

    public PastRewardsNonAuthTileBindingImpl(BindingComponent bindingComponent, View view) {
        // Slot 0 is the root; slots 1 to 4 are views found by binding tag, and slots 5 and 6 are
        // found by the ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PastRewardsNonAuthTileBindingImpl(BindingComponent bindingComponent, View view, Object[] fields) {
        // 3 observed fields: local ids 0 to 2 in onFieldChange.
        super(bindingComponent, view, 3, (com.google.android.material.button.MaterialButton) fields[2],
                (TileTextView) fields[3], (TileContentLayout) fields[1], (TileTextInputLayout) fields[6],
                (TileTextView) fields[4], (TileTextView) fields[5]);
        ((TileRootLayout) fields[0]).setTag(null);
        // Clears the binding tags left on the mapped views; setRootTag then tags the outer view
        // with this binding.
        submitButton.setTag(null);
        haveCodeButton.setTag(null);
        codeInputContainer.setTag(null);
        supportView.setTag(null);
        setRootTag(view);
        // Each listener carries the click id that onBindingClick switches on.
        submitListener = new BindingClickListener(this, 1);
        haveCodeListener = new BindingClickListener(this, 2);
        supportListener = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone is enough, since every mask in executeBindings includes it.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setFragment(PastRewardsNonAuthTileFragment pastRewardsNonAuthTileFragment) {
        fragment = pastRewardsNonAuthTileFragment;
        synchronized (this) {
            // 8 is in all three masks, so a new fragment recomputes every value.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(com.brisania.rewarded_play.BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.brisania.rewarded_play.BR.fragment == variableId) {
            setFragment((PastRewardsNonAuthTileFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 verify (code input shown), 1 button text, 2 send (link shown).
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, a change to sendEnabled arrives as local field 2 and sets 1 << 2 = 4,
            // so only the link visibility is applied again.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    // Dirty bits: 1 code input visibility, 2 button text, 4 link visibility, 8 fragment, 16 full rebind.
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        PastRewardsNonAuthTileFragment tile = fragment;
        int codeInputVisibility = 0;
        // These defaults are applied only under the same mask that computes them, so an unset
        // default never reaches a view.
        String buttonText = null;
        int haveCodeVisibility = 0;
        // 25 = 1|8|16.
        if ((flags & 25) != 0) {
            ObservableBoolean verifyEnabled = tile != null ? tile.getVerifyEnabled() : null;
            // Moves the slot 0 observer onto the current fragment's object, or removes it when the
            // fragment or the object is null; the input is then hidden.
            updateRegistration(0, verifyEnabled);
            codeInputVisibility = verifyEnabled != null && verifyEnabled.get() ? View.VISIBLE : View.GONE;
        }
        // 26 = 2|8|16.
        if ((flags & 26) != 0) {
            ObservableField<String> text = tile != null ? tile.getButtonText() : null;
            updateRegistration(1, text);
            // With no fragment or no field the text is null, and it is still passed to setText
            // below.
            buttonText = text != null ? text.get() : null;
        }
        // 28 = 4|8|16.
        if ((flags & 28) != 0) {
            ObservableBoolean sendEnabled = tile != null ? tile.getSendEnabled() : null;
            updateRegistration(2, sendEnabled);
            haveCodeVisibility = sendEnabled != null && sendEnabled.get() ? View.VISIBLE : View.GONE;
        }
        // The listeners read the fragment at click time, so they are attached once.
        if ((flags & 16) != 0) {
            // Only bit 16 attaches these; a fragment change alone, bit 8, does not.
            ViewBindingAdapters.setDebouncedClickListener(submitButton, submitListener);
            ViewBindingAdapters.setDebouncedClickListener(haveCodeButton, haveCodeListener);
            ViewBindingAdapters.setDebouncedClickListener(supportView, supportListener);
        }
        if ((flags & 26) != 0) {
            // Text and visibilities are applied under the same masks that computed them.
            TextViewBindingAdapter.setText(submitButton, buttonText);
        }
        if ((flags & 28) != 0) {
            haveCodeButton.setVisibility(haveCodeVisibility);
        }
        if ((flags & 25) != 0) {
            codeInputContainer.setVisibility(codeInputVisibility);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        // With no fragment set, clicks do nothing.
        PastRewardsNonAuthTileFragment tile = fragment;
        if (tile == null) {
            return;
        }
        // Ids 1 to 3 match the listeners built in the constructor; any other id is ignored.
        if (sourceId == 1) {
            tile.onSubmit();
        } else if (sourceId == 2) {
            tile.moveToVerifyStep();
        } else if (sourceId == 3) {
            tile.openRewards();
        }
    }
}
