/*
 * Supplies schema information for message classes and reports which classes it can handle.
 */
package app;

interface MessageInfoSource {
  MessageSchemaInfo messageInfoFor(Class cls);

  boolean isSupported(Class cls);
}
