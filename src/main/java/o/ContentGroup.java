/*
 * Groups the drawable content built from a shape group's items and treats it as one unit: it draws
 * the items, merges their paths, unions their bounds and resolves key paths through them. The
 * constructor converts each item model to content and takes the first item that owns a transform;
 * once registered as that transform's listener, any change to it invalidates the drawable.
 * Drawing, path building and bounds all apply the optional transform on top of the caller's matrix
 * and walk children from last to first, while key-path lookup walks them first to last. One
 * matrix, one path and two rectangles are reused across calls instead of being allocated per
 * frame.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup implements DrawingContent, PathContent, ContentHost.Listener, KeyPathElement {
    private final String name;
    private final LottieDrawable drawable;
    private final List<Content> contents;
    /**
     * Scratch matrix shared by getPath, draw, computeBounds and getTransformMatrix; each call
     * overwrites it, so a matrix used or returned by one call stays valid only until the next.
     */
    private final Matrix matrix; // == android.graphics.Matrix
    private final Path path; // == android.graphics.Path
    private final RectF layerBounds; // == android.graphics.RectF
    private final RectF contentsBounds; // == android.graphics.RectF
    private final AnimatableTransform transform;
    private final Paint alphaPaint; // == android.graphics.Paint
    /**
     * When true, the group neither draws nor contributes a path; the public constructor fills it
     * from the shape group's hidden flag.
     */
    private final boolean isClip;
    /**
     * Filled lazily by getPathContents and never rebuilt afterwards.
     */
    private List<PathContent> pathContents;

    public ContentGroup(final LottieDrawable lottieDrawable, final Layer layer, final ShapeGroup shapeGroup, final Composition composition) {
        // Items whose model yields no content are dropped, and the transform comes from the first
        // transform-owning item, if there is one.
        this(
                lottieDrawable,
                layer,
                shapeGroup.getName(),
                shapeGroup.isHidden(),
                ContentGroup.createContents(
                        lottieDrawable,
                        composition,
                        layer,
                        shapeGroup.getItems()
                ),
                ContentGroup.findTransformOwner(shapeGroup.getItems())
        );
    }

    ContentGroup(final LottieDrawable drawable, final Layer layer, final String name, final boolean isClip, final List<Content> contents, final TransformOwner transformOwner) {
        this.alphaPaint = new AlphaPaint();
        this.layerBounds = new RectF();
        this.matrix = new Matrix();
        this.path = new Path();
        this.contentsBounds = new RectF();
        this.name = name;
        this.drawable = drawable;
        this.isClip = isClip;
        this.contents = contents;
        // Registering as listener makes every transform change call onValueChanged, which
        // invalidates the drawable.
        if (transformOwner != null) {
            (this.transform = transformOwner.getTransform()).setLayer(layer);
            this.transform.addListener(this);
        } else {
            this.transform = null;
        }
        // The two reverse passes cancel out, so iterator-bearing children are attached in their
        // forward list order; each gets its own list iterator positioned past the last element.
        final ArrayList iteratorContents = new ArrayList();
        for (int i = contents.size() - 1; i >= 0; --i) {
            final Object value = contents.get(i);
            if (value instanceof ContentWithIterator) {
                iteratorContents.add((ContentWithIterator)value);
            }
        }
        for (int j = iteratorContents.size() - 1; j >= 0; --j) {
            ((ContentWithIterator)iteratorContents.get(j)).attachIterator(contents.listIterator(contents.size()));
        }
    }
    
    private static List<Content> createContents(final LottieDrawable lottieDrawable, final Composition composition, final Layer layer, final List<ContentModel> list) {
        final ArrayList<Content> list2 = new ArrayList<Content>(list.size());
        for (int i = 0; i < list.size(); ++i) {
            final Content content = list.get(i).toContent(lottieDrawable, composition, layer);
            if (content != null) {
                list2.add(content);
            }
        }
        return list2;
    }
    
    /**
     * Returns the first matching model, so a later transform-owning item is not picked here; null
     * when there is none.
     */
    static TransformOwner findTransformOwner(final List<ContentModel> list) {
        for (int i = 0; i < list.size(); ++i) {
            final ContentModel contentModel = list.get(i);
            if (contentModel instanceof TransformOwner) {
                return (TransformOwner)contentModel;
            }
        }
        return null;
    }
    
    @Override
    public void onValueChanged() {
        this.drawable.invalidateSelf();
    }
    
    @Override
    public String getName() {
        return this.name;
    }
    
    @Override
    public void applyTo(final List<Content> list, final List<Content> list2) {
        // Example with contents [A, B, C] and incoming [X]: C sees [X] with [A, B] before it, then
        // B sees [X, C] with [A], then A sees [X, C, B] with an empty list.
        final ArrayList<Content> list3 = new ArrayList<Content>(list.size() + this.contents.size());
        list3.addAll(list);
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final Object value = this.contents.get(i);
            ((Content)value).applyTo(list3, this.contents.subList(0, i));
            list3.add((Content)value);
        }
    }
    
    public List<Content> getContents() {
        return this.contents;
    }
    
    /**
     * Keeps children in forward order; because the cache is built on the first call, children
     * added to contents later are not included.
     */
    List<PathContent> getPathContents() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList<PathContent>();
            for (int i = 0; i < this.contents.size(); ++i) {
                final Object value = this.contents.get(i);
                if (value instanceof PathContent) {
                    this.pathContents.add((PathContent)value);
                }
            }
        }
        return this.pathContents;
    }
    
    /**
     * Without a transform this returns the shared scratch matrix reset to identity, which later
     * draw, bounds or path calls overwrite.
     */
    Matrix getTransformMatrix() {
        final AnimatableTransform transform = this.transform;
        if (transform != null) {
            return transform.getMatrix();
        }
        this.matrix.reset();
        return this.matrix;
    }
    
    @Override
    public Path getPath() {
        this.matrix.reset();
        final AnimatableTransform transform = this.transform;
        if (transform != null) {
            this.matrix.set(transform.getMatrix());
        }
        // The same Path object is reused, so each call clears what the previous caller received.
        this.path.reset();
        // A clip group yields an empty path, not null.
        if (this.isClip) {
            return this.path;
        }
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final Object value = this.contents.get(i);
            if (value instanceof PathContent) {
                this.path.addPath(((PathContent)value).getPath(), this.matrix);
            }
        }
        return this.path;
    }
    
    @Override
    public void draw(final Canvas canvas, final Matrix source, final int n) {
        if (this.isClip) {
            return;
        }
        // Children get the caller's matrix with this group's transform pre-concatenated, so the
        // group transform acts on child coordinates before the caller's matrix does.
        this.matrix.set(source);
        int intValue = n;
        if (this.transform != null) {
            this.matrix.preConcat(this.transform.getMatrix());
            final AnimatableIntegerValue opacity = this.transform.getOpacity();
            int intValue3;
            if (opacity == null) {
                intValue3 = 100;
            }
            else {
                intValue3 = opacity.getValue();
            }
            // Scales the incoming alpha by the opacity percentage: for opacity 50 and n 200 this
            // gives 0.5 * 200 / 255 * 255 = 100. A missing opacity counts as 100.
            intValue = (int)(intValue3 / 100.0f * n / 255.0f * 255.0f);
        }
        int n2;
        // An offscreen layer is used only when the drawable allows layer alpha, at least two
        // children draw and the alpha is not 255; otherwise children draw straight onto the
        // canvas.
        if (this.drawable.useLayerAlpha() && this.shouldDrawInLayer() && intValue != 255) {
            n2 = 1;
        } else {
            n2 = 0;
        }
        if (n2 != 0) {
            this.layerBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            // computeBounds recomputes the same source-plus-transform value into the shared
            // matrix, so the children below still receive the right matrix.
            this.computeBounds(this.layerBounds, source, true);
            this.alphaPaint.setAlpha(intValue);
            Utils.drawLayer(canvas, this.layerBounds, this.alphaPaint);
        }
        if (n2 != 0) {
            // Inside the layer the alpha is carried by the layer paint, so children draw fully
            // opaque and the fade applies once to their composite.
            intValue = 255;
        }
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final Object value = this.contents.get(i);
            if (value instanceof DrawingContent) {
                ((DrawingContent)value).draw(canvas, this.matrix, intValue);
            }
        }
        if (n2 != 0) {
            // Paired with the layer opened above and run only when that layer was opened.
            canvas.restore();
        }
    }
    
    // A separate layer is only needed when at least two children draw.
    private boolean shouldDrawInLayer() {
        int n = 0;
        for (int i = 0; i < this.contents.size(); ++i) {
            if (this.contents.get(i) instanceof DrawingContent && ++n >= 2) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void computeBounds(final RectF outBounds, final Matrix source, final boolean b) {
        // outBounds is only grown by union here, never cleared, so callers reset it first, as draw
        // does.
        this.matrix.set(source);
        if (this.transform != null) {
            this.matrix.preConcat(this.transform.getMatrix());
        }
        this.contentsBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final Object value = this.contents.get(i);
            if (value instanceof DrawingContent) {
                ((DrawingContent)value).computeBounds(this.contentsBounds, this.matrix, b);
                outBounds.union(this.contentsBounds);
            }
        }
    }
    
    @Override
    public void resolveKeyPath(final KeyPath keyPath, final int n, final List<KeyPath> list, final KeyPath keyPath2) {
        // A group named __container is transparent: it is entered whatever the key says and does
        // not add its name to the path.
        if (!keyPath.matches(this.getName(), n) && !"__container".equals(this.getName())) {
            return;
        }
        Object addKey = keyPath2;
        if (!"__container".equals(this.getName())) {
            addKey = keyPath2.addKey(this.getName());
            // Only a full match at this depth records a result, resolved to this group.
            if (keyPath.fullyResolvesTo(this.getName(), n)) {
                list.add(((KeyPath)addKey).resolve(this));
            }
        }
        if (keyPath.propagate(this.getName(), n)) {
            // Children are searched at the depth the key path reports after consuming this group's
            // name.
            final int incrementDepth = keyPath.incrementDepth(this.getName(), n);
            for (int i = 0; i < this.contents.size(); ++i) {
                final Object value = this.contents.get(i);
                if (value instanceof KeyPathElement) {
                    ((KeyPathElement)value).resolveKeyPath(keyPath, n + incrementDepth, list, (KeyPath)addKey);
                }
            }
        }
    }
    
    @Override
    public <T> void addValueCallback(final T t, final LottieValueCallback<T> lottieValueCallback) {
        final AnimatableTransform transform = this.transform;
        // Only the transform takes value callbacks; without a transform the callback is dropped.
        if (transform != null) {
            transform.setValueCallback(t, lottieValueCallback);
        }
    }
}
