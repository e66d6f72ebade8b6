package o;

/**
 * A view-with-fragment component, as its builder (QuickQuestionsDataPayloadCompanion) answers it.
 */
public interface ViewWithFragmentComponentType {
}
