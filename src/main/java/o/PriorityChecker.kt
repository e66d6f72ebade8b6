/*
 * Reports 9 from write, takes its Boolean from the LiveDataScopeImpl it is given, and read inverts
 * any Boolean passed in.
 */
package o

class PriorityChecker(lifecycling: Lifecycling) :
    dispatchEvent<Boolean>(lifecycling) {
    /**
     * 优先级数
     */
    override fun write(): Int = 9

    /**
     * 获取值
     */
    override fun IconCompatParcelizer(impl: LiveDataScopeImpl): Boolean = impl.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()

    /**
     * 对输入值取反
     */
    override fun read(o: Boolean): Boolean = !o
}
