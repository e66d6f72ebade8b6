/*
 * Marker annotation for methods, kept at runtime and included in generated documentation.
 */
package app;

@java.lang.annotation.Target(java.lang.annotation.ElementType.METHOD)
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Documented
public @interface MethodMarker
{
}
