/*
 * Abstract factory that is asked for reader and writer handlers for a given type. Each request
 * carries the settings in force, the annotated target and the class concerned. Subclasses must
 * supply map, key, reference and content handlers, and the remaining hooks are optional.
 */
package common;

public abstract class HandlerInstanceFactory {
    public abstract MapReader<?> createMapDeserializer(MapperSettings<?> mapperSettings, AnnotatedTarget target, Class<?> cls);

    public abstract KeyWriter createKeySerializer(MapperSettings<?> mapperSettings, AnnotatedTarget target, Class<?> cls);

    public abstract ReferenceReader createReferenceDeserializer(ReadSettings readSettings, AnnotatedTarget target, Class<?> cls);

    public abstract ContentReader<?> buildContentDeserializer(ReadSettings readSettings, AnnotatedTarget target, Class<?> cls);

    public abstract ContentWriter<?> createContentSerializer(WriteSettings writeSettings, AnnotatedTarget target, Class<?> cls);

    /**
     * Each optional hook from here on returns null unless a subclass overrides it, so a subclass
     * needs to override only the hooks it uses.
     */
    public ParserHandle getParser(MapperSettings<?> mapperSettings, AnnotatedTarget target, Class<?> cls) {
        return null;
    }

    public CollectionWriter createCollectionSerializer(MapperSettings<?> mapperSettings, AnnotatedTarget target, Class<?> cls) {
        return null;
    }

    public ContextualWriter<?> createContextualSerializer(MapperSettings<?> mapperSettings, AnnotatedTarget target, Class<?> cls) {
        return null;
    }

    /**
     * Unlike the other hooks, this looks up a value for a property rather than a handler, and it
     * also returns null by default.
     */
    public Object getInjectableValue(WriteSettings writeSettings, PropertyDescriptor property, Class<?> cls) {
        return null;
    }

    public TypeIdLookup createTypeIdResolver(MapperSettings<?> mapperSettings, Class<?> cls) {
        return null;
    }

    public TypeWriter createTypeSerializer(MapperSettings<?> mapperSettings, AnnotatedTarget target, Class<?> cls) {
        return null;
    }

    public MapLikeWriter<?, ?> createMapLikeSerializer(MapperSettings<?> mapperSettings, AnnotatedTarget target, Class<?> cls) {
        return null;
    }
}
