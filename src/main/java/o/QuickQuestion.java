package o;

/**
 * Builder of the activity-retained component, given by the application's root component: it
 * takes the activity's state holder and builds a component that outlives configuration changes.
 */
public interface QuickQuestion {
    QuickQuestion stateHolder(QuickQuestionsDataPayloadTargetFilterserializer stateHolder);

    RetainedComponentType build();
}
