/*
 * Introspection base fixed to FormatDefaults.DEFAULT, taking only a handler factory.
 */
package app;

abstract class SerializerBase extends Introspection.Base {
    public SerializerBase(HandlerFactory factory) {
        super(FormatDefaults.DEFAULT, factory);
    }
}
