/*
 * Shows AdapterItem lists in a RecyclerView, letting each item choose its own layout and bind
 * itself. The view type of a position is the item's layout resource, onCreateViewHolder inflates
 * that resource, and onBindViewHolder hands the view back to the item. ItemDiffCallback tells the
 * diffing base class which items match by id and which have unchanged content.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

class ItemAdapter extends DiffListAdapter<AdapterItem, RecyclerView.ViewHolder>
{
    ItemAdapter() {
        super(new ItemDiffCallback());
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(n, viewGroup, false)) {};
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final AdapterItem adapterItem = this.getItem(n);
        final View itemView = viewHolder.itemView;
        // Binding is skipped when the inflated view is not of the class the item expects, so the
        // view keeps whatever it showed before.
        if (adapterItem.getViewClass().isInstance(itemView)) {
            adapterItem.bind(itemView);
        }
    }
    
    @Override
    public int getItemViewType(final int n) {
        return this.getItem(n).getLayoutRes();
    }
    
    static class ItemDiffCallback extends ListDiff.Callback
    {
        @Override
        public boolean isSameItem(final Object o, final Object o2) {
            return this.hasSameId((AdapterItem)o, (AdapterItem)o2);
        }
        
        @Override
        public boolean isSameContent(final Object o, final Object o2) {
            return this.hasSameContent((AdapterItem)o, (AdapterItem)o2);
        }
        
        // Items without an id are never treated as the same item.
        public boolean hasSameId(final AdapterItem adapterItem, final AdapterItem adapterItem2) {
            return !adapterItem.getId().equals(ItemIds.NO_ID) && adapterItem.getId().equals(adapterItem2.getId());
        }
        
        /**
         * Content equality is left entirely to the item's contentEquals.
         */
        public boolean hasSameContent(final AdapterItem adapterItem, final AdapterItem adapterItem2) {
            return adapterItem.contentEquals(adapterItem2);
        }
    }
}
