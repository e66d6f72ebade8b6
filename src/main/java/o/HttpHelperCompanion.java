/*
 * Interface with one accessor, which returns a TRReward of any type argument.
 */
package o;

public interface HttpHelperCompanion {
    TRReward<?> getFunctionDelegate();
}
