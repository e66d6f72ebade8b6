/*
 * Node subtype exposing items, a factory, a value, and active and ready flags.
 */
package o;

import java.util.Collection;

public interface ItemGroup extends Node {
    boolean isActive();
    Function0 getFactory();
    Collection<Item> getItems();
    NodeValue getValue();
    boolean isReady();
}
