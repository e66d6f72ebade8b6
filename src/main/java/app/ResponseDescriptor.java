/*
 * Reports window feature flags and a type table, and returns a descriptor for a given abbreviated
 * type ID.
 */
package app;

public interface ResponseDescriptor extends Descriptor {
    boolean isMultiWindowEnabled();

    boolean isNewIntentEnabled();

    boolean isPictureInPictureEnabled();

    ResponseDescriptor withAbbreviatedTypeId(TypeId abbreviatedTypeId);

    TypeTable<?> getTypeTable();
}
