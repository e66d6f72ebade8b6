/*
 * Runtime-retained annotation for annotation types, methods, fields, types and parameters that
 * carries class references for converters, handlers and data types. Each attribute defaults to a
 * sentinel class, either an Unset nested class or Void.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.TYPE, ElementType.PARAMETER})
public @interface Binding {
    // Both converter attributes share the ValueReader.Unset default, so a value equal to that
    // class means the attribute was not given.
    Class<? extends ValueReader> converter() default ValueReader.Unset.class;

    Class<? extends ValueReader> customConverter() default ValueReader.Unset.class;

    Class<?> dataType() default Void.class;

    Class<? extends ValueHandler> handler() default ValueHandler.Unset.class;

    Class<? extends ItemReader> itemHandler() default ItemReader.Unset.class;

    Class<?> itemType() default Void.class;

    Class<? extends ValueHandler> searchHandler() default ValueHandler.Unset.class;

    Class<?> subtype() default Void.class;

    Class<?> target() default Void.class;
}
