/*
 * Describes a toggle by its default on/off state and an integer mask.
 */
package o;

public interface FeatureToggle
{
    boolean enabledByDefault();
    
    int getMask();
}
