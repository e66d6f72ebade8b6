/*
 * Measures a string's width and ascent with its own TextPaint and caches both until the cache is
 * marked dirty. Setting a font delegate, a finished font load and a failed font load all mark the
 * cache dirty and tell the Callback to redraw. The Callback is held weakly, so this object does
 * not keep it alive.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextMeasurer
{
    private final TextPaint textPaint;
    private final setShapeAppearanceModel fontCallback;
    private boolean dirty;
    private float width;
    private float ascent;
    private setRippleColor delegate;
    private WeakReference<Callback> callbackRef;
    
    public TextMeasurer(final Callback callback) {
        // Flag 1 turns on anti-aliasing.
        this.textPaint = new TextPaint(1);
        this.fontCallback = new setShapeAppearanceModel() {
            @Override
            public void onFontLoaded(final Typeface typeface, final boolean b) {
                if (b) {
                    return;
                }
                TextMeasurer.this.dirty = true;
                final Callback callback = TextMeasurer.this.callbackRef.get();
                if (callback != null) {
                    callback.invalidateDrawable();
                }
            }
            
            @Override
            public void onFontLoadFailed(final int n) {
                TextMeasurer.this.dirty = true;
                final Callback callback = TextMeasurer.this.callbackRef.get();
                if (callback != null) {
                    callback.invalidateDrawable();
                }
            }
        };
        this.dirty = true;
        // Starts with an empty reference so callbackRef is never null, even when setCallback is
        // given null.
        this.callbackRef = new WeakReference<Callback>(null);
        this.setCallback(callback);
    }
    
    public void setCallback(final Callback referent) {
        this.callbackRef = new WeakReference<Callback>(referent);
    }
    
    public TextPaint getTextPaint() {
        return this.textPaint;
    }
    
    public void markDirty(final boolean b) {
        this.dirty = b;
    }
    
    public void setDirty(final boolean dirty) {
        this.dirty = dirty;
    }
    
    private void measure(final String s) {
        // Width and ascent are always measured together, so a later getAscent returns the ascent
        // computed with whatever string triggered this call.
        this.width = this.measureWidth((CharSequence)s);
        this.ascent = this.measureAscent(s);
        this.dirty = false;
    }
    
    public float getWidth(final String s) {
        // The cache ignores the argument: after getWidth("ab"), getWidth("abcd") still returns the
        // width of "ab" unless the cache was marked dirty in between.
        if (!this.dirty) {
            return this.width;
        }
        this.measure(s);
        return this.width;
    }
    
    private float measureWidth(final CharSequence charSequence) {
        return (float)((charSequence == null) ? 0.0f : this.textPaint.measureText(charSequence, 0, charSequence.length()));
    }
    
    public float getAscent(final String s) {
        if (!this.dirty) {
            return this.ascent;
        }
        this.measure(s);
        return this.ascent;
    }
    
    private float measureAscent(final String s) {
        float abs;
        // Null gives 0; any other string gives the font's ascent, whatever its characters.
        if (s == null) {
            abs = 0.0f;
        }
        else {
            abs = Math.abs(this.textPaint.getFontMetrics().ascent);
        }
        return abs;
    }
    
    public setRippleColor getDelegate() {
        return this.delegate;
    }
    
    public void setDelegate(final setRippleColor delegate, final Context context) {
        if (this.delegate != delegate) {
            if ((this.delegate = delegate) != null) {
                // The callback's drawable state is copied into the paint between requesting and
                // loading the font.
                this.delegate.requestFont(context, this.textPaint, this.fontCallback);
                final Callback callback = this.callbackRef.get();
                if (callback != null) {
                    this.textPaint.drawableState = callback.getState();
                }
                this.delegate.loadFont(context, this.textPaint, this.fontCallback);
                this.dirty = true;
            }
            // Runs on any real change, including clearing the delegate with null, which leaves the
            // dirty flag as it was.
            final Callback callback2 = this.callbackRef.get();
            if (callback2 != null) {
                callback2.invalidateDrawable();
                callback2.onStateChange(callback2.getState());
            }
        }
    }
    
    public void loadDelegateFont(final Context context) {
        // Throws NullPointerException if no delegate has been set.
        this.delegate.loadFont(context, this.textPaint, this.fontCallback);
    }
    
    public interface Callback
    {
        int[] getState();
        
        void invalidateDrawable();
        
        boolean onStateChange(final int[] p0);
    }
}
