/*
 * Annotation kept at runtime for annotation types, fields and methods. It carries one reference
 * string, which defaults to "defaultReference".
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultReference {
  String reference() default "defaultReference";
}
