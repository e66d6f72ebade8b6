/*
 * Empty class; it appears as a parameter type of SessionHandle.create.
 */
package o;

public final class Options {
}
