/*
 * RecyclerView adapter base requiring subclasses to implement bind with a String filter.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    public abstract void bind(String filter);

}
