/*
 * Contract for finding TypeInfo for a class and testing whether a type is supported.
 */
package app;

interface TypeInfoProvider {

  TypeInfo findTypeInfo(Class<?> type);

  boolean supportsType(Class<?> payloadType);
}
