/*
 * Binds the reward rush details layout to a RewardRushDetailsFragment. The constructor maps the
 * layout's twelve views with ids into fields. setFragment marks the fragment as changed and asks
 * for a rebind. executeBindings copies three observable fields of the fragment onto both join
 * buttons. A new fragment sets bit 8, which reruns all three blocks, while a change to one
 * observed field arrives through onFieldChange and sets only its own bit. Dirty bits are read and
 * cleared under the instance lock, so a field change that lands after a pass has cleared them
 * waits for the next pass.
 */
package core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.RewardRushDetailsFragment;
import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_reward_rush_details, written from RewardRushDetailsFragment: the two join
 * buttons and the texts the screen sets; the fragment's joinButtonText, joinEnabled and
 * registerVisible drive both join buttons' text, enabled state and visibility.
 */
public class RewardRushDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 here are the indexes the private constructor reads from the bindings array;
     * slot 0 is the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialButton primaryJoinButton;
    public final MaterialButton secondaryJoinButton;
    public final TextView newGameText;
    public final TextView players5Text;
    public final TextView players10Text;
    public final TextView players80Text;
    public final TextView players100Text;
    public final TextView place1Text;
    public final TextView place2Text;
    public final TextView place3Text;
    public final TextView place4Text;
    public final TextView place5Text;
    private RewardRushDetailsFragment mFragment;
    // Dirty flag bits: 1, 2 and 4 for the three observed fields, 8 for the fragment.
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.primaryJoinButton, 1);
        sViewsWithIds.put(R.id.secondaryJoinButton, 2);
        sViewsWithIds.put(R.id.newGameText, 3);
        sViewsWithIds.put(R.id.players5Text, 4);
        sViewsWithIds.put(R.id.players10Text, 5);
        sViewsWithIds.put(R.id.players80Text, 6);
        sViewsWithIds.put(R.id.players100Text, 7);
        sViewsWithIds.put(R.id.place1Text, 8);
        sViewsWithIds.put(R.id.place2Text, 9);
        sViewsWithIds.put(R.id.place3Text, 10);
        sViewsWithIds.put(R.id.place4Text, 11);
        sViewsWithIds.put(R.id.place5Text, 12);
    }

    public RewardRushDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // 13 is the array size: the root at index 0 plus the twelve mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private RewardRushDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the number of local observable fields this binding can register, ids 0 to 2 as
        // executeBindings uses them.
        super(bindingComponent, view, 3);
        this.primaryJoinButton = (MaterialButton) bindings[1];
        this.secondaryJoinButton = (MaterialButton) bindings[2];
        this.newGameText = (TextView) bindings[3];
        this.players5Text = (TextView) bindings[4];
        this.players10Text = (TextView) bindings[5];
        this.players80Text = (TextView) bindings[6];
        this.players100Text = (TextView) bindings[7];
        this.place1Text = (TextView) bindings[8];
        this.place2Text = (TextView) bindings[9];
        this.place3Text = (TextView) bindings[10];
        this.place4Text = (TextView) bindings[11];
        this.place5Text = (TextView) bindings[12];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with bit 8 alone, which is enough for the first pass to run
        // every block.
        invalidateAll();
    }

    public static RewardRushDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reward_rush_details, root, attachToRoot);
    }

    public RewardRushDetailsFragment getFragment() {
        return mFragment;
    }

    public void setFragment(RewardRushDetailsFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 8 is part of all three masks (9, 10 and 12), so a new fragment makes every field
            // be read again and registered again.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable is accepted; any other id returns false, telling the caller
        // the value was not applied.
        if (BR.fragment == variableId) {
            setFragment((RewardRushDetailsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 on its own already triggers all three blocks
            // in executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /** Local field 0 is joinButtonText, 1 joinEnabled, 2 registerVisible (see executeBindings). */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids above 2 are not registered by this binding, and only BR._all counts, which is the id
        // an ObservableField reports when its value is set.
        if (localFieldId > 2 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Example: a change to registerVisible (id 2) sets 1L << 2 = 4, which only the mask 12
            // picks up, so only visibility is redone.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so bits set while the views are updated
        // stay set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RewardRushDetailsFragment fragment = this.mFragment;
        // 9 is bit 1 (joinButtonText changed) plus bit 8 (new fragment).
        if ((dirtyFlags & 9) != 0) {
            ObservableField<String> textField = fragment != null ? fragment.getJoinButtonText() : null;
            // updateRegistration moves the change listener to the current field; with no fragment
            // it gets null, and the text becomes null.
            updateRegistration(0, textField);
            String text = textField != null ? textField.get() : null;
            this.primaryJoinButton.setText(text);
            this.secondaryJoinButton.setText(text);
        }
        if ((dirtyFlags & 10) != 0) {
            ObservableField<Boolean> enabledField = fragment != null ? fragment.getJoinEnabled() : null;
            updateRegistration(1, enabledField);
            // Boolean.TRUE.equals turns a null fragment, field or value into false, so the buttons
            // stay disabled until the value is true.
            boolean enabled = enabledField != null && Boolean.TRUE.equals(enabledField.get());
            this.primaryJoinButton.setEnabled(enabled);
            this.secondaryJoinButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 12) != 0) {
            ObservableField<Boolean> visibleField = fragment != null ? fragment.getRegisterVisible() : null;
            updateRegistration(2, visibleField);
            // The same null-to-false rule applies here; false gives GONE, so hidden buttons also
            // take no space in the layout.
            int visibility = visibleField != null && Boolean.TRUE.equals(visibleField.get()) ? View.VISIBLE : View.GONE;
            this.primaryJoinButton.setVisibility(visibility);
            this.secondaryJoinButton.setVisibility(visibility);
        }
    }
}
