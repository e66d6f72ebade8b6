/*
 * Holds the title of a redemption details section header: setTitle stores the string and calls
 * dirty, and bindViews later writes it to the TextView that the id map located.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;

/**
 * The binding of element_redemption_details_section_header, the title line that each section of a
 * redemption's details includes.
 */
public class SectionHeaderBinding extends RewardsRowBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView sectionTitle;
    private String mTitle;

    static {
        // Slot 1 of the mapped array is the title view and slot 0 is the root, which is why
        // mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.redemption_details_section_title, 1);
    }

    public SectionHeaderBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SectionHeaderBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.sectionTitle = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTitle(String title) {
        this.mTitle = title;
        dirty();
    }

    @Override
    protected void bindViews() {
        TextViewBindingAdapter.setText(sectionTitle, mTitle);
    }

    /**
     * Any click callback is ignored, because the header reacts to no clicks.
     */
    @Override
    public void onBindingClick(int sourceId, View view) {
    }
}
