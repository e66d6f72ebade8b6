/*
 * Declares one operation producing text content from an escape sequence and raw reference.
 */
package o;

public interface ArrayIndenter {
    TextualContent indent(EscapeSequence escape, RawReference reference);
}
