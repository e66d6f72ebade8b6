/*
 * OptionSelectField is a form field that holds a list of choices, a prompt and agent details, and
 * turns them into chat items. getMessagingItems emits an agent message with the prompt, then an
 * options response. That response lists a skip option when the field is optional, then each
 * element converted by the subclass's optionFromObject. The static a(Context, int, int) returns an
 * array whose first slot holds the input and whose other slots hold values mixed from the input
 * and seed. A null context takes a short arithmetic path; any other context goes through a method
 * and a static field found via Transport. Two static counters are advanced across the steps of a,
 * and their parity picks between paired branches.
 */
package zendesk.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import common.AgentDetails;
import common.InputFieldModel;
import common.ListUtils;
import common.MessagingItem;
import common.Transport;

public abstract class OptionSelectField<T> extends FormField {
    private static final int $$b = 27;
    /**
     * Step counter shared with RemoteActionCompatParcelizer; each update adds a small constant to
     * one of them, reduces the sum mod 128 and stores it in the other, and the parity of the sum
     * chooses the next branch.
     */
    private static int IconCompatParcelizer;
    private static int RemoteActionCompatParcelizer;
    /**
     * Byte table read by b; a reads element 6 of it to form the keys it passes to b.
     */
    private static final byte[] $$a = {};

    static {
        // Starting counter values; with RemoteActionCompatParcelizer at 1, the first step of a
        // computes 1 + 5 = 6, which is even.
        IconCompatParcelizer = 0;
        RemoteActionCompatParcelizer = 1;
    }

    /**
     * Set from ListUtils.copyOf of the constructor's list, and handed out only through another
     * copyOf call in getOptions.
     */
    private List<T> options;
    private String messagePrompt;
    private AgentDetails agentDetails;

    /**
     * Status and name go to FormField; the prompt and agent details are used only when building
     * chat items.
     */
    OptionSelectField(FormField.Status status, String name, String messagePrompt, AgentDetails agentDetails, List<T> list) {
        super(status, name);
        this.options = ListUtils.copyOf(list);
        this.messagePrompt = messagePrompt;
        this.agentDetails = agentDetails;
    }

    @Override // zendesk.chat.FormField
    List<MessagingItem> getMessagingItems(String skipLabel) {
        ArrayList items = new ArrayList();
        items.add(new MessagingItem.AgentMessage(new Date(), UUID.randomUUID().toString(), this.agentDetails, this.messagePrompt));
        // Capacity matches the option count, so an optional field's extra skip entry makes the
        // list grow once.
        ArrayList optionItems = new ArrayList(this.options.size());
        // The skip choice always comes first, under the fixed id "skip_field"; an optional field
        // with options [A, B] yields skip, A, B.
        if (getStatus() == FormField.Status.OPTIONAL) {
            optionItems.add(new MessagingItem.Option("skip_field", skipLabel));
        }
        // Options keep list order and each is converted by the subclass's optionFromObject.
        Iterator<T> it = this.options.iterator();
        while (it.hasNext()) {
            optionItems.add(optionFromObject(it.next()));
        }
        items.add(new MessagingItem.OptionsResponse(new Date(), UUID.randomUUID().toString(), optionItems));
        return items;
    }

    List<T> getOptions() {
        return ListUtils.copyOf(this.options);
    }

    @Override // zendesk.chat.FormField
    InputFieldModel.FieldState.InputState getInputFieldState() {
        // The same fixed input state is returned on every call; it does not depend on options or
        // status.
        return new InputFieldModel.FieldState.InputState("", Boolean.FALSE, null, null);
    }

