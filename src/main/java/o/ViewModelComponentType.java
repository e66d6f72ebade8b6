package o;

/**
 * A view-model component, as its builder (ViewModelBuilder) answers it: it provides the view
 * models it builds, by class.
 */
public interface ViewModelComponentType extends ViewModelFactories.MapHolder {
}
