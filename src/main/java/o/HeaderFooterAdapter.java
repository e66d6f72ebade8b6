/*
 * Feeds a RecyclerView one flat list of header holders followed by footer holders, rebuilt from
 * scratch whenever either part changes. Every setter goes through updateLists, which stores the
 * new header and footer lists, builds the combined list and signals a full data change. Each
 * holder supplies its view type, which onCreateViewHolder inflates as a layout resource, and binds
 * itself onto the inflated view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ItemHolders.Holder> headerItems = new ArrayList<>();
    private List<ItemHolders.Holder> footerItems = new ArrayList<>();
    private List<ItemHolders.Holder> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(viewType, parent, false);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
        // binding is left to the holder at each position.
        return new RecyclerView.ViewHolder(view){};
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        items.get(position).bind(holder.itemView);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getItemId();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    void setFooterItems(List<ItemHolders.Holder> footerItems) {
        updateLists(headerItems, footerItems);
    }

    void setSelected(List<SelectableEntry> selectedItems) {
        // Works on a copy of the footer list so the stored list is replaced, not mutated, when
        // updateLists runs.
        final List<ItemHolders.Holder> footerItems = new ArrayList<>(this.footerItems);
        Set<Object> ids = new HashSet<>();
        for (SelectableEntry selectedItem : selectedItems) {
            ids.add(selectedItem.getKey());
        }
        for (ItemHolders.Holder footerItem : footerItems) {
            // Example: selected keys a and c mark the footers keyed a and c as selected and clear
            // the one keyed b; headers are left unchanged.
            footerItem.setSelected(ids.contains(footerItem.getItem().getKey()));
        }
        updateLists(headerItems, footerItems);
    }

    void setHeaderItem(ItemHolders.Holder headerItem) {
        // Replaces any headers with exactly one, keeping the current footers.
        updateLists(Collections.singletonList(headerItem), footerItems);
    }

    private void updateLists(List<ItemHolders.Holder> headerItem, List<ItemHolders.Holder> footerItems) {
        final int headers = headerItem.size();
        final int footers = footerItems.size();
        final List<ItemHolders.Holder> holders = new ArrayList<>(headers + footers);

        holders.addAll(headerItem);
        holders.addAll(footerItems);

        this.headerItems = headerItem;
        this.footerItems = footerItems;
        this.items = holders;
        // The whole list is reported as changed, so every visible row rebinds.
        notifyDataSetChanged();
    }

    interface ItemCallback {
        void onChanged();
        boolean matches(ItemHolders.Holder holder);

    }

}
