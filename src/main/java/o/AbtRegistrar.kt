/*
 * Declares an empty singleton object, used as the parameter type of read.
 */
package o

public object AbtRegistrar
