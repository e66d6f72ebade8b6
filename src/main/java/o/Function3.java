/*
 * Member model, also a FloatCompanionObject, with an ordered list of value parameters.
 */
package o;

import java.util.List;

public interface Function3 extends MemberModel, FloatCompanionObject {
    List<ValueParameterModel> getValueParameters();
}
