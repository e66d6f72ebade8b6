package o;

/**
 * A fragment component, as its builder (QuickQuestionsDataPayloadQuestion) answers it.
 */
public interface FragmentComponent {
}
