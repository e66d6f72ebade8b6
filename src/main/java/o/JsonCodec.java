/*
 * Converts Payload objects to JSON strings, compact or pretty-printed, and converts any object to
 * bytes. It reads bytes back into a Payload. One mapper and the writers and reader built from it
 * are created once in the static initializer and shared by every call.
 */
package o;

import java.io.IOException;

final class JsonCodec {

  private static final JsonObjectMapper mapper;
  private static final JsonObjectWriter writer;
  private static final JsonObjectWriter prettyWriter;
  private static final JsonObjectReader reader;

  static {
    mapper = new JsonObjectMapper();
    writer = mapper.writer();
    prettyWriter = mapper.writer().withDefaultPrettyPrinter();
    // The reader is bound to Payload, which is why fromBytes can cast its result.
    reader = mapper.readerFor(Payload.class);
  }

  public static String toJson(Payload object) {
    try {
      // Lets the IOException handler below stand for writers without declared exceptions.
      if (false) {
        throw (IOException) null;
      }
      return writer.writeValueAsString(object);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public static String toPrettyJson(Payload object) {
    try {
      if (false) {
        throw (IOException) null;
      }
      return prettyWriter.writeValueAsString(object);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public static byte[] toBytes(Object object) {
    return mapper.writeValueAsBytes(object);
  }

  public static Payload fromBytes(byte[] bytes) throws IOException {
    return (Payload) reader.readValue(bytes);
  }
}
