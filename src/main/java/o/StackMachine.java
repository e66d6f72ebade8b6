/*
 * The int and object arrays share one stackTop, so a push to either moves the same index, and a
 * slot number means the same depth in both; execute never touches the long, float or double
 * arrays. Object slots 9 to 14 double as fixed registers: slot 9 holds the constructor argument,
 * and slots 10 to 14 are filled by the copy and pop opcodes and read back by the push opcodes. Set
 * operand or input before the opcodes that read them, and read result or intResult afterwards.
 */
package o;

/**
 * Small stack-based interpreter: each call to {@link #execute(int)} runs one opcode
 * against the int and object stacks.
 */
public class StackMachine {
    /**
     * Pushed by opcode 2, and used by opcode 3 as the number of entries to drop.
     */
    public int operand;
    public Object result;
    public float floatResult;
    public double doubleA;
    public double doubleB;
    public Object input;
    public float floatInput;
    public long marker;
    public long longResult;
    /**
     * Set by opcode 5 from the read pointer, and by opcode 28 as a zero test.
     */
    public int intResult;

    private final int[] intStack = new int[15];
    private final long[] longStack = new long[15];
    private final float[] floatStack = new float[15];
    private final double[] doubleStack = new double[15];
    private final Object[] objectStack = new Object[15];

    private int stackTop;
    /**
     * Starts at -1 and only points at real data after opcode 3 sets it to the new stackTop;
     * opcodes 4 and 5 then read upward from there, one slot per call.
     */
    private int readPointer;

