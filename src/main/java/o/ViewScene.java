/*
 * Tracks which scene fills a ViewGroup by storing the scene in the container's tag under
 * SceneResources.ViewIds.cancelId. attach replaces the container's children with either an
 * inflated layout or the given content view, runs updateCallback and then records itself as owner.
 * detach runs attachCallback only while this scene is still the recorded owner.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewScene {
    private Context context;
    private ViewGroup container;
    private View contentView;
    /**
     * -1 means no layout. Only positive ids count as set, both in attach and in hasLayoutResId.
     */
    private int layoutResId = -1;
    private Runnable updateCallback;
    private Runnable attachCallback;

    public ViewScene(ViewGroup container, View contentView) {
        this.container = container;
        this.contentView = contentView;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void detach() {
        // Skips the callback once another scene has attached to the same container.
        if (getOwner(container) == this && attachCallback != null) {
            attachCallback.run();
        }
    }

    public void attach() {
        // With neither a layout nor a content view, the existing children stay but the scene still
        // becomes owner.
        if (layoutResId > 0 || contentView != null) {
            getContainer().removeAllViews();
            // A positive layout id takes precedence over contentView.
            if (layoutResId > 0) {
                LayoutInflater.from(context).inflate(layoutResId, container);
            } else {
                container.addView(contentView);
            }
        }
        if (updateCallback != null) {
            updateCallback.run();
        }
        setOwner(container, this);
    }

    // Remembers on the container which scene currently fills it.
    static void setOwner(ViewGroup container, ViewScene owner) {
        container.setTag(SceneResources.ViewIds.cancelId, owner);
    }

    public static ViewScene getOwner(ViewGroup container) {
        // Returns null when no scene has been recorded. Throws ClassCastException if another kind
        // of object holds that tag.
        return (ViewScene) container.getTag(SceneResources.ViewIds.cancelId);
    }

    boolean hasLayoutResId() {
        return layoutResId > 0;
    }
}
