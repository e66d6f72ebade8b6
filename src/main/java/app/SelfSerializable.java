/*
 * Lets an object write itself through a token generator, either on its own or together with
 * polymorphic type information written by the given type writer.
 */
package app;

public interface SelfSerializable {
    void serialize(TokenGenerator generator, SerializerContext context);

    void serializeWithType(TokenGenerator generator, SerializerContext context, PolymorphicTypeWriter typeWriter);

    // Base implementation that never reports itself as empty
    abstract class Adapter implements SelfSerializable {
        public boolean isEmpty(SerializerContext context) {
            return false;
        }
    }
}
