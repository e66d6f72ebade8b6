/*
 * Marker subtype of java.lang.reflect.Type that adds no members of its own.
 */
package o;

import java.lang.reflect.Type;

interface ReflectType extends Type {
}
