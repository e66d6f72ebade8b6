/*
 * Lays characters of a CharSequence into a width-by-height grid of modules. encode() walks the
 * grid in alternating diagonal sweeps and hands each reached position to setModule; at four
 * special starting points it calls a corner routine instead. Each of these writes the eight bits
 * of one character through placeBit. The modules array is the shared state: -1 marks unassigned, 0
 * light and 1 dark. Callers construct the object, call encode() once, then read the result with
 * isDark.
 */
package o;

import java.util.Arrays;

public class IHCaptchaVerifier {
    private final CharSequence text;
    private final int width;
    private final int height;
    /**
     * The array is row-major, so the module at (x, y) sits at index y * width + x; with width 5,
     * (2, 3) is index 17.
     */
    private final byte[] modules;

    public IHCaptchaVerifier(CharSequence charSequence, int width, int height) {
        this.text = charSequence;
        this.width = width;
        this.height = height;
        this.modules = new byte[width * height];
        // Filling with -1 marks every module unassigned, and isAssigned relies on this because
        // setDark only ever writes 0 or 1.
        Arrays.fill(this.modules, (byte) -1);
    }

    public final boolean isDark(int x, int y) {
        // Unassigned modules (-1) read as light, just like modules set to 0.
        return this.modules[(y * this.width) + x] == 1;
    }

    private void setDark(int x, int y, boolean dark) {
        this.modules[(y * this.width) + x] = (byte) (dark ? 1 : 0);
    }

    private boolean isAssigned(int x, int y) {
        return this.modules[(y * this.width) + x] >= 0;
    }

    // Walks the matrix diagonally up and down, placing one codeword after another.
    public final void encode() {
        // itemValue indexes the next character of text to place and grows by one per placement.
        // text must therefore hold at least as many characters as placements made, or charAt
        // throws.
        int itemValue = 0;
        int col = 0;
        int j = 4;
        while (true) {
            if (j == this.height && col == 0) {
                setCornerOne(itemValue++);
            }
            if (j == this.height - 2 && col == 0 && this.width % 4 != 0) {
                setCornerTwo(itemValue++);
            }
            // width % 4 != 0 and width % 8 == 4 can never both hold, so at most one of the two
            // corner routines runs at this point.
            if (j == this.height - 2 && col == 0 && this.width % 8 == 4) {
                setCornerThree(itemValue++);
            }
            if (j == this.height + 4 && col == 2 && this.width % 8 == 0) {
                setCornerFour(itemValue++);
            }
            while (true) {
                // Positions off the grid, or ones already filled by a corner routine, are skipped,
                // and the sweep still continues.
                if (j < this.height && col >= 0 && !this.isAssigned(col, j)) {
                    this.setModule(j, col, itemValue++);
                }
                // The sweep moves up-right two rows and two columns at a time and stops before a
                // step would leave the grid, so j and col keep the last position reached.
                int nextRow = j - 2;
                int nextCol = col + 2;
                if (nextRow < 0 || nextCol >= this.width) {
                    break;
                }
                j = nextRow;
                col = nextCol;
            }
            // The down-left sweep starts one row up and five columns right of that position. If
            // the last position was row 0, column 8, it starts at row -1, column 13. That spot is
            // skipped, and the next step lands on row 1, column 11.
            j--;
            col += 5;
            while (true) {
                if (j >= 0 && col < this.width && !this.isAssigned(col, j)) {
                    this.setModule(j, col, itemValue++);
                }
                int nextRow = j + 2;
                int nextCol = col - 2;
                if (nextRow >= this.height || nextCol < 0) {
                    break;
                }
                j = nextRow;
                col = nextCol;
            }
            // Likewise, the next up-right sweep starts five rows down and one column left of where
            // the down-left sweep stopped.
            j += 5;
            col--;
            // The walk ends once both coordinates have passed the grid. If the bottom-right module
            // is still unassigned at that point, it and the module diagonally up-left of it are
            // set dark.
            if (j >= this.height && col >= this.width) {
                if (!this.isAssigned(this.width - 1, this.height - 1)) {
                    this.setDark(this.width - 1, this.height - 1, true);
                    this.setDark(this.width - 2, this.height - 2, true);
                }
                return;
            }
        }
    }

