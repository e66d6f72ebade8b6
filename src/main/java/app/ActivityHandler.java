/*
 * Single-method callback contract that receives an Activity to act on.
 */
package app;

import android.app.Activity;

interface ActivityHandler {

    void handle(Activity activity);
}
