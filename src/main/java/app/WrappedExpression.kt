package app

/**
 * [WrappedExpression] is a wrapper around an [ExpressionNode]; its enabled state, comparison and text
 * are taken from the wrapped expression.
 */
public abstract class WrappedExpression protected constructor() {
    public abstract fun label(): String
    public abstract fun inverse(): WrappedExpression
    public abstract fun expression(): ExpressionNode
    public abstract fun evaluateWith(input: EvaluationInput, context: RuleContext, scope: EvaluationScope, includeHidden: Boolean): Boolean

    /**
     * State, comparison and text are all delegated, so subclasses supply only expression() to get
     * them.
     */
    public fun isEnabled(): Boolean = expression().isEnabled()
    public fun compareWith(other: WrappedExpression): Int? = expression().compareWith(other.expression())

    /**
     * Final, so no subclass can make its text differ from the wrapped expression's.
     */
    final override fun toString(): String = expression().toString()
}
