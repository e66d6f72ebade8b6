/*
 * Four connection lifecycle states, listed from not yet connected through closing to closed.
 */
package o;

public enum ConnectionState {
  NOT_YET_CONNECTED, OPEN, CLOSING, CLOSED;
}
