/*
 * Sets a view's tooltip only on API level 26 or later; on older versions the call does nothing.
 */
package app;

import android.view.View;

public class TooltipHelper {
	public static void setTooltipText(View view, CharSequence charSequence) {
		if (android.os.Build.VERSION.SDK_INT >= 26) {
			Api26Helper.setTooltipText(view, charSequence);
		}
	}

	static class Api26Helper {
		static void setTooltipText(View v, CharSequence title) {
			v.setTooltipText(title);
		}
	}
}
