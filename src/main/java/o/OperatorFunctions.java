/*
 * Evaluates the ten arithmetic operators registered in the constructor. evaluateFunction maps the
 * name to an Operator, branches on its ordinal, checks the argument count, evaluates each argument
 * through the supplied Evaluator and wraps the result in a new Expression. Any name whose ordinal
 * has no branch goes to the base class's evaluateDefault.
 */
package o;

import java.util.List;

public final class OperatorFunctions extends FunctionBase {
    protected OperatorFunctions() {
        this.names.add(Operator.ADD);
        this.names.add(Operator.DIVIDE);
        this.names.add(Operator.MODULUS);
        this.names.add(Operator.MULTIPLY);
        this.names.add(Operator.NEGATE);
        this.names.add(Operator.POST_DECREMENT);
        this.names.add(Operator.POST_INCREMENT);
        this.names.add(Operator.PRE_DECREMENT);
        this.names.add(Operator.PRE_INCREMENT);
        this.names.add(Operator.SUBTRACT);
    }

    @Override // o.FunctionBase
    public final Expression evaluateFunction(String str, Evaluator evaluator, List list) {
        Operator operator = Operator.ADD;
        // The branches rely on enum declaration order, so reordering or inserting Operator
        // constants changes which branch each name reaches.
        int i = FunctionUtils.fromName(str).ordinal();
        if (i == 0) {
            FunctionUtils.checkArgs(Operator.ADD.name(), 2, list);
            Expression left = evaluator.evaluate((Expression) list.get(0));
            Expression right = evaluator.evaluate((Expression) list.get(1));
            // If either operand is symbolic or a string, the result is text: operands "ab" and
            // "cd" give "abcd".
            if ((left instanceof SymbolicExpression) || (left instanceof StringExpression) || (right instanceof SymbolicExpression) || (right instanceof StringExpression)) {
                return new StringExpression(String.valueOf(left.stringValue()).concat(String.valueOf(right.stringValue())));
            }
            // Otherwise both are added as doubles: 2 and 3 give 5.0.
            return new NumberExpression(Double.valueOf(left.value().doubleValue() + right.value().doubleValue()));
        } else if (i == 21) {
            FunctionUtils.checkArgs(Operator.DIVIDE.name(), 2, list);
            // Double division does not throw on a zero divisor: 1/0 gives Infinity and 0/0 gives
            // NaN.
            return new NumberExpression(evaluator.evaluate((Expression) list.get(0)).value().doubleValue() / evaluator.evaluate((Expression) list.get(1)).value().doubleValue());
        } else if (i == 44) {
            FunctionUtils.checkArgs(Operator.MODULUS.name(), 2, list);
            // Java's double remainder keeps the dividend's sign: -7 % 3 gives -1.0, and any value
            // % 0 gives NaN.
            return new NumberExpression(evaluator.evaluate((Expression) list.get(0)).value().doubleValue() % evaluator.evaluate((Expression) list.get(1)).value().doubleValue());
        } else if (i != 45) {
            if (i == 46) {
                FunctionUtils.checkArgs(Operator.NEGATE.name(), 1, list);
                return new NumberExpression(-evaluator.evaluate((Expression) list.get(0)).value().doubleValue());
            } else if (!(i == 52 || i == 53)) {
                // Ordinals 55 and 56 skip this switch and reach the one-argument case after it.
                if (i != 55 && i != 56) {
                    switch (i) {
                        case 59:
                            FunctionUtils.checkArgs(Operator.SUBTRACT.name(), 2, list);
                            Expression minuend = evaluator.evaluate((Expression) list.get(0));
                            // Subtraction adds the negated second operand: 7 and 2 become 7 + (-2)
                            // = 5.0.
                            return new NumberExpression(minuend.value().doubleValue() + new NumberExpression(-evaluator.evaluate((Expression) list.get(1)).value().doubleValue()).value().doubleValue());
                        default:
                            return super.evaluateDefault(str);
                    }
                }
                // Here the count check uses the name exactly as passed, and the single argument's
                // evaluated value is returned as is.
                FunctionUtils.checkArgs(str, 1, list);
                return evaluator.evaluate((Expression) list.get(0));
            } else {
                // Ordinals 52 and 53 evaluate both arguments, in order, but return only the first
                // result.
                FunctionUtils.checkArgs(str, 2, list);
                Expression first = evaluator.evaluate((Expression) list.get(0));
                evaluator.evaluate((Expression) list.get(1));
                return first;
            }
        } else {
            FunctionUtils.checkArgs(Operator.MULTIPLY.name(), 2, list);
            return new NumberExpression(evaluator.evaluate((Expression) list.get(0)).value().doubleValue() * evaluator.evaluate((Expression) list.get(1)).value().doubleValue());
        }
    }
}
