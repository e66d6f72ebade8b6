/*
 * Answers bean questions from the standard java.beans annotations: Transient decides whether an
 * item is transient, and ConstructorProperties marks a creator and names its parameters by
 * position. Each method returns null when its annotation is absent, leaving the answer open.
 */
package app;

import java.beans.ConstructorProperties;
import java.beans.Transient;

/**
 * Reads the java.beans {@link Transient} and {@link ConstructorProperties} annotations.
 */
public class BeansAnnotationSupport extends AnnotationSupport {
    private final Class<?> constructorPropertiesClass = ConstructorProperties.class;

    @Override
    public Boolean findTransient(AnnotatedItem annotated) {
        Transient annotation = annotated.getAnnotation(Transient.class);
        // Null when the annotation is missing, otherwise its value, so callers see true, false or
        // no opinion.
        return annotation != null ? annotation.value() : null;
    }

    @Override
    public Boolean hasCreatorAnnotation(AnnotatedItem annotated) {
        ConstructorProperties constructorProperties = annotated.getAnnotation(ConstructorProperties.class);
        // Only ever TRUE or null; the names inside the annotation are not consulted here.
        return constructorProperties != null ? Boolean.TRUE : null;
    }

    @Override
    public NameInfo findConstructorName(ParameterItem annotatedParameter) {
        ParameterOwner annotatedConstructor = annotatedParameter.getOwner();
        if (annotatedConstructor != null) {
            ConstructorProperties props = annotatedConstructor.getAnnotation(ConstructorProperties.class);
            if (props != null) {
                String[] names = props.value();
                int ix = annotatedParameter.getIndex();
                // Names are matched by position: with value {"x", "y"}, index 1 gives "y" and
                // index 2 falls through to null.
                if (ix < names.length) {
                    return NameInfo.construct(names[ix]);
                }
            }
        }
        return null;
    }
}
