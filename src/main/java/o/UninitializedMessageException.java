/*
 * Exception type that only adds a no-argument constructor to BaseException.
 */
package o;

class UninitializedMessageException extends BaseException
{
    public UninitializedMessageException() {
    }
}
