/*
 * Builds a DefaultComponent from four dependencies held as ValueProviders. The constructor and of
 * only store the providers, so nothing is resolved until get or build runs, and each such call
 * reads all four providers again before passing their values to the static create.
 */
package app;

import android.content.res.Resources;

import java.util.List;

public final class DefaultProvider implements ObjectFactory
{
    private final ValueProvider<Resources> resources;
    private final ValueProvider<List<ShutdownStep>> shutdowns;
    private final ValueProvider<DispatchedTask> task;
    private final ValueProvider<CompletionCallback> completion;
    
    @Override
    public Object get() {
        // Returns the built component as Object to satisfy ObjectFactory.
        return this.build();
    }
    
    public DefaultProvider(final ValueProvider<Resources> resources, final ValueProvider<List<ShutdownStep>> shutdowns, final ValueProvider<DispatchedTask> task, final ValueProvider<CompletionCallback> completion) {
        this.resources = resources;
        this.shutdowns = shutdowns;
        this.task = task;
        this.completion = completion;
    }
    
    public DefaultComponent build() {
        // The providers are read in this order: resources, shutdowns, task, completion.
        return create(this.resources.get(), this.shutdowns.get(), this.task.get(), this.completion.get());
    }
    
    public static DefaultProvider of(final ValueProvider<Resources> resourcesProvider, final ValueProvider<List<ShutdownStep>> shutdownsProvider, final ValueProvider<DispatchedTask> taskProvider, final ValueProvider<CompletionCallback> completionProvider) {
        return new DefaultProvider(resourcesProvider, shutdownsProvider, taskProvider, completionProvider);
    }
    
    /**
     * The completion argument is typed Object and cast to CompletionCallback, so a non-null value
     * of another type fails here with ClassCastException.
     */
    public static DefaultComponent create(final Resources resources, final List<ShutdownStep> list, final DispatchedTask dispatchedTask, final Object o) {
        return new DefaultComponent(resources, list, dispatchedTask, (CompletionCallback)o);
    }
}
