/*
 * A marker interface that adds no members to UrlTokenListener.
 */
package o;

public interface TapSdkUrlHandler extends UrlTokenListener {
}
