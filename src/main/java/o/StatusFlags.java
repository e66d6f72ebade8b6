/*
 * Three boolean status queries that implementing classes answer.
 */
package o;

public interface StatusFlags {
    boolean isReady();

    boolean isActive();

    boolean isPending();
}
