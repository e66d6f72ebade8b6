/*
 * Subclass of OperationBase with only a public no-argument constructor and no behavior of its own.
 */
package o;

class ReplaceCharCount extends OperationBase {
    public ReplaceCharCount() {
    }
}
