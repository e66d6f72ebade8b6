/*
 * Bridges a cursor source to Android's Filter. performFiltering runs the callback's query on the
 * filter's worker thread and wraps the resulting cursor with its row count. publishResults then
 * runs on the UI thread and hands any new cursor back to the callback.
 */
package o;

import android.database.Cursor;
import android.widget.Filter;

class CursorFilter extends Filter {
    CursorFilter.Callback mCallback;

    interface Callback {
        void changeCursor(Cursor cursor);

        CharSequence convertToString(Cursor cursor);

        Cursor getCursor();

        Cursor runQuery(CharSequence charSequence);
    }

    CursorFilter(CursorFilter.Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return this.mCallback.convertToString((Cursor) resultValue);
    }

    @Override // android.widget.Filter
    protected Filter.FilterResults performFiltering(CharSequence filter) {
        Cursor cursor = this.mCallback.runQuery(filter);
        Filter.FilterResults results = new Filter.FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            // A null cursor from runQuery is reported as zero rows with no values, which
            // publishResults then ignores.
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override // android.widget.Filter
    protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
        Cursor oldCursor = this.mCallback.getCursor();
        // Skipping null results and the cursor already held means changeCursor runs only when the
        // query produced a different cursor.
        if (results.values != null && results.values != oldCursor) {
            this.mCallback.changeCursor((Cursor) results.values);
        }
    }
}
