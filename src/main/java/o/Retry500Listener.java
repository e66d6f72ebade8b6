/*
 * Deprecated interface that joins ComponentRegistrar and InstallRetryListener without adding any
 * methods.
 */
package o;

@Deprecated
public interface Retry500Listener extends ComponentRegistrar, InstallRetryListener
{
}
