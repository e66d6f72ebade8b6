/*
 * Empty interface declaring no methods, serving only as a type.
 */
package o;

public interface TRErrorCompanion {
}
