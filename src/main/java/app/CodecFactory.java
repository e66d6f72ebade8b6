/*
 * Builds a Codec for a Type from a registry, optionally with a flag.
 */
package app;

import java.lang.reflect.Type;

public interface CodecFactory {
    Codec create(CodecRegistry registry, Type type);

    Codec create(CodecRegistry registry, Type type, boolean flag);
}
