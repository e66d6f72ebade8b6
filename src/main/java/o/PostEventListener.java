/*
 * An empty interface extending EventPoster that declares no members of its own.
 */
package o;

public interface PostEventListener extends EventPoster {
}
