/*
 * Contract to configure a factory and register a set of string names.
 */
package app;

import java.util.Set;

public interface TypeFactory {
    void configure(TypeFactoryConfig config);

    void register(Set<String> set);
}
