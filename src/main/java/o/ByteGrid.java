/*
 * Stores a fixed-size two-dimensional grid of bytes, allocated as one array per row, and addresses
 * it by (column, row) for reading, writing, filling and printing. Callers pass the column first,
 * but the backing array is indexed row first, so getCells hands out the live array in
 * [row][column] order.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ByteGrid
{
    private final byte[][] cells;
    private final int columns;
    private final int rows;
    
    public ByteGrid(final int columns, final int rows) {
        // Allocates byte[rows][columns] with every cell zero; a negative size throws
        // NegativeArraySizeException.
        this.cells = (byte[][])Array.newInstance(Byte.TYPE, new int[] { rows, columns });
        this.columns = columns;
        this.rows = rows;
    }
    
    public int getRows() {
        return this.rows;
    }
    
    public int getColumns() {
        return this.columns;
    }
    
    public byte get(final int n, final int n2) {
        return this.cells[n2][n];
    }
    
    public byte[][] getCells() {
        return this.cells;
    }
    
    /**
     * Keeps only the low eight bits, so 300 is stored as 44 and 255 reads back as -1.
     */
    public void set(final int n, final int n2, final int n3) {
        this.cells[n2][n] = (byte)n3;
    }
    
    public void set(final int n, final int n2, final boolean b) {
        this.cells[n2][n] = (byte)(b ? 1 : 0);
    }
    
    public void fill(final byte b) {
        final byte[][] cells = this.cells;
        for (int length = cells.length, i = 0; i < length; ++i) {
            Arrays.fill(cells[i], b);
        }
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(this.columns * 2 * this.rows + 2);
        for (int i = 0; i < this.rows; ++i) {
            final byte[] array = this.cells[i];
            for (int j = 0; j < this.columns; ++j) {
                // Prints 0 and 1 as digits and any other value as blank space, two characters per
                // cell.
                switch (array[j]) {
                    case 0: {
                        sb.append(" 0");
                        break;
                    }
                    case 1: {
                        sb.append(" 1");
                        break;
                    }
                    default: {
                        sb.append("  ");
                        break;
                    }
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
