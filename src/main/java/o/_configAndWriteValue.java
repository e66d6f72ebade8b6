package o;

public interface _configAndWriteValue {
    _serializerProvider create(_initForReading read);
}
