/*
 * Mutable record of one row of laid-out items. It holds the row's extent, item counts, weight and
 * ratio totals, bounding box and item indices, and package code fills these fields directly.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public class LayoutRow {
    public int size;
    public int itemCount;
    public int start;
    int excludedCount;
    public int end;
    public int position;
    int spacing;
    int padding;
    float totalWeight;
    float totalRatio;
    public int breadth;
    boolean hasWeight;
    boolean hasRatio;
    // Bounds start inverted so that the first item narrows them.
    int minX = Integer.MAX_VALUE;
    int minY = Integer.MAX_VALUE;
    int maxX = Integer.MIN_VALUE;
    int maxY = Integer.MIN_VALUE;
    List<Integer> indices = new ArrayList<>();

    LayoutRow() {
    }

    public int getSize() {
        return size;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getIncludedCount() {
        // Excluded items are subtracted, so a row with 5 items and 2 excluded reports 3.
        return itemCount - excludedCount;
    }
}
