/*
 * Single-method listener that receives an IconStream through onTargetApks; usable as a lambda.
 */
package o;

public interface TargetApksListener {
    void onTargetApks(IconStream iconStream);
}
