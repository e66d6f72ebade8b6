/*
 * Maps a DirectionRequest to a FileWalkDirection through one resolve method.
 */
package o;

public interface DirectionResolver {
    FileWalkDirection resolve(DirectionRequest param0);
}
