/*
 * Declaration contract adding a metadata list and a readiness flag.
 */
package o;

import java.util.List;

public interface SdkUrl extends WebViewCallbackExtended, TypeOwner, SelfTyped<SdkUrl> {
    List<ContextParam> getMetadata();

    boolean isReady();
}
