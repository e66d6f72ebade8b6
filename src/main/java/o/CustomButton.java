/*
 * Button whose reported window focus follows its own enabled and visible state, and which routes
 * any text-selection action-mode callback through TextViewHelper before handing it to Button.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomButton extends Button
{

    public CustomButton(Context context)
    {
        super(context, null);
    }

    public CustomButton(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public CustomButton(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }

    /**
     * Reports focus whenever the button is enabled and visible (0 is View.VISIBLE), regardless of
     * whether its window actually holds focus.
     */
    @Override
    public boolean hasWindowFocus()
    {
        return isEnabled() && getVisibility() == 0;
    }

    @Override
    public void setCustomSelectionActionModeCallback(android.view.ActionMode.Callback callback)
    {
        super.setCustomSelectionActionModeCallback(TextViewHelper.wrapActionModeCallback(this, callback));
    }
}
