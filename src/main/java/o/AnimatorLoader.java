package o;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;

public class AnimatorLoader {
    /**
     * Thin wrapper over AnimatorInflater. The int is an animator resource id.
     */
    public static Animator loadAnimator(Context context, int i) {
        return AnimatorInflater.loadAnimator(context, i);
    }
}
