/*
 * Evaluator exposing its original and a read variant taking a Substitutor.
 */
package o;

public interface JavascriptEvaluator extends EvaluatorBase {
    JavascriptEvaluator getOriginal();

    JavascriptEvaluator read(Substitutor substitutor);
}
