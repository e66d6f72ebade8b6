/*
 * Package-private concrete subclass of DialogDimensionsCompanion with only a public no-argument
 * constructor.
 */
package o;

class DialogDimensions extends DialogDimensionsCompanion {
    public DialogDimensions() {}
}
