/*
 * A grid of PresenceRow objects, filled row by row through advance and currentRow, then expanded
 * into a scaled, vertically flipped byte matrix.
 */
package o;

import java.lang.reflect.Array;

public final class PresenceMemberData {
    private int cursor;
    private final PresenceRow[] rows;
    private final int rowCount;
    private final int rowWidth;

    PresenceMemberData(int rowCount2, int rowWidth2) {
        this.rows = new PresenceRow[rowCount2];
        for (int i = 0; i < rowCount2; i++) {
            this.rows[i] = new PresenceRow(((rowWidth2 + 4) * 17) + 1);
        }
        this.rowWidth = rowWidth2 * 17;
        this.rowCount = rowCount2;
        // Starts at -1, so advance must run before the first currentRow call, or the array index
        // is out of range.
        this.cursor = -1;
    }

    void advance() {
        this.cursor++;
    }

    PresenceRow currentRow() {
        return this.rows[this.cursor];
    }

    public byte[][] toByteMatrix(int border, int scale) {
        byte[][] matrix = (byte[][]) Array.newInstance(byte.class, this.rowCount * scale, this.rowWidth * border);
        int matrixWidth = this.rowCount * scale;
        // With rowCount 2 and scale 3, output rows 0 to 2 copy rows[0] and land at indexes 5, 4
        // and 3.
        for (int row = 0; row < matrixWidth; row++) {
            matrix[(matrixWidth - row) - 1] = this.rows[row / scale].toBytes(border);
        }
        return matrix;
    }
}
