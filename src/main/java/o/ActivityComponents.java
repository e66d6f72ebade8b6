package o;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A Hilt activity's component manager. The activity component is built once per activity
 * instance, from the activity-retained component; that one lives in a view model of the activity,
 * so it and its state holder outlive configuration changes.
 */
public class ActivityComponents {
    /** What the application's root component offers: a builder of activity-retained components. */
    public interface RetainedBuilderEntryPoint {
        QuickQuestion retainedComponentBuilder();
    }

    /** What an activity-retained component offers: a builder of activity components. */
    public interface ActivityBuilderEntryPoint {
        ActivityBuilder activityComponentBuilder();
    }

    /** Keeps the retained component and its state holder in the activity's view-model store. */
    static final class RetainedComponentHolder extends ViewModel {
        final Object component;
        final QuickQuestionsDataPayloadTargetFilterserializer stateHolder;

        RetainedComponentHolder(Object component, QuickQuestionsDataPayloadTargetFilterserializer stateHolder) {
            this.component = component;
            this.stateHolder = stateHolder;
        }
    }

    private final Activity activity;
    private final Object lock = new Object();
    private volatile Object component;

    public ActivityComponents(Activity activity) {
        this.activity = activity;
    }

    public Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public QuickQuestionsDataPayloadTargetFilterserializer getStateHolder() {
        return retainedHolder().stateHolder;
    }

    private Object createComponent() {
        Application application = activity.getApplication();
        Checks.write(application instanceof ComponentManager,
                "Hilt Activity must be attached to an application that holds the component. Found: " + application.getClass());
        return ((ActivityBuilderEntryPoint) retainedHolder().component).activityComponentBuilder().activity(activity).build();
    }

    private RetainedComponentHolder retainedHolder() {
        final ComponentActivity owner = (ComponentActivity) activity;
        final Object root = ((ComponentManager) owner.getApplication()).read();
        androidx.lifecycle.ViewModelProvider.Factory factory = new androidx.lifecycle.ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                QuickQuestionsDataPayloadTargetFilterserializer stateHolder = new QuickQuestionsDataPayloadTargetFilterserializer(extras);
                Object retained = ((RetainedBuilderEntryPoint) root).retainedComponentBuilder().stateHolder(stateHolder).build();
                return (T) new RetainedComponentHolder(retained, stateHolder);
            }
        };
        return new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), factory, owner.getDefaultViewModelCreationExtras())
                .get(RetainedComponentHolder.class);
    }
}
