/*
 * Contract for producing a ValueHandler from a HandlerContext and a PropertyInfo.
 */
package app;

public interface ContextualHandlerFactory {
    public ValueHandler<?> createContextual(HandlerContext ctxt,
            PropertyInfo property);
}
