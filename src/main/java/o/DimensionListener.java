package o;

/**
 * Hears the changes of a sorted list of rows, as ranges: rows inserted, rows removed (onScroll),
 * a row moved, rows changed. The adapters forward each to RecyclerView.
 */
public interface DimensionListener {
    void onInserted(int position, int count);

    void onScroll(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count);
}
