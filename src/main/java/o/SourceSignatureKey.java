/*
 * A composite cache key that pairs a source key with a signature key. Equality, hash and digest
 * output all combine both parts in that order, so two instances match only when both parts are
 * equal.
 */
package o;

import java.security.MessageDigest;

final class SourceSignatureKey implements CacheKey {
  private final CacheKey sourceKey;
  private final CacheKey signature;

  SourceSignatureKey(CacheKey sourceKey, CacheKey signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof SourceSignatureKey) {
      SourceSignatureKey other = (SourceSignatureKey) o;
      return sourceKey.equals(other.sourceKey)
          && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    // This is the usual 31-multiplier combination, so swapping the two keys gives a different hash
    // and a different digest order.
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
  }

  @Override
  public void read(MessageDigest messageDigest) {
    sourceKey.read(messageDigest);
    signature.read(messageDigest);
  }
}