    // Positions outside the matrix wrap around to the opposite side.
    private void placeBit(int row, int col, int itemValue, int bit) {
        if (row < 0) {
            row += this.height;
            // With height 10, (10 + 4) % 8 is 6, so a row of -1 becomes 9 and the column moves 2
            // to the left.
            col += 4 - (this.height + 4) % 8;
        }
        if (col < 0) {
            col += this.width;
            row += 4 - (this.width + 4) % 8;
        }
        // The subtraction binds before the shift, so bit 1 tests 1 << 7 and bit 8 tests 1 << 0,
        // placing bits most significant first. The target module is overwritten whether or not it
        // was already assigned.
        this.setDark(col, row, (this.text.charAt(itemValue) & 1 << 8 - bit) != 0);
    }

    /**
     * Places one character as an eight-module block whose bottom-right corner is (row, col). Bits
     * 1 and 2 go in row - 2 at col - 2 and col - 1, bits 3 to 5 fill row - 1 and bits 6 to 8 fill
     * row, each across col - 2 to col. Arguments come row first, the reverse of isAssigned and
     * setDark.
     */
    private void setModule(int row, int col, int itemValue) {
        int topRow = row - 2;
        int column = col - 2;
        this.placeBit(topRow, column, itemValue, 1);
        column = col - 1;
        this.placeBit(topRow, column, itemValue, 2);
        int midRow = row - 1;
        this.placeBit(midRow, column = col - 2, itemValue, 3);
        this.placeBit(midRow, column = col - 1, itemValue, 4);
        this.placeBit(midRow, column = col, itemValue, 5);
        this.placeBit(row, column = col - 2, itemValue, 6);
        this.placeBit(row, column = col - 1, itemValue, 7);
        this.placeBit(row, column = col, itemValue, 8);
    }

    /**
     * Each corner routine places one whole character at fixed positions, splitting its bits
     * between the bottom or left edge and the top-right corner.
     */
    private void setCornerOne(int itemValue) {
        this.placeBit(this.height - 1, 0, itemValue, 1);
        this.placeBit(this.height - 1, 1, itemValue, 2);
        this.placeBit(this.height - 1, 2, itemValue, 3);
        this.placeBit(0, this.width - 2, itemValue, 4);
        this.placeBit(0, this.width - 1, itemValue, 5);
        this.placeBit(1, this.width - 1, itemValue, 6);
        this.placeBit(2, this.width - 1, itemValue, 7);
        this.placeBit(3, this.width - 1, itemValue, 8);
    }

    private void setCornerTwo(int itemValue) {
        this.placeBit(this.height - 3, 0, itemValue, 1);
        this.placeBit(this.height - 2, 0, itemValue, 2);
        this.placeBit(this.height - 1, 0, itemValue, 3);
        this.placeBit(0, this.width - 4, itemValue, 4);
        this.placeBit(0, this.width - 3, itemValue, 5);
        this.placeBit(0, this.width - 2, itemValue, 6);
        this.placeBit(0, this.width - 1, itemValue, 7);
        this.placeBit(1, this.width - 1, itemValue, 8);
    }

    /**
     * Takes its first three bits from the left-column pattern of setCornerTwo and its last five
     * from the top-right pattern of setCornerOne.
     */
    private void setCornerThree(int itemValue) {
        this.placeBit(this.height - 3, 0, itemValue, 1);
        this.placeBit(this.height - 2, 0, itemValue, 2);
        this.placeBit(this.height - 1, 0, itemValue, 3);
        this.placeBit(0, this.width - 2, itemValue, 4);
        this.placeBit(0, this.width - 1, itemValue, 5);
        this.placeBit(1, this.width - 1, itemValue, 6);
        this.placeBit(2, this.width - 1, itemValue, 7);
        this.placeBit(3, this.width - 1, itemValue, 8);
    }

    private void setCornerFour(int itemValue) {
        this.placeBit(this.height - 1, 0, itemValue, 1);
        this.placeBit(this.height - 1, this.width - 1, itemValue, 2);
        this.placeBit(0, this.width - 3, itemValue, 3);
        this.placeBit(0, this.width - 2, itemValue, 4);
        this.placeBit(0, this.width - 1, itemValue, 5);
        this.placeBit(1, this.width - 3, itemValue, 6);
        this.placeBit(1, this.width - 2, itemValue, 7);
        this.placeBit(1, this.width - 1, itemValue, 8);
    }
}
