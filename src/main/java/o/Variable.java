/*
 * Holds one solver variable's state: id, type, value, flags and the list of rows it appears in.
 * addRow keeps that list free of duplicates and grows its array when full, while removeRow shifts
 * later entries down. setValue and updateRows push a change into each listed row and then empty
 * the list. reset returns the fields to their starting values, with type UNKNOWN. Ordering
 * compares ids.
 */
package o;

import java.util.Arrays;
import java.util.HashSet;

public class Variable implements Comparable {

    /**
     * Changed only by increment(); no other shown code reads it.
     */
    private static int counter = 1;

    public enum Type {
        UNRESTRICTED, CONSTANT, SLACK, ERROR, UNKNOWN
    };

    @Override
    public int compareTo(Object paramObject) {
        // Casts the argument, so a non-Variable throws ClassCastException.
        return compare((Variable) paramObject);
    }

    public int id = -1;
    int row = -1;
    public int count = 0;
    Type type;
    public boolean flagged;
    private String name;

    public Variable(Type type, String name) {
        this.type = type;

    }

    public boolean constant = false;

    static void increment() {
        counter++;
    }

    float[] matrix = new float[9];
    float[] tempMatrix = new float[9];
    /**
     * Only the first rowCount slots are live; the rest are ignored.
     */
    Row[] rows = new Row[16];
    int rowCount = 0;

    public int flags = 0;

    boolean external = false;

    int subjectIndex = -1;

    public float value;
    float lastValue = 0;

    HashSet<Row> rowSet = null;

    public final void addRow(Row paramRow) {

        int count = this.rowCount;

        // A row already present is not added twice.
        for (int i = 0; i < count; i++) {
            if (rows[i] == paramRow)
                return;
        }

        // Doubling the capacity, for example 16 to 32, keeps repeated appends cheap.
        if (this.rowCount >= rows.length)
            rows = Arrays.copyOf(rows, rows.length * 2);
        rows[this.rowCount] = paramRow;
        rowCount += 1;
    }

    public final void removeRow(Row paramRow) {
        int count = rowCount;

        for (int i = 0; i < count; i++) {
            // A row not in the list leaves everything unchanged.
            if (rows[i] != paramRow)
                continue;
            // Each later entry moves left by one, so removing b from a, b, c gives a, c; the old
            // last slot keeps its reference but lies past rowCount.
            for (--count; i < count; i++) {
                rows[i] = rows[(i + 1)];
            }
            rowCount -= 1;
            return;
        }
    }

    public final void updateRows(Solver paramLinearSystem, Row paramArrayRow) {

        int count = rowCount;

        for (int i = 0; i < count; i++) {
            rows[i].updateFromRow(paramLinearSystem, paramArrayRow, false);
        }

        // Emptying the list afterwards means a second call does nothing until rows are added
        // again.
        rowCount = 0;
    }

    public void setValue(Solver paramLinearSystem, float value) {
        this.value = value;
        // Marks the variable as fixed and clears its row index before the rows are notified.
        this.constant = true;
        this.external = false;
        this.subjectIndex = -1;
        this.lastValue = 0f;

        int count = this.rowCount;
        this.row = -1;

        // Each listed row is told about the fixed value, then the list is emptied.
        for (int i = 0; i < count; i++) {
            rows[i].updateFromVariable(paramLinearSystem, this, false);
        }

        rowCount = 0;
    }

    public void reset() {
        name = null;

        type = Type.UNKNOWN;
        count = 0;
        id = -1;
        row = -1;

        value = 0f;

        constant = false;

        external = false;

        subjectIndex = -1;

        lastValue = 0f;

        int count = rowCount;

        // Nulls only the live slots so those rows are no longer referenced from here.
        for (int i = 0; i < count; i++) {
            rows[i] = null;
        }

        rowCount = 0;
        flags = 0;
        flagged = false;
        Arrays.fill(tempMatrix, 0.0f);

    }

    public void setType(Type type, String name) {
        this.type = type;

    }

    public int compare(Variable var) {
        // Sign of the id difference gives the order; ids 3 and 7 give -4.
        return id - var.id;
    }

    @Override
    public String toString() {

        // Without a name the numeric id is shown, for example "-1" before an id is set.
        if (name != null) {
            return "" + name;
        } else {
            return "" + id;
        }
    }
}
