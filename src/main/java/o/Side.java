/*
 * Two-valued marker naming either the client or the server side.
 */
package o;

public enum Side {
    CLIENT,
    SERVER
}
