/*
 * ValueListener variant that receives a single String through onValue.
 */
package core;

public interface TextValueListener extends ValueListener {
    void onValue(String str);
}
