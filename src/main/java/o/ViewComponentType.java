package o;

/**
 * A view component, as its builder (QuickQuestionsDataPayload) answers it.
 */
public interface ViewComponentType {
}
