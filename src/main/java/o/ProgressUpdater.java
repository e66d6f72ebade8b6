/*
 * Abstract type that declares no members, so subclasses inherit nothing from it.
 */
package o;

public abstract class ProgressUpdater {
}
