/*
 * Supplies a MachineIdStorage from a CoreModule through a ValueFactory and rejects a null result.
 * It also builds a three-slot array of one-element int[] holders from a Context and two ints. The
 * build mixes the inputs with bitwise arithmetic, a reflectively resolved static method, a
 * reflectively resolved static int field and two static counters that every call advances.
 * decodeString produces the member names used for reflection from encodedData, and sneakyThrow
 * lets checked throwables escape as unchecked.
 */
package zendesk.core;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import support.Transport;
import support.ValueFactory;

public final class CoreModule_GetMachineIdStorageFactory implements ValueFactory<MachineIdStorage>  {
  /**
   * Module that every get() call asks anew; this class keeps no copy of the returned storage.
   */
  private final CoreModule module;

  public CoreModule_GetMachineIdStorageFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public MachineIdStorage get() {
    // Delegates to the static helper so the instance path and the static path share one null
    // check.
    return getMachineIdStorage(module);
  }

  public static CoreModule_GetMachineIdStorageFactory create(CoreModule module) {
    return new CoreModule_GetMachineIdStorageFactory(module);
  }

  /**
   * Throws NullPointerException when the module yields null, so a missing storage fails at
   * provision time instead of at a later use.
   */
  public static MachineIdStorage getMachineIdStorage(CoreModule instance) {
    MachineIdStorage machineIdStorage = instance.getMachineIdStorage();
    if (machineIdStorage == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return machineIdStorage;
  }

    private static final int stringKey = 31;
    /**
     * flowState and flowStep are shared static counters; each update takes a small positive sum
     * modulo 128, keeping them in 0..127, and their parity picks branches below.
     */
    private static int flowState = 0;
    private static int flowStep = 1;

    private static final byte[] encodedData = {};

  // Returns three int[] holders derived from the inputs; the arithmetic and counter updates are deliberately opaque.
  private static Object[] computeMachineIdArgs(Context context, int i, int i1) throws Throwable {
      int i2 = 2 % 2;
      // Advances the counter by 59 and stores the wrapped value in flowStep, so i4 is the new
      // flowStep for the arithmetic that follows.
      int i3 = flowState + 59;
      int i4 = i3 % 128;
      flowStep = i4;
      // A null context falls through this block, while a non-null context breaks out to the
      // time-based path further down.
      contextCheck: {
          if (i3 % 2 == 0) {
              int i5 = 25 / 0;
              if (context != null) {
                  break contextCheck;
              }
          } else if (context != null) {
              break contextCheck;
          }
          int i5 = i4 + 17;
          flowState = i5 % 128;
          Object[] result;
          if (i5 % 2 != 0) {
              result = new Object[4];
              result[1] = new int[0];
              result[0] = new int[1];
              result[5] = new int[1];
          } else {
              // Three one-element holders: the first two receive i and the third the mixed value.
              result = new Object[]{new int[1], new int[1], new int[1]};
          }
          ((int[]) result[0])[0] = i;
          ((int[]) result[1])[0] = i;
          int i6 = ~i;
          // i7 and i8 are derived from i alone through fixed masks and multipliers; only their use
          // in i10 through i18 matters below.
          int i7 = ~(0xe557fc31 | i6) | 0x1820004e | ~(0x6cccb91 | i6);
          int i8 = -458200075 + (~(0xfbbb37ee | i) | i7) * 590 + i7 * -1180
                  + (~(0xf933346e | i6) | ~(0x1aa803ce | i6)) * 590;
          // Uses a+b = (a&b)+(a|b), so this is i4+1; for example i4=6 gives 0+7=7.
          int i9 = (i4 & 1) + (i4 | 1);
          flowState = i9 % 128;
          int i10 = (i9 % 2 != 0 ? -1975 % 0 : 0) + 989 * i8;
          int i11 = ~(0xffffffff ^ i8 | i8);
          int i12 = -(-((i11 & i | i ^ i11) * 988));
          int i13 = ~i8;
          int i14 = (i10 & i12) + (i10 | i12) + (~i13 | ~~i) * -1976;
          int i15 = ~(0xffffffff ^ i8 | i8);
          int i16 = (i4 & 0x17) + (i4 | 0x17);
          flowState = i16 % 128;
          int i17 = i16 % 2;
          int i18 = -(-(988 * (~(i & i13 | i13 ^ i) | i15 | ~(i6 | i8))));
          // Since -~y equals y+1, this is i1 plus the sum; for a sum of 5, ~5 is -6, giving i1+6-1
          // = i1+5.
          int i19 = i1 - ~((i14 & i18) + (i18 | i14)) - 1;
          // Lines through 97 apply shift-left 13, unsigned shift-right 17 and shift-left 5, each
          // combined by XOR written as (a|b)&~(a&b) or ~a&b|~b&a.
          int i20 = i19 << 13;
          int i21 = ~i19 & i20 | ~i20 & i19;
          int i22 = i21 >>> 17;
          int i23 = (i21 | i22) & ~(i21 & i22);
          int i24 = i23 << 5;
          ((int[]) result[2])[0] = (i23 | i24) & ~(i23 & i24);
          // Again a sum identity: the result is i4+0x43.
          int i25 = (i4 ^ 0x43) + ((i4 & 0x43) << 1);
          flowState = i25 % 128;
          int i26 = i25 % 2;
          return result;
      }
      // Keeps the low 32 bits of the clock; the two masks on the next line are bitwise
      // complements, so i6 is i5 XOR 0x1476e95c.
      int i5 = (int) System.currentTimeMillis();
      int i6 = ~i5 & 0x1476e95c | 0xeb8916a3 & i5;
      int i7 = flowStep + 53;
      flowState = i7 % 128;
      int i8 = i7 % 2;
      int i9 = i ^ i6;
      long longValue;
      try {
          Object[] args = new Object[2];
          args[1] = new int[]{};
          args[0] = i9;
          // When no member comes back for this key, it is resolved by a decoded name with a
          // signature of (int, int[]).
          Object cachedMethod = Transport.getCachedMember(123227634);
          if (cachedMethod == null) {
              int i10 = 8 - ExpandableListView.getPackedPositionChild(0L);
              // View.resolveSize(0, 0) returns 0 because a zero spec is UNSPECIFIED, so i11 is
              // 1620; Color.rgb(0,0,0) is -16777216, so c is 0.
              int i11 = View.resolveSize(0, 0) + 1620;
              char c = (char) (-16777216 - Color.rgb(0, 0, 0));
              byte b = (byte) encodedData[6];
              byte b1 = (byte) (b - 1);
              Object[] decoded = new Object[1];
              decodeString(b, b1, (byte) b1, decoded);
              cachedMethod = Transport.resolveMember(i10, i11, c, 499499168, false, (String) decoded[0],
                      new Class[]{int.class, int[].class});
          }
          // The resolved member is a static method whose boxed Long result feeds the long
          // arithmetic below.
          longValue = (Long) ((Method) cachedMethod).invoke(null, args);
      } catch (Throwable e) {
          // Reflection wraps failures, so the cause is thrown when present so that callers see the
          // underlying exception.
          Throwable cause = e.getCause();
          if (cause != null) {
              throw cause;
          }
          throw e;
      }
      long l = -648455079;
      long l1 = -1;
      long l2 = l ^ l1;
      long l3 = 184;
      long l4 = longValue ^ l1;
      long l5 = i ^ l1;
      long l6 = -183 * l + 185 * longValue + -368 * (longValue | l2) + (l | l4 | l5) * l3
              + l3 * (l1 ^ (longValue | l) | ((l2 | l4) ^ l1 | (l5 | l) ^ l1)) + 768456857;
      int i10 = ~i;
      int i11 = (int) (l6 >> 32)
              & (~(0x87351e11 | i) | 0xa4159252) * 398 + 401835338 + (~(0x87351e11 | i10) | 0xa4159252) * 398
              | (int) l6
              & -1704616964 + (~(0xe3558286 | i) | 0x18aa5830) * 305 + (~(0xe3558286 | i10) | 0x38ffd830) * 305;
      int i12 = ~i11 & i6 | ~i6 & i11;
      // A value that does not match i produces the array here; a match goes on to the field-driven
      // path.
      if (i12 != i) {
          int step = flowStep;
          // Uses a+b = 2(a|b)-(a^b), so this is step+7; step=2 gives 14-5=9.
          int i13 = ((step | 7) << 1) - (step ^ 7);
          int i14 = i13 % 128;
          flowState = i14;
          Object[] result;
          if (i13 % 2 != 0) {
              result = new Object[4];
              result[1] = new int[1];
              result[1] = new int[0];
              result[2] = new int[0];
          } else {
              result = new Object[]{new int[1], new int[1], new int[1]};
          }
          Object first = result[0];
          i14 += 5;
          int i15 = i14 % 128;
          flowStep = i15;
          if (i14 % 2 == 0) {
              ((int[]) first)[0] = i;
              ((int[]) first)[0] = i12;
          } else {
              ((int[]) first)[0] = i;
              ((int[]) result[1])[0] = i12;
          }
          i15 += 51;
          int i16 = i15 % 128;
          flowState = i16;
          int i17 = i15 % 2;
          int i18 = 561510021 + (~(0xd8dd051a | i) | 0x5222a85 | ~(0xfa51d47a | i)) * -754
                  + (~(0xfaddd57a | i) | ~(0xff73feff | i10)) * -754 + (0xd8dd051a | i10) * 754 + 16;
          int i19 = (i16 & 0x37) + (i16 | 0x37);
          int i20 = flowStep = i19 % 128;
          int i21 = i19 % 2;
          int i22 = -575 * i18 - ~(i1 * -575) - 1;
          int i23 = ~i18;
          int i24 = ~i1;
          int i25 = i20 + 51;
          int i26 = i25 % 128;
          flowState = i26;
          int i27 = i25 % 2;
          int i28 = (~(i | i24) | ~(i23 & i24 | i23 ^ i24)) * 576;
          int i29 = (i22 ^ i28) + ((i28 & i22) << 1);
          int i30 = ~i18;
          int i31 = ~(i30 ^ i1 | i30 & i1);
          int i32 = i26 + 37;
          flowStep = i32 % 128;
          int i33 = i32 % 2;
          int i34 = ~(i24 | i10 | i18);
          int i35 = (i31 & i34 | i31 ^ i34) * 576;
          int i36 = ~i1;
          int i37 = ((i29 | i35) << 1) - (i35 ^ i29) + ~(i30 & i36 | i30 ^ i36) * 576;
          // First step of the same shift-XOR mix; the odd branch below finishes it with the
          // shift-right 17 and shift-left 5 steps.
          int i38 = i37 << 13 ^ i37;
          int i39 = i26 + 25;
          flowStep = i39 % 128;
          if (i39 % 2 == 0) {
              int i40 = i38 ^ i38 % 49;
              int i41 = i40 * 5;
              ((int[]) result[4])[1] = ~i40 & i41 | ~i41 & i40;
          } else {
              int i40 = i38 >>> 17;
              int i41 = (i38 | i40) & ~(i38 & i40);
              int i42 = i41 << 5;
              ((int[]) result[2])[0] = (i41 | i42) & ~(i41 & i42);
          }
          return result;
      }
      // Resolves a static int field by decoded name; a nonzero value turns the second slot into i
      // XOR 9, otherwise it stays i.
      Object cachedField = Transport.getCachedMember(1661485772);
      if (cachedField == null) {
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          int i13 = 48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
          int i14 = (ViewConfiguration.getLongPressTimeout() >> 16) + 319;
          char c = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 37625);
          byte b = encodedData[6];
          byte b1 = (byte) b;
          Object[] decoded = new Object[1];
          decodeString((byte) (b - 1), b1, (byte) b1, decoded);
          cachedField = Transport.resolveMember(i13, i14, c, 2039861150, false, (String) decoded[0], null);
      }
      int i13;
      if (((Field) cachedField).getInt(null) != 0) {
          int i14 = flowState + 33;
          flowStep = i14 % 128;
          int i15 = i14 % 2;
          i13 = i ^ 9;
      } else {
          i13 = i;
      }
      // Reads the same key again; a nonzero field adds 116 or 16, chosen by counter parity, into
      // the mix, and a zero field adds 0.
      Object cachedField2 = Transport.getCachedMember(1661485772);
      if (cachedField2 == null) {
          int i14 = 95 - AndroidCharacter.getMirror('0');
          int i15 = (ViewConfiguration.getPressedStateDuration() >> 16) + 319;
          char c = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 37625);
          byte b = encodedData[6];
          byte b1 = (byte) b;
          Object[] decoded = new Object[1];
          decodeString((byte) (b - 1), b1, (byte) b1, decoded);
          cachedField2 = Transport.resolveMember(i14, i15, c, 2039861150, false, (String) decoded[0], null);
      }
      int i14;
      if (((Field) cachedField2).getInt(null) != 0) {
          int step = flowStep;
          int i15 = (step ^ 0x39) + ((step & 0x39) << 1);
          flowState = i15 % 128;
          i14 = i15 % 2 != 0 ? 116 : 16;
      } else {
          i14 = 0;
      }
      Object[] result = {new int[1], new int[1], new int[1]};
      ((int[]) result[0])[0] = i;
      ((int[]) result[1])[0] = i13;
      int i15 = 1755275566 + (~(0xff77afdf | i) | ~(0x20ec7f3f | i)) * 69
              + (~(0xff73a9ce | i) | 0x40611 | ~(0x20e8792e | i)) * -69 - 1175777082;
      int i16 = -(-i14);
      // XOR plus shifted AND is addition, so i17 = i15+i16; for 5 and 3 that is 6+(1<<1)=8.
      int i17 = (i15 ^ i16) + ((i16 & i15) << 1);
      int i18 = i17 * -721 + i1 * -721;
      int i19 = ~i;
      int i20 = ~i17;
      int i21 = ~i1;
      int i22 = ~(i20 ^ i21 | i20 & i21);
      int i23 = i19 & i22 | i19 ^ i22;
      int i24 = flowState + 57;
      int i25 = i24 % 128;
      flowStep = i25;
      int i26;
      int i27;
      if (i24 % 2 == 0) {
          int i28 = ~(i17 | i1);
          i26 = i18 / (1444 / (i23 & i28 | i23 ^ i28));
          i27 = ~(i17 ^ i1 | i17 & i1);
      } else {
          int i28 = i17 ^ i1 | i17 & i1;
          int i29 = (i23 | ~i28) * 1444;
          // Addition identity again, giving i18+i29.
          i26 = ((i18 & i29) << 1) + (i18 ^ i29);
          i27 = ~i28;
      }
      int i28 = ~(i17 ^ i | i17 & i);
      int i29 = i27 & i28 | i27 ^ i28;
      int i30 = ((i25 | 0x29) << 1) - (i25 ^ 0x29);
      int i31 = flowState = i30 % 128;
      int i32 = i30 % 2;
      int i33 = ~(i & i1 | i1 ^ i);
      int i34 = -1444 * (i33 & i29 | i29 ^ i33);
      int i35 = ((i26 | i34) << 1) - (i26 ^ i34);
      int i36 = ~(i1 & i20 | i20 ^ i1);
      int i37 = ~(i21 ^ i17 | i21 & i17);
      int i38 = (i36 & i37 | i36 ^ i37) * 722;
      int i39 = i31 + 25;
      flowStep = i39 % 128;
      int i40 = i39 % 2;
      int i41 = (i35 ^ i38) + ((i35 & i38) << 1);
      // Final shift-left 13, shift-right 17 and shift-left 5 XOR mix, with XOR spelled as
      // OR-and-not-AND.
      int i42 = i41 << 13;
      int i43 = (i42 | i41) & ~(i41 & i42);
      int i44 = i43 >>> 17;
      int i45 = ~i43 & i44 | ~i44 & i43;
      ((int[]) result[2])[0] = i45 ^ i45 << 5;
      return result;
  }

  /**
   * Any Throwable from the computation is rethrown as it is, without wrapping, so callers need no
   * throws clause.
   */
  public static Object[] buildMachineIdArgs(Context context, int i, int i2) {
      try {
          return computeMachineIdArgs(context, i, i2);
      } catch (Throwable th) {
          throw sneakyThrow(th);
      }
  }

    // Rebuilds a string from the running differences stored in encodedData.
    private static void decodeString(byte b, short s, byte b2, Object[] objArr) {
        // last = s*19 is the final index, so chars holds last+1 bytes; current starts at b*24+73
        // and index at 22-b2*19.
        byte[] data = encodedData;
        int last = s * 19;
        int current = b * 24 + 73;
        int index = 22 - b2 * 19;
        byte[] chars = new byte[last + 1];
        int pos;
        if (data == null) {
            current = last + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // Each step stores current as a byte, then moves to the next element of data and
            // subtracts it, so the data holds differences between consecutive bytes.
            index++;
            chars[pos] = (byte) current;
            if (pos == last) {
                // The high-byte constructor with 0 maps each byte to the char with the same low
                // eight bits.
                objArr[0] = new String(chars, 0);
                return;
            }
            pos++;
            current += -data[index];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
          // Generic erasure makes the cast unchecked, so a checked throwable leaves without a
          // declaration; the return type only lets callers write throw sneakyThrow(th).
          throw (T) th;
    }
}
