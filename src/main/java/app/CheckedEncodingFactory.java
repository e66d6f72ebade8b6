/*
 * Hands out EncodedTransport instances only for encodings in the set given at construction, and
 * rejects any other encoding with an IllegalArgumentException whose message lists the supported
 * ones. Every transport it creates shares this factory's destination and sink.
 */
package app;

import java.util.Set;

/**
 * Implementation of {@link TransportProvider} that checks whether the
 * provided encoding is supported by this factory.
 */
final class CheckedEncodingFactory implements TransportProvider {
  private final Set<PayloadEncoding> encodings;
  private final TransportDestination name;
  private final TransportSink factory;

  CheckedEncodingFactory(
      Set<PayloadEncoding> encodings,
      TransportDestination name,
      TransportSink factory) {
    this.encodings = encodings;
    this.name = name;
    this.factory = factory;
  }

  @Override
  public <T> PayloadTransport<T> getTransport(
      String transportName, Class<T> payloadType, PayloadEncoding encoding, PayloadTransformer<T, byte[]> payloadTransformer) {
    // The encoding is checked before any transport is built, so an unsupported request creates
    // nothing.
    if (!encodings.contains(encoding)) {
      throw new IllegalArgumentException(
          String.format(
              "%s is not supported byt this factory. Supported encodings are: %s.",
              encoding, encodings));
    }
    // Each call builds a new transport; none is cached.
    return new EncodedTransport<T>(name, transportName, encoding, payloadTransformer, factory);
  }
}
