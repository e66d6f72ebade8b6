/*
 * Abstract ComponentRegistrar whose Glide registerComponents hook does nothing; subclasses keep
 * that behaviour unless they override it.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class RetryConnectionFailuresBase implements ComponentRegistrar
{
    @Override
    public void registerComponents(final Context context, final Glide glide, final Registry registry) {
    }
}
