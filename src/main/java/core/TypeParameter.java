/*
 * Empty marker interface that TypeOperations uses for the parameters of a TypeConstructor.
 */
package core;

public interface TypeParameter {
}
