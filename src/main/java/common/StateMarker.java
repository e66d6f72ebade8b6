/*
 * Package-private class with only an empty public constructor and no state.
 */
package common;

class StateMarker {
    public StateMarker() {
    }
}
