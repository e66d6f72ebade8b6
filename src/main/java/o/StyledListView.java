/*
 * ListView that styles itself from background and divider attributes and acts as its own item
 * click listener. Each click becomes an ActionMenu item action on the adapter's entry. The menu
 * comes through initialize and must be set before any click or invokeItem call, since both
 * dereference it.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class StyledListView extends ListView implements ActionMenu.ItemHandler, MenuDisplay, AdapterView.OnItemClickListener {
    private static final int[] ATTRS = {android.R.attr.background, android.R.attr.divider};

    private ActionMenu menu;

    public StyledListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 16842868);
    }

    public StyledListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet);
        setOnItemClickListener(this);
        // Indexes 0 and 1 below follow the order of ATTRS.
        StyledAttributes attributes = StyledAttributes.obtain(context, attributeSet, ATTRS, defStyleAttr, 0);
        if (attributes.hasValue(0)) {
            setBackgroundDrawable(attributes.getDrawable(0));
        }
        if (attributes.hasValue(1)) {
            setDivider(attributes.getDrawable(1));
        }
        // Both attributes are read before recycle, and the object is not touched afterwards.
        attributes.recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setChildrenDrawingCacheEnabled(false);
    }

    @Override
    public void initialize(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public boolean invokeItem(MenuEntry item) {
        return this.menu.performItemAction(item, 0);
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast assumes the adapter's items are MenuEntry objects; the clicked position selects
        // the entry that invokeItem passes to the menu.
        invokeItem((MenuEntry) getAdapter().getItem(position));
    }
}
