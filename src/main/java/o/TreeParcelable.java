/*
 * Parcelable contract for a node with geometry, style and visibility getters, plus setters for its
 * size and index.
 */
package o;

import android.os.Parcelable;

public interface TreeParcelable extends Parcelable {
    float getScale();

    void setSize(int size);

    int getAlpha();

    int getDepth();

    int getFlags();

    float getPivotX();

    float getPivotY();

    int getRotation();

    int getStyle();

    int getWidth();

    int getX();

    int getY();

    int getHeight();

    int getIndex();

    void setIndex(int index);

    int getColor();

    boolean isVisible();
}
