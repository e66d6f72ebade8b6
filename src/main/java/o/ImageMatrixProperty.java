/*
 * Exposes an ImageView's image matrix as a Property named imageMatrixProperty, with get copying
 * the matrix and set applying it.
 */
package o;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property {

    private final Matrix matrix = new Matrix();

    @Override
    public Object get(final Object object) {
        return this.getMatrix((ImageView)object);
    }

    @Override
    public void set(final Object object, final Object o) {
        this.setMatrix((ImageView)object, (Matrix)o);
    }

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    public void setMatrix(final ImageView imageView, final Matrix imageMatrix) {
        imageView.setImageMatrix(imageMatrix);
    }

    /**
     * The returned Matrix is one instance shared across calls, so a later get overwrites values a
     * caller still holds.
     */
    public Matrix getMatrix(final ImageView imageView) {
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }
}
