/*
 * Tests some relation between two DataOwner values, and implementations define the rule.
 */
package core;

public interface DataOwnerMatcher {
   boolean test(DataOwner first, DataOwner second);
}
