/*
 * Data binding for a layout whose root is a scroll view, holding a submit button, images, text
 * sections, a divider and a RecyclerView. The constructor maps fourteen view slots, hands slots 1
 * to 13 to the superclass and keeps slot 0 as the scroll view. The only bindable variable is the
 * fragment, id 58, set through setVariable or setFragment. The submit button gets a
 * BindingClickListener built around this binding, and onBindingClick forwards clicks to the bound
 * fragment's navigateToMyApps.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import app.StyledImageView;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public class EliteDetailsFragmentBinding extends FragmentEliteDetailsBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private final ScrollView scrollView;
    // Bit 0: fragment changed, bit 1: full rebind requested.
    private long dirtyFlags;
    /**
     * Built once per binding with source id 1. onBindingClick ignores the id because the button is
     * the only click source.
     */
    private final View.OnClickListener clickListener;
    /**
     * Layout id to slot index for slots 2 to 13. Slot 0, the scroll view, and slot 1, the submit
     * button, have no entry here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.brisania.rewarded_play.R.id.elite_details_icon, 2);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.elite_details_star_text, 3);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.elite_details_title, 4);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.elite_details_spend_text, 5);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.elite_details_underlined_text, 6);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.eliteDetailsUnderlineIV, 7);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.elite_details_section_1_title, 8);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.elite_details_section_1_body, 9);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.eliteDetailsDivider, 10);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.elite_details_section_2_title, 11);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.elite_details_section_2_subtitle, 12);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.elite_details_rv, 13);
    }

    public EliteDetailsFragmentBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, includedLayouts, viewsWithIds));
    }

    private EliteDetailsFragmentBinding(BindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, 0, (com.google.android.material.button.MaterialButton) boundViews[1], (DividerView) boundViews[10], (StyledImageView) boundViews[2], (androidx.recyclerview.widget.RecyclerView) boundViews[13], (StyledTextView) boundViews[9], (StyledTextView) boundViews[8], (StyledTextView) boundViews[12], (StyledTextView) boundViews[11], (StyledTextView) boundViews[5], (StyledTextView) boundViews[3], (StyledTextView) boundViews[4], (StyledImageView) boundViews[7], (StyledTextView) boundViews[6]);
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        ScrollView scrollView = (ScrollView) boundViews[0];
        this.scrollView = scrollView;
        scrollView.setTag(null);
        setRootTag(view);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.brisania.lr_android.ui.rooms.EliteDetailsFragment eliteDetailsFragment = this.fragment;
        // Only the full-rebind bit attaches the listener, so a fragment change alone (flags 1)
        // does not reattach it. The listener reads the fragment when the click happens.
        if ((flags & 2) != 0) {
            ViewBindingAdapters.setDebouncedClickListener(this.submitButton, this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(com.brisania.lr_android.ui.rooms.EliteDetailsFragment eliteDetailsFragment) {
        this.fragment = eliteDetailsFragment;
        synchronized (this) {
            // Merged with |= so that a pending full rebind is kept: flags of 2 become 3.
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property 58, the same id that setVariable accepts for the
        // fragment.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        com.brisania.lr_android.ui.rooms.EliteDetailsFragment eliteDetailsFragment = this.fragment;
        // A click before any fragment is set, or after it is set to null, does nothing.
        if (eliteDetailsFragment != null) {
            eliteDetailsFragment.navigateToMyApps();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (58 == variableId) {
            setFragment((com.brisania.lr_android.ui.rooms.EliteDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
