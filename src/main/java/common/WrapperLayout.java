/*
 * Sizes a helper layout around its first child widget, if any, and pins that widget to its own
 * four edges in the constraint system. measure adds the padding to the first widget's size and
 * raises the result to the minimum size. It then resolves each axis against its mode. addToSolver
 * replaces the first widget's anchors with links to this layout's matching sides.
 */
package common;

public class WrapperLayout extends HelperLayout {
    @Override
    public void measure(int widthMode, int widthSize, int heightMode, int heightSize) {
        int width = getPaddingLeft();
        int width2 = width + getPaddingRight();
        int height = getPaddingTop();
        int height2 = height + getPaddingBottom();
        int targetWidthSize = 0;
        int targetHeightSize = 0;
        boolean hasBarrier = false;
        // Only widgets[0] counts. With no widgets the size is just the padding, and no callback is
        // requested.
        if (this.widgetCount > 0) {
            hasBarrier = true;
            width2 += this.widgets[0].getWidth();
            height2 += this.widgets[0].getHeight();
        }
        int targetWidth = Math.max(getMinWidth(), width2);
        int targetHeight = Math.max(getMinHeight(), height2);
        // modes: 1073741824 exact, Integer.MIN_VALUE at most, 0 unspecified
        if (widthMode == 1073741824) {
            targetWidthSize = widthSize;
        } else if (widthMode == Integer.MIN_VALUE) {
            // Example: padding 8 plus 8 and a widget 100 wide give 116, so an at-most limit of 80
            // yields 80. Any mode other than these three leaves the size 0.
            targetWidthSize = Math.min(targetWidth, widthSize);
        } else if (widthMode == 0) {
            targetWidthSize = targetWidth;
        }
        if (heightMode == 1073741824) {
            targetHeightSize = heightSize;
        } else if (heightMode == Integer.MIN_VALUE) {
            targetHeightSize = Math.min(targetHeight, heightSize);
        } else if (heightMode == 0) {
            targetHeightSize = targetHeight;
        }
        setMeasuredSize(targetWidthSize, targetHeightSize);
        setWidth(targetWidthSize);
        setHeight(targetHeightSize);
        setNeedsCallback(hasBarrier);
    }

    @Override
    public void addToSolver(ConstraintSystem ConstraintWidgetContainer, boolean optimizeMeasure) {
        super.addToSolver(ConstraintWidgetContainer, optimizeMeasure);
        if (this.widgetCount > 0) {
            LayoutWidget firstBarrier = this.widgets[0];
            // Clearing first means the widget's only connections afterward are the four to this
            // layout's sides.
            firstBarrier.resetAnchors();
            firstBarrier.connect(WidgetAnchor.Side.LEFT, this, WidgetAnchor.Side.LEFT);
            firstBarrier.connect(WidgetAnchor.Side.RIGHT, this, WidgetAnchor.Side.RIGHT);
            firstBarrier.connect(WidgetAnchor.Side.TOP, this, WidgetAnchor.Side.TOP);
            firstBarrier.connect(WidgetAnchor.Side.BOTTOM, this, WidgetAnchor.Side.BOTTOM);
        }
    }
}
