/*
 * Mutable holder of layout values. Every float starts as NaN to mark it unset, the type and flag
 * ints start at zero, and the attribute map starts empty.
 */
package o;

import java.util.HashMap;

public class getLastBaselineToBottomHeight {
    public getSupportCompoundDrawablesTintList tintList;
    public int widthType;
    public int heightType;
    public int leftType;
    public int rightType;
    public float leftSize;
    public float topSize;
    public float rightSize;
    public float bottomSize;

    public float baseline;
    public float top;
    public float left;
    public float right;
    public float bottom;
    public float width;
    public float height;

    public float extraSpacing;

    public int accessFlag;
    /**
     * The map reference is final, so only its entries change.
     */
    public final HashMap<String, Object> attributes;
    public String name;

    public getLastBaselineToBottomHeight() {
        tintList = null;
        widthType = 0;
        heightType = 0;
        leftType = 0;
        rightType = 0;
        // NaN lets a caller tell an unset size from a real zero; test it with Float.isNaN, since
        // NaN never equals itself.
        leftSize = Float.NaN;
        topSize = Float.NaN;
        rightSize = Float.NaN;
        bottomSize = Float.NaN;

        baseline = Float.NaN;
        top = Float.NaN;
        left = Float.NaN;
        right = Float.NaN;
        bottom = Float.NaN;
        width = Float.NaN;
        height = Float.NaN;

        extraSpacing = Float.NaN;
        accessFlag = 0;
        attributes = new HashMap<>();
        name = null;
    }

    public getLastBaselineToBottomHeight(getSupportCompoundDrawablesTintList mViewTransitionController) {
        // this() runs first so every default is in place before tintList is overwritten; a null
        // argument leaves it null.
        this();
        tintList = mViewTransitionController;
    }
}
