/*
 * Maps a fraction to two alphas: the first fades out by 0.5, then the second fades in.
 */
package o;

final class CrossFadeHelper {

  static void computeAlphas(float fraction, float[] alphas) {
    if (fraction <= 0.5f) {
      alphas[0] = 1.0f - (2.0f * fraction);
      alphas[1] = 0.0f;
    } else {
      alphas[0] = 0.0f;
      alphas[1] = 2 * fraction - 1;
    }
  }
}
