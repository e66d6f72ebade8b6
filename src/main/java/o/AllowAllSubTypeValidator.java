package o;

import o.PolymorphicTypeValidator.Base;
import o.PolymorphicTypeValidator.Validity;

/**
 * "No-operation" sub-type validator which allows use of all sub-types.
 * Only use it when the content to deserialize is fully trusted.
 */
final public class AllowAllSubTypeValidator extends Base
{
    /**
     * Stateless, so one shared instance serves every mapper.
     */
    private static final long serialVersionUID = 1L;

    public final static AllowAllSubTypeValidator instance = new AllowAllSubTypeValidator();

    @Override
    public Validity validateBaseType(MapperConfig<?> config, JavaType baseType) {
        // Gives no verdict on the base type, so the decision falls to the sub-type checks below,
        // which always allow.
        return Validity.INDETERMINATE;
    }

    @Override
    public Validity validateSubClassName(MapperConfig<?> config, JavaType baseType, String subClassName) {
        return Validity.ALLOWED;
    }

    @Override
    public Validity validateSubType(MapperConfig<?> config, JavaType baseType, JavaType subType) {
        return Validity.ALLOWED;
    }
}
