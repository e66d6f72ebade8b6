/*
 * Abstract view of an annotated program element: subclasses supply its reflective element,
 * annotation lookups, name, modifiers, and declared and raw types. The only logic defined here is
 * isPublic, and equals, hashCode and toString are redeclared abstract so every subclass must
 * define them.
 */
package app;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Modifier;

public abstract class AnnotatedItem {
    protected AnnotatedItem() {
    }

    public abstract AnnotatedElement getAnnotated();

    public abstract <A extends Annotation> A getAnnotation(Class<A> cls);

    @Deprecated
    public abstract Iterable<Annotation> annotations();

    public abstract boolean hasAnnotation(Class<?> cls);

    public abstract boolean hasOneOf(Class<? extends Annotation>[] annotationClasses);

    protected abstract int getModifiers();

    public abstract String getName();

    public abstract ValueType getType();

    public abstract Class<?> getRawType();

    /**
     * Tests the public bit of the mask from getModifiers, so subclasses only need to return
     * java.lang.reflect.Modifier flags.
     */
    public boolean isPublic() {
        return Modifier.isPublic(getModifiers());
    }

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
