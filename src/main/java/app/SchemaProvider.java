/*
 * Supplies the two schema objects. The lite one is built directly, while the full one is loaded by
 * reflection once at class initialization.
 */
package app;

final class SchemaProvider {
  private static final InstanceSchema lite = new InstanceSchema();
  private static final InstanceSchema fullSchema = loadSchemaForFullRuntime();

  static InstanceSchema getLite() {
    return lite;
  }

  static InstanceSchema getFull() {
    return fullSchema;
  }

  /**
   * Returns null if the class cannot be found or constructed, so getFull callers must handle null.
   */
  private static InstanceSchema loadSchemaForFullRuntime() {
    InstanceSchema schema = null;
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      schema = (InstanceSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception ignore) {
      // full runtime not on the classpath; null is returned
    }
    return schema;
  }
}
