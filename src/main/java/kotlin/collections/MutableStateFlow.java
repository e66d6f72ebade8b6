/*
 * Declares MutableStateFlow, an empty subclass with only a public no-argument constructor.
 */
package kotlin.collections;

class MutableStateFlow extends FlowKt__TransformKtonEachinlinedunsafeTransform121 {

    public MutableStateFlow() {
    }
}
