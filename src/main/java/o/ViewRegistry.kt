package o

import android.view.View

// Stores the registry owner in this view's tags
fun View.setRegistry(registry: RegistryOwner) {
    // Stored under a keyed tag, so the view's plain setTag value is left alone.
    setTag(ViewTags.id.registry_owner, registry)
}
