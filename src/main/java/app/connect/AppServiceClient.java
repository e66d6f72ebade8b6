package app.connect;

import android.content.ServiceConnection;
import android.os.Bundle;

import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback;
import com.welsavel.ignite.cl.aidl.client.models.AppDetailsResponse;
import com.welsavel.ignite.cl.aidl.client.models.AppListResponse;
import com.welsavel.ignite.cl.aidl.client.models.AppsPackagesResponse;
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress;
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse;
import com.welsavel.ignite.cl.aidl.client.models.PerformActionResponse;
import com.welsavel.ignite.cl.aidl.client.models.Progress;
import com.welsavel.ignite.cl.aidl.client.models.PropertiesResponse;
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError;

import java.util.List;

/**
 * AppServiceClient defines the protocol for clients that interact with the service.
 * It extends the ServiceConnection interface to manage service connections.
 * It also extends the ConnectionManager interface to manage connections.
 *
 * It provides methods for retrieving the service version, sending requests, installing applications,
 * fetching application details, retrieving application lists, getting application packages,
 * and retrieving and performing actions based on task IDs.
 */
public abstract interface AppServiceClient extends ServiceConnection, ConnectionManager {
    
    /**
     * Returns the status of service connection.
     */
    public abstract boolean isConnected();
    
    /**
     * Returns the version string.
     */
    public abstract java.lang.String version();
    
    /**
     * Send a single action request.
     *
     * @param action The action to send
     * @param bundle Data of the request
     */
    public abstract void sendRequest(java.lang.String action, Bundle bundle);
    
    /**
     * Install applications.
     *
     * @param packages The list of applications to install.
     * @param iResponseCallback The callback that receives application installation status.
     * @param bundle Metadata packed as a bundle
     * @param options Options packed as a bundle
     */
    public abstract void installApplications(List<java.lang.String> packages,
            IResponseCallback<InstallationResponse, InstallationError, InstallationProgress> iResponseCallback,
            Bundle bundle, Bundle options);
    
    /**
     * Get application details of given package name.
     *
     * @param packageName A package name of target id.
     * @param iResponseCallback The callback that receives application details.
     * @param bundle Metadata packed as a bundle
     * @param options Options packed as a bundle
     */
    public abstract void getApplicationDetails(java.lang.String packageName,
            IResponseCallback<AppDetailsResponse, com.welsavel.ignite.cl.aidl.client.models.error.Error, Progress> iResponseCallback,
            Bundle bundle, Bundle options);
    
    /**
     * Get the available applications.
     *
     * @param appListCallback The callback that receives a list of applications.
     * @param bundle Metadata packed as a bundle
     * @param options Options packed as a bundle
     */
    public abstract void getApplications(
            IResponseCallback<AppListResponse, com.welsavel.ignite.cl.aidl.client.models.error.Error, Progress> appListCallback,
            Bundle bundle, Bundle options);
    
    /**
     * Get the inventory of application packages.
     *
     * @param iResponseCallback The callback that receives application packages.
     */
    public abstract void getInventory(
            IResponseCallback<AppsPackagesResponse, com.welsavel.ignite.cl.aidl.client.models.error.Error, Progress> iResponseCallback,
            Bundle bundle, Bundle options);
    
    /**
     * Get information about a task.
     *
     * @param id Task id.
     * @param iResultCallback The callback that receives the task information.
     * @param options Options packed as a bundle
     */
    public abstract void getTaskInfo(java.lang.String id, IResponseCallback iResultCallback, Bundle options);
    
    /**
     * Perform certain action of given task id.
     *
     * @param id Task id for the app to perform.
     * @param action The action to perform on a given app-id.
     * @param bundle Metadata packed as a bundle
     * @param iResponseCallback A callback for receiver to communicate with the sender
     */
    public abstract void performAction(java.lang.String id, java.lang.String action, Bundle bundle,
            IResponseCallback<PerformActionResponse, com.welsavel.ignite.cl.aidl.client.models.error.Error, Progress> iResponseCallback);
    
    /**
     * Query a property by name.
     *
     * @param bundle [Bundle] Data of the request
     * @param iPartnerPropertyCallback Callback of PropertiesResponse
     */
    public abstract void getProperty(java.lang.String name, Bundle bundle, Bundle options,
            IResponseCallback<PropertiesResponse, com.welsavel.ignite.cl.aidl.client.models.error.Error, Progress> iPartnerPropertyCallback);
    
    /**
     * This holds the default-argument form of installApplications. Bit 1 of the mask is never
     * read, so packages are always passed as given.
     */
    public static final class AppServiceDefaults {
        
        // Bits of mask choose default values in place of the given arguments.
        public static void installWithDefaults(AppServiceClient client, List packages, IResponseCallback callback,
                Bundle bundle, int mask) {
            // Bit 2 drops the callback to null, and bit 4 replaces bundle with an empty Bundle.
            // Options are never taken from the caller: bit 8 gives an empty Bundle, otherwise
            // null. For example, mask 6 installs with a null callback, an empty bundle and null
            // options. Mask 0 keeps the callback and bundle but still passes null options.
            client.installApplications(packages, (mask & 2) != 0 ? null : callback,
                    (mask & 4) != 0 ? new Bundle() : bundle, (mask & 8) != 0 ? new Bundle() : null);
        }
    }
}
