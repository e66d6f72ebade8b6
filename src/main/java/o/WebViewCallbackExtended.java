/*
 * Declaration exposing names, a source element, and a copy method.
 */
package o;

public interface WebViewCallbackExtended extends Declaration {
    ElementName getNames();

    SourceElement getSessionToken();

    WebViewCallbackExtended copy();
}
