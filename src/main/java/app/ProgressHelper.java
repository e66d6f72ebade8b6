/*
 * A layout helper that spreads a progress value to other views. readAttributes loads two boolean
 * flags from XML, and setProgress stores the value and passes it to setProgress(View, float) for
 * each target view. The per-view hook and the motion and draw callbacks are empty here and are
 * left to overriding.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class ProgressHelper extends LayoutHelper implements MotionCallbacks {
    private boolean firstFlag = false;
    private float progress;
    private boolean secondFlag = false;
    protected View[] children;

    public void onChildAdded(MotionContainer motionContainer) {
    }

    @Override // app.MotionCallbacks
    public void onChildAnimate(MotionContainer motionContainer, int i, boolean z, float f) {
    }

    @Override // app.MotionCallbacks
    public void onChildLayout(MotionContainer motionContainer, int i, int i2) {
    }

    public void onChildLayout(MotionContainer motionContainer, HashMap<View, ViewMotionState> hashMap) {
    }

    @Override // app.MotionCallbacks
    public void onChildProgress(MotionContainer motionContainer, int i, int i2, float f) {
    }

    @Override // app.MotionCallbacks
    public void onChildVisibility(MotionContainer motionContainer, int i) {
    }

    public void onDrawAfter(Canvas canvas) {
    }

    public void onDrawBefore(Canvas canvas) {
    }

    public ProgressHelper(Context context) {
        super(context);
    }

    public ProgressHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(attributeSet);
    }

    public ProgressHelper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        readAttributes(attributeSet);
    }

    @Override // app.LayoutHelper
    public void readAttributes(AttributeSet attributeSet) {
        super.readAttributes(attributeSet);
        if (attributeSet != null) {
            // Only attributes actually set in XML appear in the index list, and each unset flag
            // keeps its current value as the default.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, MotionR.styleable.ProgressHelper);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == MotionR.styleable.ProgressHelper_firstFlag) {
                    this.firstFlag = obtainStyledAttributes.getBoolean(index, this.firstFlag);
                } else if (index == MotionR.styleable.ProgressHelper_secondFlag) {
                    this.secondFlag = obtainStyledAttributes.getBoolean(index, this.secondFlag);
                }
            }
            // Recycling returns the typed array for reuse, so it must not be read after this.
            obtainStyledAttributes.recycle();
        }
    }

    public boolean isFirstFlag() {
        return this.firstFlag;
    }

    public boolean isSecondFlag() {
        return this.secondFlag;
    }

    public boolean shouldSkip() {
        return false;
    }

    public void setProgress(View view, float f) {
    }

    /**
     * If count is positive, the targets are the views getViews returns for the parent, which must
     * then be a ConstraintContainer and yield at least count entries. Otherwise every child of the
     * parent ViewGroup is a target except ProgressHelper instances, so helpers never receive the
     * progress themselves.
     */
    public void setProgress(float f) {
        this.progress = f;
        int i = 0;
        if (this.count > 0) {
            // children is rebuilt on every call, so it reflects the parent's current views.
            this.children = getViews((ConstraintContainer) getParent());
            while (i < this.count) {
                setProgress(this.children[i], f);
                i++;
            }
            return;
        }
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        while (i < childCount) {
            View childAt = viewGroup.getChildAt(i);
            if (!(childAt instanceof ProgressHelper)) {
                setProgress(childAt, f);
            }
            i++;
        }
    }
}
