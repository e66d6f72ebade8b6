/*
 * Public interface that adds no members to BaseTypeList.
 */
package app;

public interface TypeList extends BaseTypeList {
}
