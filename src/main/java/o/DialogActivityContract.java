/*
 * A marker interface that adds nothing to what TRDialogActivity declares.
 */
package o;

public interface DialogActivityContract extends TRDialogActivity {
}
