/*
 * Returns each value unchanged, where a DispatchQueueExternalSyntheticLambda0 is needed without
 * any transform.
 */
package o

/**
 * 该方法会返回输入的参数
 *
 *
 * 不进行变换，直接返回输入的 [dispatchAndEnqueue]。
 */
private object IdentityTransform : DispatchQueueExternalSyntheticLambda0 {

    /**
     * 该方法会返回输入的参数。
     */
    override fun IconCompatParcelizer(value: dispatchAndEnqueue): dispatchAndEnqueue {
        return value
    }
}
