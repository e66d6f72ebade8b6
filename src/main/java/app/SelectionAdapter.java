/*
 * Shows a list of options, gives the selected option its own layout, and turns the first click on
 * any row into one deferred call to the selection listener. Clicks stay disabled after that until
 * a new list is submitted, which also clears the selected option. setSelectedItem redraws the
 * matching row so that its view type is computed again.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

class SelectionAdapter
    extends BaseListAdapter<SelectionOptions.Option,
    androidx.recyclerview.widget.RecyclerView.ViewHolder> {
  private boolean clickEnabled = true;
  private SelectionListener selectionListener;
  private SelectionOptions.Option selectedItem = null;

  SelectionAdapter() {
    super(new ItemCallback());
  }

  @Override
  public int getItemViewType(int position) {
    SelectionOptions.Option item = getItem(position);
    if (item == selectedItem) {
      return R.layout.selection_item_selected;
    } else {
      return R.layout.selection_item;
    }
  }

  @Override
  public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View itemView = LayoutInflater.from(parent.getContext())
        .inflate(viewType, parent, false);
    return new androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    };
  }

  @Override
  public void onBindViewHolder(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder,
                               int position) {
    final TextView titleTextView = (TextView) holder.itemView.findViewById(R.id.selection_item_label);
    final SelectionOptions.Option item = getItem(position);

    titleTextView.setText(item.getLabel());
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (clickEnabled) {
          if (selectionListener != null) {
            // Posting runs the listener after this click handler returns, on the row view's
            // message queue.
            holder.itemView.post(new Runnable() {
              @Override
              public void run() {
                selectionListener.onItemSelected(item);
              }
            });
          }

          // Cleared even when there is no listener, so any click blocks every further click in
          // this list.
          clickEnabled = false;
        }
      }
    });
  }

  @Override
  public void submitList(List<SelectionOptions.Option> receivers) {
    super.submitList(receivers);

    clickEnabled = true;
    selectedItem = null;
  }

  private void refreshItem(SelectionOptions.Option item) {
    for (int index = 0; index < getItemCount(); ++index) {
      SelectionOptions.Option current = getItem(index);
      if (current.equals(item)) {
        notifyItemChanged(index);
        break;
      }
    }
  }

  void setSelectionListener(SelectionListener listener) {
    this.selectionListener = listener;
  }

  void setSelectedItem(SelectionOptions.Option item) {
    // Only the new item's row is notified, so a previously selected row keeps its layout until it
    // is rebound for another reason.
    selectedItem = item;
    refreshItem(selectedItem);
  }

  static class ItemCallback extends ItemDiffer.Callback<SelectionOptions.Option> {

    private ItemCallback() {
    }

    @Override
    public boolean areItemsTheSame(SelectionOptions.Option oldItem, SelectionOptions.Option newItem) {
      return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(SelectionOptions.Option oldItem, SelectionOptions.Option newItem) {
      return oldItem.equals(newItem);
    }
  }
}
