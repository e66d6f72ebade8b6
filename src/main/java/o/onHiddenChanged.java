/*
 * A LinearLayout that keeps its own pressed state from reaching its children, since
 * dispatchSetPressed does nothing.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class onHiddenChanged extends LinearLayout {

	public onHiddenChanged( Context context ) {
		this( context, null );
	}

	public onHiddenChanged( Context context, AttributeSet attrs ) {
		
		super( context, attrs );
	}

	@Override
	protected void dispatchSetPressed( boolean pressed ) {

	}

}
