/*
 * Parses one mask JSON object into a Mask, reading fields in any order until the object ends. The
 * reader must be positioned at the object's start, and the object is consumed through its closing
 * brace. Any field that is absent stays null, or false for inverted.
 */
package o;

class MaskParser {
  static Mask parseMask(JsonReader reader, Composition composition) {
    reader.beginObject();

    Mask.MaskMode maskMode = null;
    PathValue maskPath = null;
    boolean inverted = false;
    AnimatableShape opacity = null;
    while (reader.hasNext()) {
      String name = reader.nextName();
      switch (name) {
        case "mode":
          String mode = reader.nextString();
          switch (mode) {
            case "a":
              maskMode = Mask.MaskMode.MASK_MODE_ADD;
              break;
            case "s":
              maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
              break;
            case "n":
              maskMode = Mask.MaskMode.MASK_MODE_NONE;
              break;
            case "i":
              // The mode is still recorded as intersect even though the warning says it will be
              // treated like add.
              composition.logWarning(
                  "Animation contains intersect masks. They are not supported but will be treated like add masks.");
              maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
              break;
            default:
              // Any other letter is logged and becomes add; an empty string also lands here.
              Logger.warning("Unknown mask mode " + mode + ". Defaulting to Add.");
              maskMode = Mask.MaskMode.MASK_MODE_ADD;
          }
          break;
        case "pt":
          maskPath = ValueParser.parsePathValue(reader, composition);
          break;
        case "o":
          opacity = ValueParser.parseAnimatableShape(reader, composition);
          break;
        case "inv":
          inverted = reader.nextBoolean();
          break;
        default:
          // Skipping unknown values keeps the reader aligned on the next name.
          reader.skipValue();
      }
    }
    reader.endObject();

    return new Mask(maskMode, maskPath, opacity, inverted);
  }
}
