/*
 * Kotlin reflection factory that turns callable references into reflection objects and renders
 * function descriptors. Classes and packages come from ReflectionCache. Function and property
 * references are wrapped in implementation objects whose container is the reference's owner, or an
 * empty container when the owner is not a ReflectionContainer. Function rendering falls back to
 * the base factory when no descriptor-backed implementation is found.
 */
package o;

import java.util.Collections;
import java.util.List;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public class Orchestrator extends ReflectionFactoryBase {
    @Override
    public KDeclarationContainer write(Class cls, String name) {
        // The name argument is ignored; the package container depends only on the class.
        return ReflectionCache.getOrCreatePackage(cls);
    }

    @Override
    public KClass read(Class cls) {
        return ReflectionCache.write(cls);
    }

    @Override
    public String renderLambda(LambdaObject lambda) {
        return write(lambda);
    }

    @Override
    public String write(FunctionObject functionObject) {
        KFunction function = FunctionReflection.read(functionObject);
        // Either step can yield null, when the object does not resolve to a function or that
        // function is not a FunctionImpl, and then the base rendering is used.
        if (function != null) {
            FunctionImpl impl = FunctionImpls.asFunctionImpl(function);
            if (impl != null) {
                return DescriptorRenderer.INSTANCE.read(impl.getDescriptor());
            }
        }
        return super.write(functionObject);
    }

    @Override
    public KFunction function(FunctionRef reference) {
        // The cast selects the private owner-resolving write overload rather than the one taking a
        // FunctionObject.
        return new FunctionImpl(write((CallableRef) reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public PropertyView read(PropertyRef reference) {
        return new PropertyImpl<>(write(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public MutablePropertyView mutableProperty(MutablePropertyRef reference) {
        return new MutablePropertyImpl<>(write(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public ReceiverPropertyView receiverProperty(ReceiverPropertyRef reference) {
        return new ReceiverPropertyImpl<>(write(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    // Falls back to the empty container when the owner is not a reflection container
    private static final ReflectionContainer write(CallableRef reference) {
        KDeclarationContainer owner = reference.getOwner();
        if (owner instanceof ReflectionContainer) {
            return (ReflectionContainer) owner;
        }
        return NoContainer.INSTANCE;
    }

    @Override
    public KType read(KClassifier classifier, List<KTypeProjection> list, boolean nullable) {
        // Class-backed classifiers use the cached class-based construction; any other classifier
        // is built directly with an empty fourth list.
        if (classifier instanceof ClassBackedClassifier) {
            return ReflectionCache.write(((ClassBackedClassifier) classifier).getClassType(), list, nullable);
        }
        return TypeFactory.write(classifier, list, nullable, Collections.emptyList());
    }
}
