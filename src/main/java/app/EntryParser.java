/*
 * Reads one entry object from a FieldReader by matching each key against five short names, and
 * collects a name, color, opacity, offset and hidden flag into a ParsedEntry.
 */
package app;

class EntryParser {
    // the static factory is reached through a typed null reference
    private static final FieldReader.Names fieldNames = ((FieldReader.Names) null).of("nm", "c", "o", "tr", "hd");

    /**
     * Loops until the reader has no fields left. selectName gives the key's position in
     * fieldNames, and any result outside 0 to 4 skips both the key and its value. Keys that never
     * appear leave null, or false for hidden, and a repeated key keeps the last value read.
     */
    static ParsedEntry parse(FieldReader input, Composition composition) {
        String name = null;
        ParsedItem color = null;
        ParsedItem opacity = null;
        OffsetValue offset = null;
        boolean hidden = false;
        while (input.hasNext()) {
            switch (input.selectName(fieldNames)) {
                case 0:
                    name = input.nextString();
                    break;
                case 1:
                    color = ValueParser.parseValue(input, composition, false);
                    break;
                case 2:
                    opacity = ValueParser.parseValue(input, composition, false);
                    break;
                case 3:
                    offset = OffsetParser.parse(input, composition);
                    break;
                case 4:
                    hidden = input.nextBoolean();
                    break;
                default:
                    input.skipNameAndValue();
            }
        }
        return new ParsedEntry(name, color, opacity, offset, hidden);
    }
}
