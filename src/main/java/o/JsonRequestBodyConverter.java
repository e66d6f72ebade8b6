/*
 * Turns a value into an OkHttp request body carrying JSON. The adapter writes the value through a
 * JSON writer made by the serializer. That writer encodes UTF-8 text into an in-memory byte
 * buffer, and the collected bytes become the body with an application/json UTF-8 media type.
 */
package o;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

final class JsonRequestBodyConverter<T>
  implements ValueConverter
{
  private static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
  private final JsonMapper serializer;
  private final ValueAdapter<T> adapter;
  
  @Override
  public Object apply(Object value)
    throws IOException
  {
    return convert((T)value);
  }
  
  JsonRequestBodyConverter(JsonMapper serializer, ValueAdapter<T> adapter)
  {
    this.serializer = serializer;
    this.adapter = adapter;
  }
  
  public RequestBody convert(T value)
    throws IOException
  {
    ByteCollector buffer = new ByteCollector();
    OutputStreamWriter outputWriter = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
    JsonOutput jsonOutput = this.serializer.createWriter(outputWriter);
    this.adapter.write(jsonOutput, value);
    // Closing comes before readContent, so text still buffered in the writers becomes part of the
    // body.
    jsonOutput.close();
    return RequestBody.create(JSON_MEDIA_TYPE, buffer.readContent());
  }
}
