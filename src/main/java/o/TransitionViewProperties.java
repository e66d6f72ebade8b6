/*
 * Implements each ViewProperty hook by calling the matching View method for transition alpha,
 * transition visibility, layout bounds or matrix transforms directly, with no checks in between.
 */
package o;

import android.graphics.Matrix;
import android.view.View;

class TransitionViewProperties extends ViewProperty {
    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void transformToGlobal(View view, Matrix matrix) {
        // Rewrites the given matrix in place to map view-local coordinates to global ones.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