    // Fills three int[1] slots derived from the input; part of the values come from members looked up through Transport.
    public static Object[] a(Context context, int input, int seed) {
        // Any Throwable raised below, including checked ones from reflection, is passed to
        // rethrow$ and leaves this method without being wrapped.
        try {
            int zero = 2 % 2;
            int entryCounter = RemoteActionCompatParcelizer;
            // (c & 5) + (c | 5) equals c + 5 for any int, since the AND and OR together count each
            // bit of both operands; the same identity recurs in most counter updates below.
            int entryStep = (entryCounter & 5) + (entryCounter | 5);
            int entryState = entryStep % 128;
            IconCompatParcelizer = entryState;
            // A null context runs this block and returns its result; any other context breaks out
            // to the reflective path that starts after the block.
            contextCheck: {
                if (entryStep % 2 != 0) {
                    int trap = 50 / 0;
                    if (context != null) {
                        break contextCheck;
                    }
                } else if (context != null) {
                    break contextCheck;
                }
                // On this path slot 0 holds the input, slot 1 repeats it, and slot 2 gets the
                // mixed hash.
                Object[] result = new Object[3];
                int[] inputSlot = (int[]) (result[0] = new int[1]);
                // XOR plus the shifted AND is addition, so next is entryState + 0x75; from state 6
                // that is 123, which is odd and takes the second branch.
                int next = (entryState ^ 0x75) + ((entryState & 0x75) << 1);
                RemoteActionCompatParcelizer = next % 128;
                if (next % 2 == 0) {
                    result[1] = new int[1];
                    result[4] = new int[1];
                } else {
                    result[1] = new int[1];
                    result[2] = new int[1];
                }
                inputSlot[0] = input;
                ((int[]) result[1])[0] = input;
                int notInput = ~input;
                // This expression depends only on input, so equal inputs give equal values of
                // mixed.
                int mixed = 1558529648 + (~(0xe345d829 | notInput) | 0x4baa789) * 226
                        + (~(notInput | 0xe7ffffa9) | (~(0xfb455876 | input) | 0x8009)) * -113 + ~(input | 0xe345d829) * 113;
                // (mixed << 1) - mixed equals mixed even under int overflow, so seeded is simply
                // mixed + seed.
                int seeded = (mixed << 1) - mixed + seed;
                // Three xorshift steps by 13, 17 and 5 spread the seeded value across all bits;
                // the third is applied when storing into slot 2.
                int hash13 = seeded ^ seeded << 13;
                int hash17 = hash13 ^ hash13 >>> 17;
                int[] hashSlot = (int[]) result[2];
                // Counter update by 0x15, again written as AND plus OR.
                int tick = (entryState & 0x15) + (entryState | 0x15);
                int tickState = tick % 128;
                RemoteActionCompatParcelizer = tickState;
                int tickParity = tick % 2;
                hashSlot[0] = hash17 ^ hash17 << 5;
                int exitStep = (tickState & 0xf) + (tickState | 0xf);
                IconCompatParcelizer = exitStep % 128;
                if (exitStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }
            // Reflective path for a non-null context; its result depends on the current time, so
            // the same input can give different values on different calls.
            int[] emptyArgs = {};
            int now = (int) System.currentTimeMillis();
            int step = IconCompatParcelizer + 45;
            RemoteActionCompatParcelizer = step % 128;
            int parity = step % 2;
            // flagBits starts at 16 and changes to 121 only in one mismatch branch; it feeds
            // shiftTerm and the later mixing.
            int flagBits = 16;
            long combined;
            int timeKey;
            try {
                if (parity == 0) {
                    // The two masks are bitwise complements, so timeKey is now with the bits of
                    // 0x1476e95c flipped; the other branch computes the same value.
                    timeKey = ~now & 0x1476e95c | now & 0xeb8916a3;
                    Object[] args = new Object[2];
                    args[1] = emptyArgs;
                    // The looked-up method receives input XORed with timeKey plus an empty int
                    // array.
                    args[0] = input ^ timeKey;
                    // If Transport.lookup yields nothing for this id, the method is obtained from
                    // Transport.resolve with a name built by b and parameter types int and int[].
                    Object method = Transport.lookup(123227634);
                    if (method == null) {
                        int x = 9 - View.resolveSizeAndState(0, 0, 0);
                        int y = 1619 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char ch = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte decodeKey = (byte) ($$a[6] - 1);
                        byte decodeKeyCopy = decodeKey;
                        Object[] decoded = new Object[1];
                        b(decodeKey, decodeKeyCopy, decodeKeyCopy, decoded);
                        method = Transport.resolve(x, y, ch, 499499168, false, (String) decoded[0],
                                new Class[]{int.class, int[].class});
                    }
                    // The target is invoked as a static method and must return a Long, which is
                    // unboxed into returned.
                    long returned = (Long) ((Method) method).invoke(null, args);
                    long constant = -1418119280;
                    long allOnes = -1;
                    long notConstant = constant ^ allOnes;
                    long wideInput = input;
                    long wideNotInput = wideInput ^ allOnes;
                    // combined mixes returned, input and a fixed constant in 64-bit arithmetic;
                    // only its two 32-bit halves are used afterwards.
                    combined = -563 * constant + 565 * returned
                            + (notConstant | (returned ^ allOnes | wideNotInput) ^ allOnes | (returned | wideInput) ^ allOnes) * -564
                            + 1128 * ((notConstant | returned | wideInput) ^ allOnes)
                            + 564 * ((returned | constant) ^ allOnes | (notConstant | wideNotInput) ^ allOnes)
                            + 1538121058;
                } else {
                    timeKey = now & 0xeb8916a3 | ~now & 0x1476e95c;
                    Object[] args = new Object[2];
                    args[1] = emptyArgs;
                    // ~(a & b) & (a | b) is a XOR b, so this branch passes the same argument as
                    // the first.
                    args[0] = ~(input & timeKey) & (input | timeKey);
                    Object method = Transport.lookup(123227634);
                    if (method == null) {
                        int x = 9 - View.resolveSize(0, 0);
                        int y = Color.argb(0, 0, 0, 0) + 1620;
                        char ch = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        byte decodeKey = (byte) ($$a[6] - 1);
                        byte decodeKeyCopy = decodeKey;
                        Object[] decoded = new Object[1];
                        b(decodeKey, decodeKeyCopy, decodeKeyCopy, decoded);
                        method = Transport.resolve(x, y, ch, 499499168, false, (String) decoded[0],
                                new Class[]{int.class, int[].class});
                    }
                    long returned = (Long) ((Method) method).invoke(null, args);
                    long constant = -1001282412;
                    long factor = 420;
                    long wideInput = input;
                    long allOnes = -1;
                    long notConstant = constant ^ allOnes;
                    combined = -419 * constant + 421 * returned + ((returned | wideInput) ^ allOnes) * factor
                            + -420 * (returned | notConstant)
                            + factor * ((returned | wideInput ^ allOnes) ^ allOnes | (notConstant | returned ^ allOnes) ^ allOnes)
                            + 1121284190;
                }
            } catch (Throwable e) {
                // Reflective invoke wraps a target's exception, so the cause is rethrown when
                // present; otherwise the caught Throwable itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int notInput = ~input;
            // & binds looser than +, so high is the upper 32 bits of combined ANDed with a mask
            // built from input.
            int high = (int) (combined >> 32) & -932001670 + (~(0x3bf7ff5f | notInput) | 0x19b2564b) * 220
                    + (~(0x39b2f75f | notInput) | 0x1bf75e4b) * -440 + (0x3bf7ff5f | input) * 220;
            int low = (int) combined;
            int nextStep = IconCompatParcelizer + 53;
            int nextState = nextStep % 128;
            RemoteActionCompatParcelizer = nextState;
            // This block recomputes a value from combined and timeKey; when it equals input it
            // breaks out to the static-field path, and otherwise it returns a result built from
            // the recovered value.
            verify: {
                int recovered;
                if (nextStep % 2 == 0) {
                    int lowMask = low & (~(0xca237d9d | input) | 0x1848000) * -283 + 1473194581 + ~(0xcba7fd9d | input) * 283;
                    // (a & b) | (a ^ b) equals a | b, so merged is high | lowMask.
                    int merged = high & lowMask | high ^ lowMask;
                    recovered = (merged | timeKey) & ~(merged & timeKey);
                    int trap = 71 / 0;
                    if (recovered == input) {
                        break verify;
                    }
                } else {
                    int lowMask = low & 1793408953 + (~(0xb0ad8452 | notInput) | 0xf9a82603) * -328 + (0xf9a82603 | input) * 164
                            + (~(0x4f527bad | input) | 0xb0a80402 | ~(0xf9ada653 | notInput)) * 164;
                    int merged = high & lowMask | high ^ lowMask;
                    recovered = (merged | timeKey) & ~(merged & timeKey);
                    if (recovered == input) {
                        break verify;
                    }
                }
                // ((a | b) << 1) - (a ^ b) equals a + b, so mismatchStep is nextState + 0x4d.
                int mismatchStep = ((nextState | 0x4d) << 1) - (nextState ^ 0x4d);
                int mismatchState = mismatchStep % 128;
                IconCompatParcelizer = mismatchState;
                Object[] result;
                if (mismatchStep % 2 != 0) {
                    result = new Object[5];
                    result[1] = new int[0];
                    result[0] = new int[0];
                    result[3] = new int[1];
                    flagBits = 121;
                } else {
                    // Slot 0 receives the input, slot 1 the recovered value and slot 2 the hash
                    // computed below.
                    result = new Object[]{new int[1], new int[1], new int[1]};
                }
                ((int[]) result[0])[0] = input;
                ((int[]) result[1])[0] = recovered;
                int roundStep = mismatchState + 71;
                RemoteActionCompatParcelizer = roundStep % 128;
                int base;
                int shiftTerm;
                if (roundStep % 2 == 0) {
                    base = -39853584 + (~(input | 0xf9f96ac) | 0xe0204140) * 305 + (~(0xf9f96ac | notInput) | 0xee2ac74c) * 305;
                    int negFlag = -flagBits;
                    shiftTerm = (negFlag ^ 0xfffffc4b) + ((negFlag & ~0x3b4) << 1);
                } else {
                    base = -1258117466 + (~(0xe2fb9292 | notInput) | 0xfb8f9e0d) * -933
                            + (~(0xfb8f9e0d | notInput) | 0x700092) * 933 - 1498736128;
                    shiftTerm = flagBits * -949;
                }
                // sum, orTerm and the terms after it combine base, flagBits and input with fixed
                // multipliers, and the results build up into acc.
                int sum = shiftTerm + -949 * base;
                int complement = ~input;
                int notFlag = ~flagBits;
                int orTerm = (~(~base | complement) | ~(notFlag & input | notFlag ^ input)) * 1900;
                // Same add-by-identity form, so partial is sum + orTerm.
                int partial = ((sum | orTerm) << 1) - (orTerm ^ sum);
                int norFlag = ~(notInput ^ flagBits | notInput & flagBits);
                int norBase = ~(base ^ input | base & input);
                int scaledNor = -(-((norFlag & norBase | norFlag ^ norBase) * -950));
                int acc = (partial & scaledNor) + (scaledNor | partial)
                        - ~-(-((~(complement | base) | ~(flagBits ^ input | flagBits & input)) * 950)) - 1;
                int accScaled = acc * 477;
                int seedScaled = seed * -475;
                // scaledSum is accScaled + seedScaled, that is acc * 477 - seed * 475 modulo 2^32.
                int scaledSum = (accScaled & seedScaled) + (accScaled | seedScaled);
                int notAcc = ~acc;
                int norAccSeed = ~(notAcc & seed | notAcc ^ seed);
                int notSeed = ~seed;
                int seedOrAcc = notSeed | acc;
                int parityStep = (mismatchState ^ 0x75) + ((mismatchState & 0x75) << 1);
                int parityState = parityStep % 128;
                RemoteActionCompatParcelizer = parityState;
                int quotient;
                int xorSeed;
                int andSeed;
                // Both branches yield quotient, xorSeed and andSeed from acc, seed and input; the
                // odd branch uses only multiplication and addition, while the even one divides.
                if (parityStep % 2 == 0) {
                    int norMix = ~(seedOrAcc & input | seedOrAcc ^ input);
                    int reduced = scaledSum / (-476 - (norAccSeed & norMix | norAccSeed ^ norMix));
                    int notSeedCopy = ~seed;
                    int seedMix = notSeedCopy & acc | notSeedCopy ^ acc;
                    quotient = reduced % (952 / ~(input & seedMix | seedMix ^ input));
                    xorSeed = notSeed ^ complement;
                    andSeed = notSeed & complement;
                } else {
                    int norMix = (norAccSeed | ~(seedOrAcc | input)) * -476;
                    int reduced = (scaledSum ^ norMix) + ((norMix & scaledSum) << 1);
                    int notSeedCopy = ~seed;
                    int seedMix = notSeedCopy | acc;
                    int wideTerm = ~(input & seedMix | seedMix ^ input) * 952;
                    quotient = ((reduced | wideTerm) << 1) - (wideTerm ^ reduced);
                    xorSeed = notSeedCopy ^ complement;
                    andSeed = notSeedCopy & complement;
                }
                // (a ^ b) | (a & b) equals a | b, so seedComplement is ~seed | ~input, which is
                // ~(seed & input).
                int seedComplement = xorSeed | andSeed;
                int lastTerm = -(-(476 * ~(seedComplement & acc | seedComplement ^ acc)));
                int total = (quotient & lastTerm) + (lastTerm | quotient);
                // Same 13, 17, 5 xorshift as the null-context path, with each XOR written as (a |
                // b) & ~(a & b).
                int totalShifted = total << 13;
                int mixedTotal = (totalShifted | total) & ~(total & totalShifted);
                int mixedShifted = mixedTotal >>> 17;
                int finalHash = (mixedTotal | mixedShifted) & ~(mixedTotal & mixedShifted);
                ((int[]) result[2])[0] = finalHash ^ finalHash << 5;
                int finalStep = (parityState ^ 0x69) + ((parityState & 0x69) << 1);
                IconCompatParcelizer = finalStep % 128;
                if (finalStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }
            // Reached when recovered equals input; the field found for this id is read as a static
            // int.
            Object flagField = Transport.lookup(1661485772);
            if (flagField == null) {
                int x = AndroidCharacter.getMirror('0') - 1;
                int y = 318 - ExpandableListView.getPackedPositionChild(0L);
                char ch = (char) (37625 - KeyEvent.keyCodeFromString(""));
                byte decodeKey = $$a[6];
                byte decodeKeyCopy = decodeKey;
                Object[] decoded = new Object[1];
                b(decodeKey, decodeKeyCopy, decodeKeyCopy, decoded);
                flagField = Transport.resolve(x, y, ch, 2039861150, false, (String) decoded[0], null);
            }
            int adjusted;
            if (((Field) flagField).getInt(null) != 0) {
                int flagCounter = IconCompatParcelizer;
                int flagSum = (flagCounter & 0x57) + (flagCounter | 0x57);
                int flagState = flagSum % 128;
                RemoteActionCompatParcelizer = flagState;
                int flagParity = flagSum % 2;
                // ~(a & 9) & (a | 9) is input ^ 9, so a non-zero field toggles bits 0 and 3: input
                // 5 (0101) becomes 12 (1100).
                adjusted = ~(input & 9) & (input | 9);
                int flagNext = (flagState & 0x63) + (flagState | 0x63);
                IconCompatParcelizer = flagNext % 128;
                if (flagNext % 2 != 0) {
                    int zeroRemainder = 3 % 3;
                }
            } else {
                int flagCounter = RemoteActionCompatParcelizer;
                int flagSum = (flagCounter & 0x1f) + (flagCounter | 0x1f);
                IconCompatParcelizer = flagSum % 128;
                if (flagSum % 2 != 0) {
                    int one = 5 / 5;
                }
                adjusted = input;
            }
            // The same id is looked up again, so unless the field's value changes between reads,
            // flagOffset is 16 exactly when adjusted differs from input.
            Object offsetField = Transport.lookup(1661485772);
            if (offsetField == null) {
                int x = Color.red(0) + 47;
                int y = 319 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                char ch = (char) (37625 - TextUtils.indexOf("", ""));
                byte decodeKey = $$a[6];
                byte decodeKeyCopy = decodeKey;
                Object[] decoded = new Object[1];
                b(decodeKey, decodeKeyCopy, decodeKeyCopy, decoded);
                offsetField = Transport.resolve(x, y, ch, 2039861150, false, (String) decoded[0], null);
            }
            int flagOffset;
            if (((Field) offsetField).getInt(null) != 0) {
                int offsetStep = IconCompatParcelizer + 113;
                RemoteActionCompatParcelizer = offsetStep % 128;
                int offsetParity = offsetStep % 2;
                flagOffset = 16;
            } else {
                flagOffset = 0;
            }
            // Slot 0 holds the input, slot 1 the flag-adjusted input and slot 2 the hash derived
            // below.
            Object[] result = {new int[1], new int[1], new int[1]};
            ((int[]) result[0])[0] = input;
            ((int[]) result[1])[0] = adjusted;
            // mixConst depends only on input.
            int mixConst = -821230147 + (~(0x965974 | input) | 0x22092080 | ~(0xff6baedf | notInput)) * 886
                    + (~(0xff69a68b | notInput) | 0x220b28d4) * -1772 + ~(notInput | 0x220b28d4) * 886;
            int counterValue = RemoteActionCompatParcelizer;
            int counterNext = counterValue + 31;
            IconCompatParcelizer = counterNext % 128;
            int counterParity = counterNext % 2;
            int flagScaled = flagOffset * -716;
            // Computed from the same counterValue as counterNext, so this store replaces the one
            // two lines above with counterValue + 41.
            int roundNext = ((counterValue | 0x29) << 1) - (counterValue ^ 0x29);
            IconCompatParcelizer = roundNext % 128;
            int mixA;
            int mixB;
            if (roundNext % 2 != 0) {
                mixA = flagScaled * (1435 / mixConst) % ((~flagOffset | mixConst) * -1434);
                // notInput ^ mixConst | notInput & mixConst equals ~input | mixConst, and the
                // other branch computes the same mixB.
                mixB = notInput ^ mixConst | notInput & mixConst;
            } else {
                int constScaled = mixConst * 1435;
                // AND plus OR again adds, so mixA is flagScaled + constScaled plus the scaled OR
                // term.
                mixA = (flagScaled & constScaled) + (constScaled | flagScaled) + (~flagOffset | mixConst) * -1434;
                int flipped = ~input;
                mixB = flipped & mixConst | flipped ^ mixConst;
            }
            int notMixB = ~mixB;
            int maskedInput = 0x2fc2c75a | notInput;
            int baseTerm = 1102275383 - ~-(-((~(0x5db4f1b6 & input | 0x5db4f1b6 ^ input) | 0x80420849) * 992));
            int norConst = ~(0x5db4f1b6 & input | 0x5db4f1b6 ^ input);
            int norConstMix = norConst & 0x80420849 | 0x80420849 ^ norConst;
            int orConst = 0xa24b0e49 & notInput | notInput ^ 0xa24b0e49;
            int norOrConst = ~(orConst & 0x8142496f | orConst ^ 0x8142496f);
            int scaledConst = (norConstMix & norOrConst | norConstMix ^ norOrConst) * -496;
            int leftSum = (baseTerm ^ scaledConst) + ((scaledConst & baseTerm) << 1);
            int rightTerm = -(-((0x8142496f | input) * 496));
            int norFlagConst = ~(flagOffset ^ mixConst | flagOffset & mixConst);
            int notFlagOffset;
            int shiftedMix;
            // Both sides depend only on input, so the choice between the two ways of forming
            // shiftedMix is fixed for a given input.
            if (532291536 + (~(maskedInput & 0x84f8f847 | maskedInput ^ 0x84f8f847) | ~(0xd4fdf8e7 & input | 0xd4fdf8e7 ^ input)) * -302
                    - ~-(-(~(0xaffaff5f & input | 0xaffaff5f ^ input) * -604)) - 1
                    - ~((~(0x84f8f847 & input | 0x84f8f847 ^ input) | 0x4c0c042) * 302) - 1 <= (leftSum & rightTerm) + (rightTerm | leftSum)) {
                notFlagOffset = ~flagOffset;
                int orMask = ~mixConst | notFlagOffset;
                shiftedMix = mixA >>> (717 >>> (notMixB & norFlagConst | notMixB ^ norFlagConst | ~(orMask & input | orMask ^ input)));
            } else {
                int orMask = notMixB | norFlagConst;
                notFlagOffset = ~flagOffset;
                int notMixConst = ~mixConst;
                int norAll = ~(notMixConst & notFlagOffset | notFlagOffset ^ notMixConst | input);
                int scaledNorAll = -(-(717 * (orMask & norAll | orMask ^ norAll)));
                // ((a & b) << 1) + (a ^ b) is a + b, so shiftedMix is scaledNorAll + mixA.
                shiftedMix = ((scaledNorAll & mixA) << 1) + (mixA ^ scaledNorAll);
            }
            int combinedMask = ~(flagOffset & mixConst | flagOffset ^ mixConst) | ~(~mixConst | notFlagOffset | notInput);
            int norConstInput = ~(mixConst | input);
            int maskScaled = 717 * (combinedMask & norConstInput | combinedMask ^ norConstInput);
            int adjustedSum = -(-((shiftedMix ^ maskScaled) + ((shiftedMix & maskScaled) << 1)));
            // withSeed is seed + adjustedSum, and adjustedSum is shiftedMix + maskScaled.
            int withSeed = ((seed | adjustedSum) << 1) - (adjustedSum ^ seed);
            int leftBase = -1328417886 - ~-(-((~(0x6fcae5fc | notInput) | 0x1800) * 98));
            int notMaskedInput = ~(0x2742dd24 & notInput | 0x2742dd24 ^ notInput);
            int leftScaled = (0x6fcae5fc & notMaskedInput | 0x6fcae5fc ^ notMaskedInput | ~(0xd8bd22db & input | 0xd8bd22db ^ input)) * -49;
            int norMaskInput = ~(0x6fcae5fc & input | 0x6fcae5fc ^ input);
            int norInputConst = ~(input & 0x7fcf753b | 0x7fcf753b ^ input);
            int rightScaled = -(-((norInputConst & 0x44800509 | 0x44800509 ^ norInputConst) * 501));
            int rightBase = ((0x47d89bcc | rightScaled) << 1) - (rightScaled ^ 0x47d89bcc);
            int rightSum = (rightBase & 0xf162a7d4) + (0xf162a7d4 | rightBase);
            int orInputConst = 0x4ec56539 & notInput | 0x4ec56539 ^ notInput;
            int rightExtra = -(-(~(orInputConst & 0x758a150b | orInputConst ^ 0x758a150b) * 501));
            // Another comparison of input-only values, which picks one of two final mixes for slot
            // 2.
            if ((leftBase & leftScaled) + (leftScaled | leftBase) - ~((norMaskInput & 0x2742c524 | norMaskInput ^ 0x2742c524) * 49) - 1
                    <= ((rightSum | rightExtra) << 1) - (rightExtra ^ rightSum)) {
                int times15 = withSeed * 15;
                int xorTimes = times15 & ~withSeed | ~times15 & withSeed;
                // Java uses only the low five bits of an int shift distance, and 99 & 31 is 3, so
                // this shifts left by 3.
                int shiftedLeft = xorTimes << 99;
                int mixedShift = (xorTimes | shiftedLeft) & ~(xorTimes & shiftedLeft);
                ((int[]) result[2])[0] = mixedShift ^ (mixedShift ^ 3) + ((mixedShift & 3) << 1);
                return result;
            }
            int shifted13 = withSeed << 13;
            int hash13 = (shifted13 | withSeed) & ~(withSeed & shifted13);
            int hash17 = hash13 ^ hash13 >>> 17;
            int shifted5 = hash17 << 5;
            ((int[]) result[2])[0] = ~hash17 & shifted5 | ~shifted5 & hash17;
            return result;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    // Builds a string from the $$a table and stores it in out[0].
    private static void b(byte valueKey, byte indexKey, short lengthKey, Object[] out) {
        // All three keys scale linearly; a passes the same byte for every key, so index, value and
        // length all follow from one number.
        int index = 22 - indexKey * 19;
        int value = 97 - valueKey * 24;
        byte[] table = $$a;
        // lengthKey 2 gives 39 bytes; a length of zero fails on the first store, and a negative
        // length fails when the array is created.
        int length = lengthKey * 19 + 1;
        byte[] chars = new byte[length];
        int pos;
        if (table == null) {
            value = length + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass stores the running value as a byte, then moves to the next table entry and
        // subtracts it; the loop ends once length bytes are written, so a length of 1 reads no
        // table entries.
        while (true) {
            int next = pos + 1;
            chars[pos] = (byte) value;
            if (next == length) {
                // This String constructor sets the high byte of every char to zero, so each stored
                // byte becomes one char from 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            value += -table[index];
            pos = next;
        }
    }

    /**
     * getMessagingItems calls this once per option in list order, after any skip entry.
     */
    abstract MessagingItem.Option optionFromObject(T t);

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as it is; the
     * RuntimeException return type lets callers write throw rethrow$(e) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
