/*
 * Receives a single string value through one callback method.
 */
package common;

public interface StringCallback {
    void onValue(String str);
}
