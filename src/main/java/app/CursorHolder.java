/*
 * Wraps one public, mutable Cursor field, left null by both constructors.
 */
package app;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    private CursorHolder() {
    }

    public CursorHolder(QueryContext context) {
    }
}
