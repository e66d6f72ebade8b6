/*
 * Base for builders that configure the model instance given at construction.
 */
package common;

public abstract class ModelBuilder<M extends BaseModel, B extends ModelBuilder<M,B>> {

    protected final M model;

    public ModelBuilder(M model) {
        this.model = model;
    }

}
