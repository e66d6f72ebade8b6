/*
 * Subclass of getWithArgsCreator built with the fixed string "unmonitored". Its constructor
 * ignores both arguments, and write ignores its inputs and returns this instance.
 */
package o;

import java.util.List;

final class _checkMapContentInclusion extends
        getWithArgsCreator {
    _checkMapContentInclusion(_findKeySerializer serializer, String proxyPackage) {
        super("unmonitored");
    }

    @Override
    public final _findWithAlias write(_verifyNullForPrimitive primitive, List list) {
        return this;
    }
}
