/*
 * Abstract class that implements callBy and adds no members.
 */
package o;

public abstract class Result implements callBy {
}
