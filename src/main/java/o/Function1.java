/*
 * Type model that also exposes its type arguments as an ordered list of TypeModel.
 */
package o;

import java.util.List;

public interface Function1 extends TypeModel {
    List<TypeModel> getTypeArguments();
}
