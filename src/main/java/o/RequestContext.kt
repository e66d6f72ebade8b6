/*
 * Rule wrapping a fixed key and arguments, with no source.
 */
package o

class RequestContext(
    private val callbacks: RuleResolver,
    private val access: RuleKey,
    private val items: Map<Identifier, ArgumentValue<*>>,
    private val cached: Boolean = false
) : Rule {

    /**
     * Computed on first read; concurrent readers may each call the resolver, but only the first
     * result is kept.
     */
    private val resolved = lazy(LazyThreadSafetyMode.PUBLICATION) {
        callbacks.resolve(key()).defaultType()
    }

    override fun key() = access

    override fun arguments() = items
    override fun getParentName(): ResolvedType = resolved.value
    override fun source() = RuleSource.NONE
}
