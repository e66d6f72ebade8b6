/*
 * Declaration-like element exposing a result receiver, child items, parent, errors, response
 * bodies and web views.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface JavascriptResult extends Declaration, RuleContext, SelfTyped<JavascriptResult> {

    /**
     * Marker that types evaluate by its result V; it declares no methods.
     */
    public interface Evaluation<V> {
    }

    <V> V evaluate(Evaluation<V> evaluation);

    ReceiverParam getResult();

    Collection<? extends JavascriptResult> getItems();

    ParentElement getParent();

    JavascriptResult withDefaults();

    List<TypeParam> getErrors();

    List<ContextParam> getResponseBodies();

    boolean isValid();

    ReceiverParam getWebView();

    List<ReceiverParam> getWebViews();
}
