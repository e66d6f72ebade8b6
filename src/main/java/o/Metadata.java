/*
 * Exposes an annotated element and its exception infos, either one per source or all as a list.
 */
package o;

import java.lang.reflect.AnnotatedElement;
import java.util.List;

public interface Metadata extends Function2 {
   AnnotatedElement getAnnotatedElement();

   ExceptionInfo getException(ExceptionSource source);

   List<ExceptionInfo> getExceptions();
}
