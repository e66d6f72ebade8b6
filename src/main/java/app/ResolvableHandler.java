/*
 * Contract for objects with a resolve step that takes a HandlerContext.
 */
package app;

public interface ResolvableHandler {

    public void resolve(HandlerContext ctxt);
}
