/*
 * Single-method interface that builds an Evaluator for a given Expression.
 */
package o;

interface EvaluatorFactory {
    Evaluator evaluate(Expression expression);
}
