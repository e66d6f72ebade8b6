/*
 * Declares an empty JsonStreamsKt subclass with only a public no-argument constructor.
 */
package kotlin.text;

class JsonStreamsKtdecodeToSequenceByReaderinlinedSequence1 extends JsonStreamsKt {

    public JsonStreamsKtdecodeToSequenceByReaderinlinedSequence1() {
    }
}
