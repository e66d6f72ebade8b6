/*
 * Declares accessors for a source's typed values, parent name, reason and access info. The nested
 * helper derives access info from the source's descriptor.
 */
package o;

import java.util.Map;

public interface TypedValueSource {
  Map<ValueKey, TypedValue<?>> getTypes();

  QualifiedName getParentName();

  Reason getReason();

  AccessInfo getAccess();

  final class AccessHelper {
    /**
     * Returns null when no descriptor is found or the descriptor is invalid; otherwise it returns
     * the converted access info.
     */
    public static AccessInfo resolve(TypedValueSource typedValueSource) {
      AccessInfo access = null;
      SourceDescriptor protoAccess = DescriptorUtils.findDescriptor(typedValueSource);
      if (protoAccess != null) {
        // Invalid descriptors yield no access info.
        if (DescriptorChecks.isInvalid((DescriptorBase) protoAccess)) {
          protoAccess = null;
        }
        if (protoAccess != null) {
          access = DescriptorUtils.toAccessInfo((DescriptorBase) protoAccess);
        }
      }
      return access;
    }
  }
}
