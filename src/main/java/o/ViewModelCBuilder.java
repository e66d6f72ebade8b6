package o;

/**
 * The retained component's own builder of view-model components.
 */
public interface ViewModelCBuilder extends ViewModelBuilder {
}
