/*
 * Named steps a subscription moves through, from initial to failed.
 */
package common;

public enum SubscriptionState {
    INITIAL, SUBSCRIBE_SENT, SUBSCRIBED, UNSUBSCRIBED, FAILED
}
