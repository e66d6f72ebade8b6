/*
 * Converts ARGB colors to CAM16 appearance correlates and back, and finds the ARGB color that best
 * matches a requested hue, chroma and CIE L* tone. fillJch runs the forward model, fromInt wraps
 * its output in a CamColor, toInt inverts the model, and distance compares two colors in the
 * J*a*b* space. jchToInt searches chroma downward from the request, calling solveJch, which
 * searches J by converting each candidate to ARGB and back. All conversions rely on the ColorMath
 * matrices and on the values of a ColorEnvironment, which is DEFAULT unless one is passed.
 */
package o;

public class CamColor {
   /**
    * As fromInt and fromJchViewed fill them, lightness holds the hue angle in degrees, chroma the
    * chroma C, hue the lightness J, brightness Q, colorfulness M, and saturation 50 times s.
    * jstar, achromatic and alpha hold the J*, a* and b* coordinates, and toInt and distance read
    * every field with these meanings.
    */
   private final float lightness;
   private final float chroma;
   private final float hue;
   private final float brightness;
   private final float colorfulness;
   private final float saturation;
   private final float jstar;
   private final float achromatic;
   private final float alpha;

   float getLightness() {
      return this.lightness;
   }

   float getChroma() {
      return this.chroma;
   }

   float getHue() {
      return this.hue;
   }

   float getJstar() {
      return this.jstar;
   }

   float getAchromatic() {
      return this.achromatic;
   }

   float getAlpha() {
      return this.alpha;
   }

   CamColor(float lightness, float chroma, float hue, float brightness, float colorfulness, float saturation, float jstar, float achromatic, float alpha) {
      this.lightness = lightness;
      this.chroma = chroma;
      this.hue = hue;
      this.brightness = brightness;
      this.colorfulness = colorfulness;
      this.saturation = saturation;
      this.jstar = jstar;
      this.achromatic = achromatic;
      this.alpha = alpha;
   }

   /**
    * Uses the default environment. A chroma under 1, or an L* that rounds to 0 or to 100 or more,
    * yields the plain grey for that L*.
    */
   public static int jchToInt(float hueDegrees, float chroma, float lstar) {
      return jchToInt(hueDegrees, chroma, lstar, ColorEnvironment.DEFAULT);
   }

   static CamColor fromInt(int argb) {
      // These are scratch arrays for fillJch: seven correlates, and a three-slot array that first
      // holds XYZ.
      float[] viewed = new float[7];
      float[] hueChroma = new float[3];
      fillJch(argb, ColorEnvironment.DEFAULT, viewed, hueChroma);
      CamColor color = new CamColor(hueChroma[0], hueChroma[1], viewed[0], viewed[1], viewed[2], viewed[3], viewed[4], viewed[5], viewed[6]);
      return color;
   }

