/*
 * Item subtype that also returns an ItemGroup through getDelegate.
 */
package o;

public interface DelegatingItem extends Item {
    ItemGroup getDelegate();
}
