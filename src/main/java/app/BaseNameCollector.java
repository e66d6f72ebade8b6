/*
 * Supplies a name collector whose collectNames adds nothing and whose index starts as UNSET.
 */
package app;

import java.util.HashSet;

abstract class BaseNameCollector extends NameCollector {
    int index = BaseNameCollector.UNSET;
    
    @Override
    void collectNames(final HashSet<String> set) {
    }
}