    /**
     * Returns 0 for every handled opcode, including 23, which does nothing; any other opcode is
     * returned unchanged, so a nonzero result means it was not recognized.
     */
    public int execute(int opcode) {
        switch (opcode) {
            case 1:
                this.objectStack[this.stackTop++] = this.objectStack[9];
                return 0;
            case 2:
                this.intStack[this.stackTop++] = this.operand;
                return 0;
            case 3:
                // Drops operand entries at once and points reads at the first dropped slot: a top
                // of 5 with operand 2 leaves top 3, with reads starting at slot 3.
                this.stackTop -= this.operand;
                this.readPointer = this.stackTop;
                return 0;
            case 4:
                int readIndex = this.readPointer;
                this.readPointer = readIndex + 1;
                Object value = this.objectStack[readIndex];
                // The read slot is cleared so the stack no longer refers to the object.
                this.objectStack[readIndex] = null;
                this.result = value;
                return 0;
            case 5:
                int[] intSlots = this.intStack;
                int intReadIndex = this.readPointer;
                this.readPointer = intReadIndex + 1;
                this.intResult = intSlots[intReadIndex];
                return 0;
            case 6:
                this.objectStack[this.stackTop++] = this.input;
                return 0;
            case 7:
                // Copies the top object into register 10 without popping; the slot is nulled and
                // then restored, so the stack is left unchanged. Opcodes 8 and 11 do the same into
                // registers 11 and 13.
                int top = this.stackTop;
                int topIndex = top - 1;
                Object topObj = this.objectStack[topIndex];
                this.objectStack[topIndex] = null;
                this.objectStack[10] = topObj;
                this.stackTop = top;
                this.objectStack[topIndex] = topObj;
                return 0;
            case 8:
                int top2 = this.stackTop;
                int topIndex2 = top2 - 1;
                Object topObj2 = this.objectStack[topIndex2];
                this.objectStack[topIndex2] = null;
                this.objectStack[11] = topObj2;
                this.stackTop = top2;
                this.objectStack[topIndex2] = topObj2;
                return 0;
            case 9:
                // Pops the top object into register 12; opcode 12 does the same into register 14.
                int newTop = this.stackTop - 1;
                this.stackTop = newTop;
                Object popObj = this.objectStack[newTop];
                this.objectStack[newTop] = null;
                this.objectStack[12] = popObj;
                return 0;
            case 10:
                Object[] objSlots = this.objectStack;
                int objReadIndex = this.stackTop;
                objSlots[objReadIndex] = objSlots[12];
                this.stackTop = objReadIndex + 1;
                return 0;
            case 11:
                int top3 = this.stackTop;
                int topIndex3 = top3 - 1;
                Object topObj3 = this.objectStack[topIndex3];
                this.objectStack[topIndex3] = null;
                this.objectStack[13] = topObj3;
                this.stackTop = top3;
                this.objectStack[topIndex3] = topObj3;
                return 0;
            case 12:
                int top4 = this.stackTop - 1;
                this.stackTop = top4;
                Object popObj2 = this.objectStack[top4];
                this.objectStack[top4] = null;
                this.objectStack[14] = popObj2;
                return 0;
            case 13:
                this.intStack[this.stackTop++] = 1000;
                return 0;
            case 14:
                this.objectStack[this.stackTop++] = this.objectStack[10];
                return 0;
            case 15:
                // Pushes registers 11, 12 and 13 in that order, moving top up by three.
                Object[] obj = this.objectStack;
                int top5 = this.stackTop;
                obj[top5] = obj[11];
                obj[top5 + 1] = obj[12];
                this.stackTop = top5 + 3;
                obj[top5 + 2] = obj[13];
                return 0;
            case 16:
                // Pushes int 1 and then register 14 at the next slot, so top moves up by two.
                this.intStack[this.stackTop++] = 1;
                this.objectStack[this.stackTop++] = this.objectStack[14];
                return 0;
            case 17:
                // Saves the top object into register 10 and puts slot 9's object in its place;
                // opcode 18 does the same with register 11.
                int top6 = this.stackTop;
                int topIndex6 = top6 - 1;
                Object topObj6 = this.objectStack[topIndex6];
                this.objectStack[topIndex6] = null;
                this.objectStack[10] = topObj6;
                this.stackTop = top6;
                this.objectStack[topIndex6] = this.objectStack[9];
                return 0;
            case 18:
                int top7 = this.stackTop;
                int topIndex7 = top7 - 1;
                Object topObj7 = this.objectStack[topIndex7];
                this.objectStack[topIndex7] = null;
                this.objectStack[11] = topObj7;
                this.stackTop = top7;
                this.objectStack[topIndex7] = this.objectStack[9];
                return 0;
            case 19:
                this.objectStack[this.stackTop++] = this.objectStack[11];
                return 0;
            case 20:
                this.intStack[this.stackTop++] = 2;
                return 0;
            case 21:
                int[] intArr2 = this.intStack;
                int top8 = this.stackTop;
                // Writes 2 just above the top as a divisor without moving top, then replaces the
                // top int with its remainder by 2, so 7 becomes 1.
                intArr2[top8] = 2;
                this.stackTop = top8;
                intArr2[top8 - 1] = intArr2[top8 - 1] % intArr2[top8];
                return 0;
            case 22:
                int newTop2 = --this.stackTop;
                this.objectStack[newTop2] = null;
                return 0;
            case 23:
                break;
            case 24:
                int[] intArr3 = this.intStack;
                int top9 = this.stackTop;
                // The same pattern with 77, added instead of divided: a top of 5 becomes 82.
                intArr3[top9] = 77;
                this.stackTop = top9;
                intArr3[top9 - 1] = intArr3[top9 - 1] + intArr3[top9];
                break;
            case 25:
                int[] dupSlots = this.intStack;
                int dupTop = this.stackTop;
                this.stackTop = dupTop + 1;
                dupSlots[dupTop] = dupSlots[dupTop - 1];
                return 0;
            case 26:
                this.intStack[this.stackTop++] = 128;
                return 0;
            case 27:
                // Pops the divisor and leaves the remainder of the value below it, so 10 then 3
                // leaves 1; a zero divisor throws ArithmeticException.
                int topAfter = --this.stackTop;
                int index = topAfter - 1;
                int[] intArr = this.intStack;
                intArr[index] = intArr[index] % intArr[topAfter];
                return 0;
            case 28:
                int newTop3 = --this.stackTop;
                // Pops an int and records 1 if it was zero, otherwise 0.
                this.intResult = this.intStack[newTop3] == 0 ? 1 : 0;
                return 0;
            default:
                return opcode;
        }
        return 0;
    }

    public StackMachine(Object obj) {
        // Slot 9 keeps this object for opcodes 1, 17 and 18 to read.
        this.objectStack[9] = obj;
        this.stackTop = 0;
        this.readPointer = -1;
    }
}
