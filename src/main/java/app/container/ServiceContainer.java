/*
 * Holds one instance of each of ten command, task and endpoint services, passed in ready-made
 * through the constructor and kept in final public fields typed by their base types. The nested
 * Builder only carries mutable cursor records, each pairing an IgniteServiceSafe source with a
 * start and an end index. Nothing here creates, validates or orders the services, so callers must
 * supply every one.
 */
package app.container;

import android.content.Context;

import ignite.action.PerformActionEndpoint;
import ignite.action.PerformActionEndpointBase;
import app.applist.ApplicationsTask;
import app.applist.GetApplicationsTask;
import app.auth.AuthCommand;
import app.auth.SessionAuthCommand;
import app.callback.CommandLogger;
import app.callback.ResultCallback;
import o.BaseCommand;
import o.PropertiesCommand;
import app.connect.IgniteServiceSafe;
import app.details.ApplicationDetailsCommand;
import app.details.DefaultDetailsCommand;
import app.install2.IgniteInstaller;
import app.install2.InstallTaskBase;
import ignite.inventory.GetInventoryEndpoint;
import ignite.inventory.InventoryEndpointBase;
import app.task.CancelTask;
import app.task.TaskCommand;
import taskinfo.TaskInfoCommand;
import taskinfo.TaskInfoHandler;

public final class ServiceContainer {
    public final InstallTaskBase deviceSource;
    public final ResultCallback sessionStore;
    public final AuthCommand configSource;
    public final BaseCommand cacheSource;
    public final InventoryEndpointBase networkSource;
    public final ApplicationDetailsCommand analyticsSource;
    public final PerformActionEndpointBase idSource;
    public final TaskInfoCommand timerSource;
    public final TaskCommand logSource;
    public final ApplicationsTask storageSource;

    /**
     * Each concrete argument is stored in the field whose declared type it implements, so argument
     * order does not follow field order: the installer lands in deviceSource and the properties
     * command in cacheSource. No argument is checked for null.
     */
    public ServiceContainer(CommandLogger commandLogger, SessionAuthCommand sessionAuthCommand, TaskInfoHandler taskInfoHandler, GetInventoryEndpoint getInventoryEndpoint, CancelTask cancelTask, GetApplicationsTask getApplicationsTask, DefaultDetailsCommand defaultDetailsCommand, IgniteInstaller appInstaller, PerformActionEndpoint performActionEndpoint, PropertiesCommand propertiesCommand) {
        this.sessionStore = commandLogger;
        this.configSource = sessionAuthCommand;
        this.timerSource = taskInfoHandler;
        this.networkSource = getInventoryEndpoint;
        this.logSource = cancelTask;
        this.storageSource = getApplicationsTask;
        this.analyticsSource = defaultDetailsCommand;
        this.deviceSource = appInstaller;
        this.idSource = performActionEndpoint;
        this.cacheSource = propertiesCommand;
    }

    /**
     * Ten public cursor fields, each set to a fresh empty record at construction. Field names do
     * not line up with their types (pathCursor is a TextLayerCursor, clipCursor a MatteCursor,
     * maskCursor a ClipCursor, imageCursor a MaskCursor, layerCursor an ImageCursor,
     * textLayerCursor a PathCursor), so go by the type when reading or setting one.
     */
    public static final class Builder {
        public ServiceContainer.Builder.ShapeCursor shapeCursor = new ServiceContainer.Builder.ShapeCursor();
        public ServiceContainer.Builder.TextCursor textCursor = new ServiceContainer.Builder.TextCursor();
        public ServiceContainer.Builder.TextLayerCursor pathCursor = new ServiceContainer.Builder.TextLayerCursor();
        public ServiceContainer.Builder.MatteCursor clipCursor = new ServiceContainer.Builder.MatteCursor();
        public ServiceContainer.Builder.ClipCursor maskCursor = new ServiceContainer.Builder.ClipCursor();
        public ServiceContainer.Builder.FrameCursor frameCursor = new ServiceContainer.Builder.FrameCursor();
        public ServiceContainer.Builder.MaskCursor imageCursor = new ServiceContainer.Builder.MaskCursor();
        public ServiceContainer.Builder.GradientCursor gradientCursor = new ServiceContainer.Builder.GradientCursor();
        public ServiceContainer.Builder.ImageCursor layerCursor = new ServiceContainer.Builder.ImageCursor();
        public ServiceContainer.Builder.PathCursor textLayerCursor = new ServiceContainer.Builder.PathCursor();

        /**
         * Plain mutable record: source starts null and both indices start at zero until a caller
         * fills them; the other single-source cursors below have the same shape.
         */
        public static final class ClipCursor {
            public int endIndex;
            public IgniteServiceSafe source;
            public int startIndex;
        }

        public static final class FrameCursor {
            public int endIndex;
            public IgniteServiceSafe source;
            public int startIndex;
        }

        public static final class GradientCursor {
            public int endIndex;
            public IgniteServiceSafe source;
            public int startIndex;
        }

        public static final class ImageCursor {
            public int endIndex;
            public IgniteServiceSafe source;
            public int startIndex;
        }

        public static final class MaskCursor {
            public int endIndex;
            public IgniteServiceSafe source;
            public int startIndex;
        }

        public static final class MatteCursor {
            public int endIndex;
            public IgniteServiceSafe source;
            public int startIndex;
        }

        public static final class PathCursor {
            public int endIndex;
            public IgniteServiceSafe source;
            public int startIndex;
        }

        public static final class ShapeCursor {
            public int endIndex;
            public IgniteServiceSafe source;
            public int startIndex;
        }

        /**
         * The only cursor with extra data: an Android Context, a connection callback and a label,
         * all null until set, and a prefix that is initialized non-null.
         */
        public static final class TextCursor {
            public int endIndex;
            public Context context;
            public AuthCommand.ConnectionCallback config;
            public String label;
            public IgniteServiceSafe source;
            public int startIndex;
            public String prefix = "";
        }

        public static final class TextLayerCursor {
            public int endIndex;
            public IgniteServiceSafe source;
            public int startIndex;
        }
    }
}
