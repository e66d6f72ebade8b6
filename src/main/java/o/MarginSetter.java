/*
 * Contract for applying four float margins: left, top, right, bottom.
 */
package o;

public interface MarginSetter {

    void setMargins(
        float left,
        float top,
        float right,
        float bottom
    );
}
