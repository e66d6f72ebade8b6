/*
 * Empty final class that declares no fields or methods.
 */
package app;

public final class OneOf {
}
