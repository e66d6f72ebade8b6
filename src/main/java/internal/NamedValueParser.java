/*
 * Reads one JSON object into a NamedValue. Key nm gives the name, r is parsed by ValueParser, and
 * hd set to true makes the result null; a missing key leaves its field null.
 */
package internal;

public class NamedValueParser {
    private static final JsonTokenReader.NameOptions FIELD_NAMES = JsonTokenReader.NameOptions.of("nm", "r", "hd");

    static NamedValue parse(JsonTokenReader reader, Composition composition) {
        String name = null;
        boolean discard = false;
        ParsedValue value = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(FIELD_NAMES);
            // selectName returns the index into FIELD_NAMES (0 for nm, 1 for r, 2 for hd); any
            // other result, such as an unknown key, goes to skip().
            if (selected != 0) {
                if (selected != 1) {
                    if (selected != 2) {
                        reader.skip();
                    } else {
                        discard = reader.nextBoolean();
                    }
                } else {
                    value = ValueParser.parse(reader, composition, true);
                }
            } else {
                name = reader.nextString();
            }
        }
        if (discard) {
            return null;
        }
        return new NamedValue(name, value);
    }
}
