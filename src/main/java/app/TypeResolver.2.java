/*
 * Resolves a reflective Type into a TypeDescriptor. FactoryResolver delegates to its TypeCreator's
 * resolveMemberType and always passes the TypeArguments fixed at construction.
 */
package app;

import java.lang.reflect.Type;

public interface TypeResolver {
     TypeDescriptor resolve(Type type);

    class FactoryResolver implements TypeResolver { private final TypeCreator pathResolver; private final TypeArguments reference;
        public FactoryResolver(TypeCreator pathResolver, TypeArguments reference) {
            this.pathResolver = pathResolver;
            this.reference = reference;
        }


        @Override
        public TypeDescriptor resolve(Type type) {
            return this.pathResolver.resolveMemberType( type, this.reference);
        }
    }
}
