/*
 * Turns media files into list items for an adapter and builds a separate action item whose click
 * is forwarded to the listener. Files whose MIME type starts with "image" become thumbnail items,
 * and all other files become rows showing the app that would open them. Each item holds a layout
 * type, a random id and a selection flag, and bindView fills a view from them. Selection changes
 * go back through listener.onItemSelected, whose boolean result is returned to SelectableRow. A
 * file row looks up its app once, when it is built, and a thumbnail item keeps its loaded image
 * for later binds.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class ItemFactory {

    private static final int ACTION_TYPE = ItemResources.layout.action_item;
    private static final int ACTION_ICON = ItemResources.drawable.ic_action;

    /**
     * Keeps input order and sizes the list up front; for example "image/png" gives a FolderItem,
     * while "application/pdf" or a null MIME type gives a FileItem.
     */
    static List<Item> createItems(List<MediaFile> files, ItemAdapter.Listener listener, Context context) {
        final List<Item> items = new ArrayList<>(files.size());
        for (MediaFile file : files) {
            if (file.getMimeType() != null && file.getMimeType().startsWith("image")) {
                items.add(new FolderItem(listener, file));
            } else {
                items.add(new FileItem(listener, file, context));
            }
        }
        return items;
    }

    static ActionItem createAction(ItemAdapter.Listener listener) {
        // The listener is wrapped in a View.OnClickListener so that bindView can attach it to the
        // action container.
        return new ActionItem(ACTION_TYPE, ACTION_ICON, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onActionClicked();
            }
        });
    }

    /**
     * The layout resource passed as type also serves as the item's view type, so items that share
     * a layout share a type.
     */
    abstract static class Item {

        private final int type;
        private final long itemId;
        private final MediaFile file;

        /**
         * Starts false and is only stored here; bindView copies it into the row each time.
         */
        private boolean selected;

        Item(int type, MediaFile file) {
            this.type = type;
            this.file = file;
            // The int from the UUID's hashCode is widened to long, so ids are random for each
            // instance and change whenever items are rebuilt from the same files.
            this.itemId = UUID.randomUUID().hashCode();
            this.selected = false;
        }

        int getType() {
            return type;
        }

        long getItemId() {
            return itemId;
        }

        MediaFile getFile() {
            return file;
        }

        void setSelected(boolean selected) {
            this.selected = selected;
        }

        boolean isSelected() {
            return selected;
        }

        /**
         * Called for each bind of a view that may be reused, so implementations set every widget
         * state they depend on.
         */
        abstract void bindView(View view);
    }

    static class ActionItem extends Item {

        private final View.OnClickListener listener;
        private final int iconRes;

        /**
         * Reachable only through createAction; the null file means getFile returns null for action
         * items.
         */
        private ActionItem(int type, int iconRes, View.OnClickListener listener) {
            super(type, null);
            this.iconRes = iconRes;
            this.listener = listener;
        }

        @Override
        public void bindView(View view) {
            ImageView addButton = view.findViewById(ItemResources.id.action_image);
            addButton.setImageResource(iconRes);
            View addContainer = view.findViewById(ItemResources.id.action_button);
            addContainer.setOnClickListener(listener);
        }
    }

    static class FileItem extends Item {

        private final MediaFile scope;
        private final ResolveInfo resolveInfo;
        private final ItemAdapter.Listener listener;

        /**
         * resolveActivity runs here, so each FileItem queries PackageManager once at construction
         * and never again on bind.
         */
        FileItem(ItemAdapter.Listener listener, MediaFile scope, Context context) {
            super(ItemResources.layout.file_item, scope);
            this.scope = scope;
            this.resolveInfo = resolveActivity(scope.getName(), context);
            this.listener = listener;
        }

        @Override
        void bindView(View view) {
            final Context context = view.getContext();
            ImageView appIcon = view.findViewById(ItemResources.id.file_app_icon);
            TextView fileName = view.findViewById(ItemResources.id.file_name);
            TextView appName = view.findViewById(ItemResources.id.file_app_name);
            SelectableRow selectableRow = view.findViewById(ItemResources.id.file_selectable);

            // Both accessibility strings are formatted with the file name.
            String contentDescription = context.getString(ItemResources.string.file_description, scope.getName());
            String selectionDescription = context.getString(ItemResources.string.file_selection_description, scope.getName());
            selectableRow.setContentDescriptionStrings(selectionDescription, contentDescription);

            fileName.setText(scope.getName());
            // When no app was found, the row shows a fallback label and the platform's default app
            // icon.
            if (resolveInfo != null) {
                final PackageManager packageManager = context.getPackageManager();
                appName.setText(resolveInfo.loadLabel(packageManager));
                appIcon.setImageDrawable(resolveInfo.loadIcon(packageManager));
            } else {
                appName.setText(ItemResources.string.no_app_name);
                appIcon.setImageResource(android.R.drawable.sym_def_app_icon);
            }
            // Restores the stored selection, because a reused view may still show the previous
            // item's state.
            selectableRow.setSelected(isSelected());
            selectableRow.setSelectionListener(new SelectableRow.SelectionListener() {
                @Override
                public boolean onSelectionChanged(boolean selected) {
                    // The new selected value is ignored; the listener receives this item and
                    // decides what SelectableRow gets back.
                    return listener.onItemSelected(FileItem.this);
                }
            });
        }

        /**
         * Looks the file up by name in the "tmp" store and returns null if it is absent. Otherwise
         * it asks for activities that can ACTION_VIEW its URI, limited to those matching default
         * intents, and returns the first one or null when there are none.
         */
        private ResolveInfo resolveActivity(String path, Context context) {
            final PackageManager packageManager = context.getPackageManager();
            final MediaFile fileScope = FileStore.from(context).getFile("tmp", path);
            if (fileScope == null) {
                return null;
            }
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(fileScope.getUri());
            final List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null && resolveInfo.size() > 0) {
                return resolveInfo.get(0);
            }
            return null;
        }
    }

    static class FolderItem extends Item {

        private final ItemAdapter.Listener listener;
        private final MediaFile scope;
        // Result of the last image load, reused on later binds.
        private ThumbnailView.LoadedImage info;

        FolderItem(ItemAdapter.Listener listener, MediaFile scope) {
            super(ItemResources.layout.image_item, scope);
            this.listener = listener;
            this.scope = scope;
        }

        @Override
        public void bindView(final View view) {
            final Context context = view.getContext();

            ThumbnailView icon = view.findViewById(ItemResources.id.image_thumbnail);
            SelectableRow selectableRow = view.findViewById(ItemResources.id.image_selectable);

            String contentDescription = context.getString(ItemResources.string.image_description, scope.getName());
            String selectionDescription = context.getString(ItemResources.string.image_selection_description, scope.getName());
            selectableRow.setContentDescriptionStrings(selectionDescription, contentDescription);

            // After the first load completes, later binds show the cached result instead of
            // loading the image again.
            if (info != null) {
                icon.showImage(ImageLoader.get(), scope.getOriginalUri(), info);
            } else {
                icon.loadImage(ImageLoader.get(), scope.getOriginalUri(), scope.getWidth(), scope.getHeight(), new ThumbnailView.LoadCallback() {
                    @Override
                    public void onLoaded(ThumbnailView.LoadedImage loadedInfo) {
                        // Stored from the callback, so binds before the load finishes still take
                        // the loading branch.
                        info = loadedInfo;
                    }
                });
            }

            // Selection is reapplied on every bind for the same reason as in FileItem.
            selectableRow.setSelected(isSelected());
            selectableRow.setSelectionListener(new SelectableRow.SelectionListener() {
                @Override
                public boolean onSelectionChanged(boolean selected) {
                    return listener.onItemSelected(FolderItem.this);
                }
            });
        }
    }
}
