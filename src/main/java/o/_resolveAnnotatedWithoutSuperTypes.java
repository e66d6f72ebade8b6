/*
 * Base class for generated message types: subclasses answer `dynamicMethod` with an int code,
 * where 4 makes a new instance, 5 a new builder and 6 the default instance. Hashing, equality,
 * sizing, writing and freezing are delegated to the per-class object returned by
 * `isFieldVisible.getInstance().write(getClass())`. `memoizedSize` packs two things: the high bit
 * means "don't cache", and the low 31 bits hold the cached size, with all ones meaning "not yet
 * computed". Default instances are registered per class in `typeCache`, and registration also runs
 * `markImmutable`, which clears the high bit so size and hash get cached from then on.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class _resolveAnnotatedWithoutSuperTypes<MessageType extends _resolveAnnotatedWithoutSuperTypes<MessageType, BuilderType>, 
        BuilderType extends _explicitClassOrOb<MessageType, BuilderType>> extends UnrecognizedPropertyException<MessageType, BuilderType> {
    /**
     * Maps a message class to its registered default instance; being concurrent, registration and
     * lookup from several threads need no extra locking.
     */
    private static final Map typeCache = new ConcurrentHashMap();
    
    // Low 31 bits cache the serialized size; while the high bit is set the size is recomputed on every call.
    private int memoizedSize = -1;
    
    protected forProperty unknownFields = forProperty.getDefaultInstance();

    /**
     * Codes used in this class are 4 (new instance), 5 (new builder) and 6 (default instance);
     * both object arguments are passed as null here.
     */
    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    final int computeHashCode() {
        return isFieldVisible.getInstance().write(getClass()).read(this);
    }

    /**
     * Same caching rules as the no-argument overload, but the size comes from the given object, or
     * from the class's registered one when `objectSizeInfo` is null.
     */
    @Override
    final int getSerializedSize(isSafeSubType objectSizeInfo) {
        if (hasMemoizedSizeFlag()) {
            int size = computeSerializedSize(objectSizeInfo);
            if (size >= 0) {
                return size;
            }
            throw new IllegalStateException("serialized size must be non-negative, was " + size);
        }
        // Example: after `markImmutable` the field is 0x7FFFFFFF, so the low bits equal
        // `MAX_VALUE` and the size is computed; if it is 42, the field becomes 42 and later calls
        // return 42 directly.
        int i = memoizedSize & Integer.MAX_VALUE;
        if (i != Integer.MAX_VALUE) {
            return i;
        }
        int size2 = computeSerializedSize(objectSizeInfo);
        if (size2 >= 0) {
            // The size is stored in the low bits while the high bit is kept as it was; a negative
            // size is never stored.
            memoizedSize = (size2 & Integer.MAX_VALUE) | (memoizedSize & Integer.MIN_VALUE);
            return size2;
        }
        throw new IllegalStateException("serialized size must be non-negative, was " + size2);
    }

    private final int computeSerializedSize(isSafeSubType objectSizeInfo) {
        if (objectSizeInfo == null) {
            return isFieldVisible.getInstance().write(getClass()).getSerializedSize(this);
        }
        return objectSizeInfo.getSerializedSize(this);
    }

    /**
     * The high bit is set from construction (initial value -1) until `clearMemoizedSize` runs;
     * while it is set, neither size nor hash is cached.
     */
    final boolean hasMemoizedSizeFlag() {
        return (memoizedSize & Integer.MIN_VALUE) != 0;
    }

    /**
     * Sets the low 31 bits to all ones so the next size call recomputes, while the high bit is
     * kept.
     */
    final void resetMemoizedSize(int i) {
        memoizedSize = (memoizedSize & Integer.MIN_VALUE) | Integer.MAX_VALUE;
    }

    /**
     * Registers `type` as the default for `cls` and freezes it, so the stored default caches its
     * size and hash.
     */
    protected static void insertAtSecondLevel(Class cls, _resolveAnnotatedWithoutSuperTypes type) {
        typeCache.put(cls, type);
        type.markImmutable();
    }

    final void clearMemoizedSize() {
        memoizedSize &= Integer.MAX_VALUE;
    }

    /**
     * The per-class object processes this instance first, and only then is the high bit cleared,
     * so caching starts after that step.
     */
    protected final void markImmutable() {
        isFieldVisible.getInstance().write(getClass()).write(this);
        clearMemoizedSize();
    }

    /**
     * Unwraps failures from the reflected call: a `RuntimeException` or `Error` thrown by the
     * target is rethrown unchanged, and a checked cause is wrapped in a `RuntimeException`.
     */
    static Object invokeAccessor(Method method, Object obj, Object... objArr) {
        try {
            return method.invoke(obj, objArr);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e2) {
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    protected static withBaseNameValidator emptyBooleanList() {
        return isCreatorVisible.emptyList();
    }

    protected static forClassAnnotations emptyIntList() {
        return _resolveAnnotatedClass.emptyList();
    }

    protected static constructPropertyCollector emptyProtobufList() {
        return _databindException.write();
    }

    /**
     * New capacity is 10 for an empty list, otherwise double the size; for example, a size of 4
     * asks for 8.
     */
    protected static withBaseNameValidator grow(withBaseNameValidator protobufList) {
        int size = protobufList.size();
        return protobufList.write(size == 0 ? 10 : size + size);
    }

    protected static constructPropertyCollector growCollector(constructPropertyCollector intArrayList) {
        int size = intArrayList.size();
        return intArrayList.read(size == 0 ? 10 : size + size);
    }

    /**
     * A flagged instance recomputes on every call; otherwise the size is computed once and cached
     * in the low 31 bits.
     */
    @Override
    public final int getSerializedSize() {
        int size;
        if (hasMemoizedSizeFlag()) {
            size = computeSerializedSize(null);
            if (size < 0) {
                throw new IllegalStateException("serialized size must be non-negative, was " + size);
            }
        } else {
            size = memoizedSize & Integer.MAX_VALUE;
            if (size == Integer.MAX_VALUE) {
                size = computeSerializedSize(null);
                if (size >= 0) {
                    memoizedSize = (size & Integer.MAX_VALUE) | (memoizedSize & Integer.MIN_VALUE);
                } else {
                    throw new IllegalStateException("serialized size must be non-negative, was " + size);
                }
            }
        }
        return size;
    }

    @Override
    public final setConstructorPropertiesImpliesCreator newBuilderForType() {
        return (_explicitClassOrOb) dynamicMethod(5, null, null);
    }

    public final _explicitClassOrOb toBuilder() {
        _explicitClassOrOb builder = (_explicitClassOrOb) dynamicMethod(5, null, null);
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(getRawParameterType codedOutputStream) {
        isFieldVisible.getInstance().write(getClass()).read(this, getAnnotationCount.wrap(codedOutputStream));
    }

    /**
     * The hash is cached only when the high bit is clear; a stored 0 counts as "not computed", so
     * a hash that really is 0 is recomputed on each call.
     */
    @Override
    public final int hashCode() {
        if (!hasMemoizedSizeFlag()) {
            int i = this.memoizedHashCode;
            if (i == 0) {
                i = computeHashCode();
                this.memoizedHashCode = i;
            }
            return i;
        }
        return computeHashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires exactly the same runtime class, so an instance of a subclass is never equal to
        // one of its parent.
        if (getClass() != obj.getClass()) {
            return false;
        }
        return isFieldVisible.getInstance().write(getClass()).read(this, (_resolveAnnotatedWithoutSuperTypes) obj);
    }

    @Override
    public final String toString() {
        return withoutLocalDefinitions.write(this, super.toString());
    }

    protected final _explicitClassOrOb newBuilder() {
        return (_explicitClassOrOb) dynamicMethod(5, null, null);
    }

    @Override
    public final setLocalDefinitions getDefaultInstanceForType() {
        return (_resolveAnnotatedWithoutSuperTypes) dynamicMethod(6, null, null);
    }

    /**
     * Returns the registered default for `cls`; if none is found, the class is initialized first
     * so that its static initializer can register one, and the map is read again.
     */
    static _resolveAnnotatedWithoutSuperTypes getDefaultInstance(Class cls) {
        Map map = typeCache;
        _resolveAnnotatedWithoutSuperTypes type = (_resolveAnnotatedWithoutSuperTypes) map.get(cls);
        if (type == null) {
            try {
                // Passing `true` forces static initialization with the class's own loader.
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            type = (_resolveAnnotatedWithoutSuperTypes) map.get(cls);
        }
        if (type == null) {
            // Last resort: asks the object returned by `_collectAndResolveByTypeId.read(cls)` for
            // its default (code 6) and caches it; a null result throws `IllegalStateException`.
            type = (_resolveAnnotatedWithoutSuperTypes) ((_resolveAnnotatedWithoutSuperTypes) _collectAndResolveByTypeId.read(cls)).dynamicMethod(6, null, null);
            if (type != null) {
                map.put(cls, type);
            } else {
                throw new IllegalStateException();
            }
        }
        return type;
    }

    final _resolveAnnotatedWithoutSuperTypes newMutableInstance() {
        return (_resolveAnnotatedWithoutSuperTypes) dynamicMethod(4, null, null);
    }

    /**
     * Wraps the default message, the string and the object array into a `withVisibility`.
     */
    protected static Object newMessageInfo(setLocalDefinitions messageLite, String str, Object[] objArr) {
        return new withVisibility(messageLite, str, objArr);
    }
}
