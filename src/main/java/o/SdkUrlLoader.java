/*
 * Class-like declaration contract combining SdkUrl with scopes, naming, evaluators, companion and
 * related loaders, and boolean kind flags.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface SdkUrlLoader extends ClassLike, SdkUrl {
    Scope getStaticScope();

    Representation<ElementName> getRepresentation();

    @Override
    ElementName getNames();

    Collection<JavascriptEvaluator> getCustomActionResults();

    SdkUrlLoader getCompanion();

    @Override
    Labeled getLabel();

    JavascriptEvaluator getPrimaryEvaluator();

    boolean isCompound();

    boolean isNested();

    boolean isSynthetic();

    boolean isDetached();

    InitInfo getResultReceiverWrapper();

    boolean isShared();

    /**
     * Redeclared from SdkUrl with the same ContextParam list type.
     */
    @Override
    List<ContextParam> getMetadata();

    Collection<SdkUrlLoader> getQueueItems();

    List<ReceiverParam> getReceiverParams();

    @Override
    AccessInfo getExtraBinderRequestResultReceiver();

    Scope getInnerScope();

    @Override
    TypeHead getItemReceiver();

    SdkUrlLoader getMediaItems();

    ReceiverParam getReceiverParam();

    Scope getMemberScope();

    /**
     * Scope lookup keyed by a ScopeKey, alongside the fixed static, inner and member scopes.
     */
    Scope write(ScopeKey key);
}
