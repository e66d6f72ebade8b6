/*
 * A component whose allocate call takes a name, a name list, a parent name and one attribute pair,
 * and returns a ValuesAllocator.
 */
package o;

import java.util.List;

public interface ValuesAllocator extends BaseComponent {

  ValuesAllocator allocate(QualifiedName name,
      List<QualifiedName> names,
      QualifiedName parentName,
      kotlin.Pair<AttributeHolder.Key<?>, ?> attribute);
}
