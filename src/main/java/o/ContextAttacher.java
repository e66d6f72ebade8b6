package o;

import android.content.Context;

/**
 * Declares only attach, so one method receives the Context.
 */
interface ContextAttacher {
    /**
     * 添加上下文
     * @param context 上下文
     */
    void attach(Context context);

}
