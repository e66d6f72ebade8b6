/*
 * Concrete binding of the terms tile. The constructor maps the root and the three links, then
 * marks the layout dirty. setFragment, or setVariable with the fragment id, stores the fragment
 * and sets a dirty bit. executeBindings then installs one click listener per link, and each
 * listener calls the fragment's navigate method for that link.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.TermsTileFragment;

/**
 * Concrete binding of fragment_terms_tile: a tap on the rules, terms or privacy link calls the
 * fragment's navigateToRules, navigateToTerms or navigateToPrivacy.
 */
public class FragmentTermsTileBindingImpl extends FragmentTermsTileBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Bit 1 means a new fragment and bit 2 a full rebind. The starting value of -1 keeps
     * hasPendingBindings true until the constructor resets it to 2.
     */
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.terms_tile_rules, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.terms_tile_terms, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.terms_tile_privacy, 3);
    }

    public FragmentTermsTileBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root plus the three links.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sparseIntArray));
    }

    private FragmentTermsTileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so a full rebind replaces whatever bits were pending.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setFragment(TermsTileFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable id is accepted. Any other id returns false and changes
        // nothing.
        if (variableId == com.brisania.rewarded_play.BR.fragment) {
            setFragment((TermsTileFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during binding leaves its bit
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TermsTileFragment fragment = this.mFragment;
        // Mask 3 accepts either bit. With no fragment, no listener is set or removed, so listeners
        // from an earlier fragment stay on the links.
        if ((flags & 3) != 0 && fragment != null) {
            rulesLink.setOnClickListener(v -> fragment.navigateToRules());
            termsLink.setOnClickListener(v -> fragment.navigateToTerms());
            privacyLink.setOnClickListener(v -> fragment.navigateToPrivacy());
        }
    }
}
