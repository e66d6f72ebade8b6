/*
 * Exposes the Java Class object behind a Kotlin declaration container.
 */
package o;

public interface ClassHolder extends kotlin.reflect.KDeclarationContainer {
    Class<?> getClassType();
}
