/*
 * Groups abstract nested classes that each only gather a set of component, injector, entry-point,
 * factory or binding interfaces under one type, and every one of them also implements
 * SharedComponent. None of them declares members of its own, so any abstract methods from those
 * interfaces are left to the concrete subclasses.
 */
package app;

public final class AppComponents {

	public static abstract class ComposedReader implements ReaderInjector, ReaderComponent, ComponentEntryPoints.ReaderEntryPoint, ReaderFactories.CreatorEntryPoint, BuilderEntryPoints.ReaderBuilderEntryPoint, SharedComponent {
	}

	public static abstract class BaseMarker implements BaseMarkerInjector, BaseMarkerComponent, SharedComponent {
	}

	public static abstract class SimpleUser implements SimpleUserComponent, SharedComponent {
	}

	public static abstract class QuestionTextHolder implements QuestionTextHolderComponent, SharedComponent {
	}

	public static abstract class WrappedHolder implements WrappedHolderComponent, WrappedHolderFactories.WrappedHolderEntryPoint, SharedComponent {
	}

	@MarkedComponent
	public abstract static class AnnotatedMarker implements AnnotatedMarkerComponent, AnnotatedEntryPoints.FlagSource, AnnotatedMarkerBindings, AnnotatedMarkerEntryPoints.AnnotatedMarkerEntryPoint, SharedComponent {
	}

	public static abstract class FullComposite implements CompositeInjector, CompositeComponent, CompositeBindings, CompositeProvider, CompositeAccessor, CompositeContract, CompositeHooks, CompositeRegistry, ComponentEntryPoints.CompositeEntryPoint, BuilderEntryPoints.CompositeBuilderEntryPoint, SharedComponent {
	}

	public static abstract class ComposedWriter implements WriterInjector, WriterFactories.WriterEntryPoint, WriterComponent, SharedComponent {
	}
}