   // hueChroma receives the XYZ values first and is then overwritten with hue and chroma.
   static void fillJch(int argb, ColorEnvironment env, float[] viewed, float[] hueChroma) {
      ColorMath.xyzFromArgb(argb, hueChroma);
      float[][] matrix = ColorMath.XYZ_TO_CAM;
      float x = hueChroma[0];
      float[] row0 = matrix[0];
      float m00 = row0[0];
      float y = hueChroma[1];
      float m01 = row0[1];
      float z = hueChroma[2];
      float m02 = row0[2];
      float[] row1 = matrix[1];
      float m10 = row1[0];
      float m11 = row1[1];
      float m12 = row1[2];
      float[] row2 = matrix[2];
      float m20 = row2[0];
      float m21 = row2[1];
      float m22 = row2[2];
      // Cone-like responses come from the XYZ vector times XYZ_TO_CAM, with each channel scaled by
      // its adaptation factor from getRgbD.
      float rD = env.getRgbD()[0] * (m00 * x + m01 * y + m02 * z);
      float gD = env.getRgbD()[1] * (m10 * x + m11 * y + m12 * z);
      float bD = env.getRgbD()[2] * (x * m20 + y * m21 + z * m22);
      // The compression works on the magnitude and restores the sign afterwards, so negative
      // responses keep their direction. The form 400x/(x+27.13) approaches 400 as x grows.
      float rAF = (float)Math.pow(env.getFl() * Math.abs(rD) / 100.0, 0.42);
      float gAF = (float)Math.pow(env.getFl() * Math.abs(gD) / 100.0, 0.42);
      float bAF = (float)Math.pow(env.getFl() * Math.abs(bD) / 100.0, 0.42);
      float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
      float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
      float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
      double bAWide = bA;
      // a and b are the opponent axes, p2 is the achromatic response that drives J, and u is the
      // divisor used in the t term.
      float a = (float)(rA * 11.0 + gA * -12.0 + bAWide) / 11.0F;
      float b = (float)(rA + gA - bAWide * 2.0) / 9.0F;
      float gAScaled = gA * 20.0F;
      float u = (rA * 20.0F + gAScaled + 21.0F * bA) / 20.0F;
      float p2 = (rA * 40.0F + gAScaled + bA) / 20.0F;
      // atan2 returns -180 to 180 degrees, so for example -30 becomes 330 and the hue lands in [0,
      // 360).
      float hueDegrees = (float)Math.atan2(b, a) * 180.0F / 3.1415927F;
      if (hueDegrees < 0.0F) {
         hueDegrees += 360.0F;
      } else if (hueDegrees >= 360.0F) {
         hueDegrees -= 360.0F;
      }

      float hueRadians = 3.1415927F * hueDegrees / 180.0F;
      // J is 100 times (p2*nbb/aw) raised to c*z, so p2 equal to aw/nbb gives exactly J = 100.
      float j = (float)Math.pow(p2 * env.getNbb() / env.getAw(), env.getC() * env.getZ()) * 100.0F;
      float qFactor = 4.0F / env.getC();
      float jRoot = (float)Math.sqrt(j / 100.0F);
      float aw = env.getAw();
      float flRoot = env.getFlRoot();
      // t is the length of (a, b) scaled by the hue-dependent cosine term, nc, ncb and 3846.1538
      // (50000/13), and divided by u + 0.305.
      float t = (float)(Math.cos((hueDegrees < 20.14 ? 360.0F + hueDegrees : hueDegrees) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
              * 0.25F * 3846.1538F * env.getNc()
              * env.getNcb() * (float)Math.sqrt(a * a + b * b)
              / (u + 0.305F);
      float alphaValue = (float)Math.pow(1.64 - Math.pow(0.29, env.getN()), 0.73) * (float)Math.pow(t, 0.9);
      float c = (float)Math.sqrt(j / 100.0) * alphaValue;
      float m = env.getFlRoot() * c;
      float s = (float)Math.sqrt(alphaValue * env.getC() / (env.getAw() + 4.0F));
      // J* and the log-compressed M* form the J*a*b* space that distance uses. 43.85965 is
      // 1/0.0228, so M* = ln(1 + 0.0228 M) / 0.0228.
      float jstarValue = 1.7F * j / (0.007F * j + 1.0F);
      float mstar = (float)Math.log(0.0228F * m + 1.0F) * 43.85965F;
      double hueRadiansWide = hueRadians;
      float cosHue = (float)Math.cos(hueRadiansWide);
      float sinHue = (float)Math.sin(hueRadiansWide);
      // The XYZ values are overwritten only here, after x, y and z were copied into locals; slot 2
      // keeps Z. When viewed is null, only hue and chroma are produced.
      hueChroma[0] = hueDegrees;
      hueChroma[1] = c;
      if (viewed != null) {
         viewed[0] = j;
         viewed[1] = qFactor * jRoot * (aw + 4.0F) * flRoot;
         viewed[2] = m;
         viewed[3] = s * 50.0F;
         viewed[4] = jstarValue;
         viewed[5] = cosHue * mstar;
         viewed[6] = mstar * sinHue;
      }

   }

   private static CamColor fromJch(float j, float chroma, float hueDegrees) {
      return fromJchViewed(j, chroma, hueDegrees, ColorEnvironment.DEFAULT);
   }

   /**
    * Builds a color directly from J, C and hue without an ARGB round trip, deriving the other
    * correlates as fillJch does. Dividing C by sqrt(J/100) recovers fillJch's alphaValue for s.
    */
   private static CamColor fromJchViewed(float j, float chroma, float hueDegrees, ColorEnvironment env) {
      float qFactor = 4.0F / env.getC();
      double jRatio = j / 100.0;
      float jRoot = (float)Math.sqrt(jRatio);
      float aw = env.getAw();
      float flRoot = env.getFlRoot();
      float m = env.getFlRoot() * chroma;
      float s = (float)Math.sqrt(chroma / (float)Math.sqrt(jRatio) * env.getC() / (env.getAw() + 4.0F));
      float mstar = (float)Math.log(m * 0.0228 + 1.0) * 43.85965F;
      double hueRadians = 3.1415927F * hueDegrees / 180.0F;
      float cosHue = (float)Math.cos(hueRadians);
      float sinHue = (float)Math.sin(hueRadians);
      return new CamColor(hueDegrees, chroma, j, qFactor * jRoot * (aw + 4.0F) * flRoot, m, s * 50.0F, 1.7F * j / (0.007F * j + 1.0F),
              mstar * cosHue, mstar * sinHue);
   }

   /**
    * Euclidean distance in J*a*b*, compressed as 1.41 * d^0.63. For example d = 1 gives 1.41, and
    * identical colors give 0.
    */
   float distance(CamColor other) {
      float dJ = this.getJstar() - other.getJstar();
      float dA = this.getAchromatic() - other.getAchromatic();
      float dB = this.getAlpha() - other.getAlpha();
      return (float)(Math.pow(Math.sqrt(dJ * dJ + dA * dA + dB * dB), 0.63) * 1.41);
   }

   int toInt() {
      return this.toInt(ColorEnvironment.DEFAULT);
   }

   // Inverse model: appearance correlates back to cone responses, then to XYZ.
   int toInt(ColorEnvironment env) {
      // t inverts fillJch's alpha step: C / sqrt(J/100), divided by the n-dependent factor and
      // raised to 1/0.9 (1.111...). It is set to 0 when C or J is 0, so sqrt(0) is never a
      // divisor.
      float t = (float)Math.pow((this.getChroma() != 0.0 && this.getHue() != 0.0
              ? this.getChroma() / (float)Math.sqrt(this.getHue() / 100.0) : 0.0F)
              / Math.pow(1.64 - Math.pow(0.29, env.getN()), 0.73), 1.1111111111111112);
      double hueRadians = this.getLightness() * 3.1415927F / 180.0F;
      float eHue = (float)(Math.cos(2.0 + hueRadians) + 3.8);
      float aw = env.getAw();
      // jRoot is (J/100)^(1/(c*z)), the inverse of the forward J formula, so p2 recovers the
      // achromatic response.
      float jRoot = (float)Math.pow(this.getHue() / 100.0, 1.0 / env.getC() / env.getZ());
      float nc = env.getNc();
      float ncb = env.getNcb();
      float p2 = aw * jRoot / env.getNbb();
      float hSin = (float)Math.sin(hueRadians);
      float hCos = (float)Math.cos(hueRadians);
      // gamma is the length of (a, b) solved from the forward t equation, given the hue's cosine
      // and sine.
      float gamma = (0.305F + p2) * 23.0F * t
              / (eHue * 0.25F * 3846.1538F * nc * ncb * 23.0F + 11.0F * t * hCos + t * 108.0F * hSin);
      float a = hCos * gamma;
      float b = gamma * hSin;
      float p2Scaled = p2 * 460.0F;
      // These lines undo the forward opponent formulas, expressed as a matrix over 1403.
      float rA = (451.0F * a + p2Scaled + 288.0F * b) / 1403.0F;
      float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
      float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
      // Inverts the 400x/(x+27.13) compression. The max with 0 keeps the base non-negative, and
      // 2.380952 is 1/0.42, which undoes the forward exponent.
      float rCBase = (float)Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
      float rSign = Math.signum(rA);
      float rScale = 100.0F / env.getFl();
      float rC = (float)Math.pow(rCBase, 2.380952380952381);
      float gCBase = (float)Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
      float gSign = Math.signum(gA);
      float gScale = 100.0F / env.getFl();
      float gC = (float)Math.pow(gCBase, 2.380952380952381);
      float bCBase = (float)Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
      float bSign = Math.signum(bA);
      float bScale = 100.0F / env.getFl();
      float bC = (float)Math.pow(bCBase, 2.380952380952381);
      // Dividing by getRgbD removes the adaptation scale before CAM_TO_XYZ maps the responses back
      // to XYZ.
      float rF = rSign * rScale * rC / env.getRgbD()[0];
      float gF = gSign * gScale * gC / env.getRgbD()[1];
      float bF = bSign * bScale * bC / env.getRgbD()[2];
      float[][] matrix = ColorMath.CAM_TO_XYZ;
      float[] row0 = matrix[0];
      float m00 = row0[0];
      float m01 = row0[1];
      float m02 = row0[2];
      float[] row1 = matrix[1];
      float m10 = row1[0];
      float m11 = row1[1];
      float m12 = row1[2];
      float[] row2 = matrix[2];
      return XyzColors.argbFromXyz(m00 * rF + m01 * gF + m02 * bF, m10 * rF + m11 * gF + m12 * bF,
              rF * row2[0] + gF * row2[1] + bF * row2[2]);
   }

   // Binary search on chroma, keeping the highest chroma for which a matching color exists.
   static int jchToInt(float hueDegrees, float chroma, float lstar, ColorEnvironment env) {
      // Hue is clamped to [0, 360]. chroma doubles as the upper bound of the search, and low as
      // the lower one.
      if (!(chroma < 1.0F) && Math.round(lstar) > 0L && !(Math.round(lstar) >= 100L)) {
         float clampedHue = hueDegrees < 0.0F ? 0.0F : Math.min(360.0F, hueDegrees);
         boolean first = true;
         CamColor best = null;
         float low = 0.0F;
         float mid = chroma;

         // The search stops once the window between low and chroma narrows below 0.4.
         while(Math.abs(low - chroma) >= 0.4F) {
            // Candidates are solved and checked in the default environment; env only applies to
            // the final toInt.
            CamColor candidate = solveJch(clampedHue, mid, lstar);
            // The first pass tries the full requested chroma and returns at once if it is
            // reachable. For example, if chroma 48 fails, 24 is tried next, then 36 if 24 works or
            // 12 if it does not.
            if (first) {
               if (candidate != null) {
                  return candidate.toInt(env);
               }

               mid = (chroma - low) / 2.0F + low;
               first = false;
               continue;
            }

            // A failed chroma lowers the upper bound, and a reachable one raises low and becomes
            // the best so far.
            if (candidate == null) {
               chroma = mid;
            } else {
               low = mid;
               best = candidate;
            }

            mid = (chroma - low) / 2.0F + low;
         }

         // If no tried chroma was reachable, the grey for lstar is returned.
         return best == null ? ColorMath.argbFromLstar(lstar) : best.toInt(env);
      } else {
         return ColorMath.argbFromLstar(lstar);
      }
   }

   // Binary search on J for a color with the requested L* whose round trip stays close.
   private static CamColor solveJch(float hueDegrees, float chroma, float lstar) {
      // bestLstarDiff and bestDistance start at 1000, so they drop only once a candidate is
      // accepted.
      float high = 100.0F;
      float bestLstarDiff = 1000.0F;
      float low = 0.0F;
      CamColor best = null;
      float bestDistance = 1000.0F;

      // Halving the 0 to 100 range until it is 0.01 or less takes about 14 iterations.
      while(Math.abs(low - high) > 0.01F) {
         float mid = (high - low) / 2.0F + low;
         int argb = fromJch(mid, chroma, hueDegrees).toInt();
         float candidateLstar = ColorMath.lstarFromArgb(argb);
         float lstarDiff = Math.abs(lstar - candidateLstar);
         // A candidate must land within 0.2 of the target L*. After its ARGB is read back with
         // fromInt, it must also stay within distance 1 of the requested chroma and hue at its own
         // J.
         if (lstarDiff < 0.2F) {
            CamColor candidate = fromInt(argb);
            float distance = candidate.distance(fromJch(candidate.getHue(), candidate.getChroma(), hueDegrees));
            if (distance <= 1.0F) {
               // A later accepted candidate replaces an earlier one, even if its differences are
               // larger.
               best = candidate;
               bestLstarDiff = lstarDiff;
               bestDistance = distance;
            }
         }

         // A zero L* difference and a zero distance end the search early.
         if (bestLstarDiff == 0.0F && bestDistance == 0.0F) {
            break;
         }

         // Moves the window toward the target, assuming L* rises with J.
         if (candidateLstar < lstar) {
            low = mid;
         } else {
            high = mid;
         }
      }

      // Returns null when no J was accepted, which jchToInt treats as an unreachable chroma.
      return best;
   }
}
