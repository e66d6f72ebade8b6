package o;

import android.content.Context;

/** Hilt's fragment context check under the name the gender screen's Hilt base calls (o.FragmentGetContextFix). */
public final class tryTerminateWorker {
    private tryTerminateWorker() {
    }

    public static boolean findIgnoreUnknownProperties(Context context) {
        return FragmentGetContextFix.RemoteActionCompatParcelizer(context);
    }
}
