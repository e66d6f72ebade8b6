/*
 * A Kotlin classifier that also exposes type arguments, a simple name and a handler.
 */
package o;

import java.util.List;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

public interface NamedClassifier extends KClassifier {
    List<KType> getArguments();

    String getSimpleName();

    onClick getClickHandler();
}
