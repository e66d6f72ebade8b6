/*
 * Evaluates seven bitwise operations. The constructor registers them in the inherited supported
 * set. For a given name, apply looks up the operation, checks the argument count, evaluates each
 * argument through the evaluator and converts it to a number and then to a 32-bit integer. It
 * returns the result as a double in a NumberValue. Names it does not handle go to handleUnknown.
 */
package app;

import java.util.List;

/**
 * Bitwise operations on the 32-bit integer forms of numeric values.
 */
public final class BitwiseFunctions extends FunctionGroup {
    public BitwiseFunctions() {
        this.supported.add(OperationType.BITWISE_AND);
        this.supported.add(OperationType.BITWISE_LEFT_SHIFT);
        this.supported.add(OperationType.BITWISE_NOT);
        this.supported.add(OperationType.BITWISE_OR);
        this.supported.add(OperationType.BITWISE_RIGHT_SHIFT);
        this.supported.add(OperationType.BITWISE_UNSIGNED_RIGHT_SHIFT);
        this.supported.add(OperationType.BITWISE_XOR);
    }

    @Override
    public final Value apply(String name, Evaluator evaluator, List list) {
        OperationType defaultOperation = OperationType.ADD;
        // Branches on the ordinal of the operation found for the name; ordinals 4 to 10 are the
        // bitwise cases, each labelled by the name passed to checkArgCount, and any other ordinal
        // goes to the default.
        switch (FunctionUtils.operationFor(name).ordinal()) {
            case 4:
                FunctionUtils.checkArgCount(OperationType.BITWISE_AND.name(), 2, list);
                // The argument count is checked before either argument is evaluated, and the left
                // operand is evaluated first because Java evaluates operands left to right.
                return new NumberValue((double) (FunctionUtils.toInt32(evaluator.evaluate((Value) list.get(0)).toNumber().doubleValue()) & FunctionUtils.toInt32(evaluator.evaluate((Value) list.get(1)).toNumber().doubleValue())));
            case 5:
                FunctionUtils.checkArgCount(OperationType.BITWISE_LEFT_SHIFT.name(), 2, list);
                // The shift count goes through toUint32 and is masked with 31, so only its low
                // five bits count: a count of 33 shifts by 1 and a count of 32 shifts by 0.
                return new NumberValue((double) (FunctionUtils.toInt32(evaluator.evaluate((Value) list.get(0)).toNumber().doubleValue()) << ((int) (FunctionUtils.toUint32(evaluator.evaluate((Value) list.get(1)).toNumber().doubleValue()) & 31))));
            case 6:
                FunctionUtils.checkArgCount(OperationType.BITWISE_NOT.name(), 1, list);
                return new NumberValue((double) (~FunctionUtils.toInt32(evaluator.evaluate((Value) list.get(0)).toNumber().doubleValue())));
            case 7:
                FunctionUtils.checkArgCount(OperationType.BITWISE_OR.name(), 2, list);
                return new NumberValue((double) (FunctionUtils.toInt32(evaluator.evaluate((Value) list.get(0)).toNumber().doubleValue()) | FunctionUtils.toInt32(evaluator.evaluate((Value) list.get(1)).toNumber().doubleValue())));
            case 8:
                FunctionUtils.checkArgCount(OperationType.BITWISE_RIGHT_SHIFT.name(), 2, list);
                return new NumberValue((double) (FunctionUtils.toInt32(evaluator.evaluate((Value) list.get(0)).toNumber().doubleValue()) >> ((int) (FunctionUtils.toUint32(evaluator.evaluate((Value) list.get(1)).toNumber().doubleValue()) & 31))));
            case 9:
                FunctionUtils.checkArgCount(OperationType.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, list);
                // Unlike the signed shift, the left operand here goes through toUint32 rather than
                // toInt32.
                return new NumberValue((double) (FunctionUtils.toUint32(evaluator.evaluate((Value) list.get(0)).toNumber().doubleValue()) >>> ((int) (FunctionUtils.toUint32(evaluator.evaluate((Value) list.get(1)).toNumber().doubleValue()) & 31))));
            case 10:
                FunctionUtils.checkArgCount(OperationType.BITWISE_XOR.name(), 2, list);
                return new NumberValue((double) (FunctionUtils.toInt32(evaluator.evaluate((Value) list.get(0)).toNumber().doubleValue()) ^ FunctionUtils.toInt32(evaluator.evaluate((Value) list.get(1)).toNumber().doubleValue())));
            default:
                return super.handleUnknown(name);
        }
    }
}
