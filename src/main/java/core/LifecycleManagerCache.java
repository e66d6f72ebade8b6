/*
 * Caches one ImageRequestManager per Lifecycle, building it through the factory on first request
 * and removing it when that lifecycle reports destroy. Each new manager gets a FragmentRetriever,
 * which answers descendant queries by walking a FragmentRegistry's fragments recursively and
 * collecting the manager cached for each fragment's lifecycle. Lookups assert the main thread, so
 * reads of the map happen there.
 */
package core;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleLifecycle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LifecycleManagerCache {
    /**
     * Keyed by lifecycle; an entry lives until that lifecycle's destroy listener removes it.
     */
    final Map<Lifecycle, ImageRequestManager> requestManagers = new HashMap();
    private final ImageManagerRetriever.Factory factory;

    final class FragmentRetriever implements ManagerTreeNode {
        private final FragmentRegistry fragmentManager;

        FragmentRetriever(FragmentRegistry fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @Override
        public Set<ImageRequestManager> getDescendants() {
            // A new set per call, so a manager reached twice appears once.
            Set<ImageRequestManager> hashSet = new HashSet();
            addRequestManagers(this.fragmentManager, hashSet);
            return hashSet;
        }

        // Walks the fragment tree and collects the managers bound to each fragment's lifecycle.
        private void addRequestManagers(FragmentRegistry registry, Set<ImageRequestManager> set) {
            List<Fragment> fragments = registry.getFragments();
            int size = fragments.size();
            for (int i = 0; i < size; i++) {
                Fragment fragment = fragments.get(i);
                // Depth first: child fragments are visited before the fragment itself, and
                // fragments with no cached manager add nothing.
                addRequestManagers(fragment.getChildFragmentManager(), set);
                ImageRequestManager requestManager = LifecycleManagerCache.this.getRequestManager(fragment.getLifecycle());
                if (requestManager != null) {
                    set.add(requestManager);
                }
            }
        }
    }

    LifecycleManagerCache(ImageManagerRetriever.Factory factory) {
        this.factory = factory;
    }

    ImageRequestManager getRequestManager(Lifecycle lifecycle) {
        MainThreadChecks.assertMainThread();
        return this.requestManagers.get(lifecycle);
    }

    ImageRequestManager getOrCreate(Context context, com.bumptech.glide.Glide glide, final Lifecycle lifecycle, FragmentRegistry fragmentManager, boolean startNow) {
        ImageRequestManager requestManager;
        MainThreadChecks.assertMainThread();
        ImageRequestManager candidate = getRequestManager(lifecycle);
        // Only a missing entry builds a manager; an existing one is returned as is and startNow is
        // ignored.
        if (candidate == null) {
            LifecycleLifecycle lifecycleLifecycle = new LifecycleLifecycle(lifecycle);
            candidate = this.factory.build(glide, lifecycleLifecycle, new FragmentRetriever(fragmentManager), context);
            // Stored before the destroy listener is attached, so the listener has an entry to
            // remove.
            this.requestManagers.put(lifecycle, candidate);
            // Drops the cached manager once its lifecycle is destroyed.
            lifecycleLifecycle.addListener(new LifecycleEventListener() {
                @Override
                public void onDestroy() {
                    LifecycleManagerCache.this.requestManagers.remove(lifecycle);
                }

                @Override
                public void onStop() {
                }

                @Override
                public void onStart() {
                }
            });
            // Only a newly built manager is started here.
            if (startNow) {
                candidate.onStart();
                requestManager = candidate;
            } else {
                requestManager = candidate;
            }
        } else {
            requestManager = candidate;
        }
        return requestManager;
    }
}
