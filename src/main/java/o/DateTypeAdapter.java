/*
 * Converts Date values to and from JSON strings for Gson. Reading tries each stored DateFormat in
 * order and falls back to ISO 8601 parsing. Writing always uses the first format, the US one.
 * DateFormat objects keep mutable state, so each use locks the formats list.
 */
package o;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // Only the exact Date class gets an adapter; subclasses receive null and are left to other
      // factories.
      return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
    }
  };

  private final List<DateFormat> formats = new ArrayList<DateFormat>();

  @Override
  public Object readValue(JsonReader reader)
  {
    return readDate(reader);
  }

  @Override
  public void writeValue(JsonWriter writer, Object value)
    throws IOException
  {
    writeDate(writer, (Date)value);
  }

  public DateTypeAdapter()
  {
    // The 2 arguments are DateFormat.MEDIUM for date and time; this US format is added first, so
    // writeDate always formats with it.
    formats.add(DateFormat.getDateTimeInstance(2, 2, Locale.US));
    // A default-locale format is added only when the locale is not US, which avoids trying the
    // same pattern twice.
    if (!Locale.getDefault().equals(Locale.US)) {
      formats.add(DateFormat.getDateTimeInstance(2, 2));
    }
    if (JavaVersion.isJava9OrLater()) {
      formats.add(Platform.getDateTimeInstance(2, 2));
    }
  }

  public Date readDate(JsonReader reader) {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    return parseDate(reader);
  }

  private Date parseDate(JsonReader reader) {
    String dateText = reader.nextString();
    synchronized (formats) {
      for (DateFormat dateFormat : formats) {
        try {
          return dateFormat.parse(dateText);
        } catch (ParseException ignored) {
        }
      }
    }
    // This runs only after every listed format has failed, and the error message includes the
    // reader's JSON path.
    try {
      return ISO8601Utils.parse(dateText, new ParsePosition(0));
    } catch (ParseException e) {
      throw new JsonSyntaxException("Failed parsing '" + dateText + "' as Date; at path "
          + reader.getPath(), e);
    }
  }

  public void writeDate(JsonWriter writer, Date date)
    throws IOException
  {
    if (date == null)
    {
      writer.nullValue();
      return;
    }
    DateFormat dateFormat = formats.get(0);
    String str;
    synchronized (formats)
    {
      str = dateFormat.format(date);
    }
    writer.value(str);
  }
}
