/*
 * Requests storage or media-read permission together with the permissions of enabled options, then
 * reports which options are usable. requestPermissions builds the list to ask for and may answer
 * at once. Otherwise requestMissing installs a one-shot callback and starts the system request,
 * and handleRequestResult delivers the outcome to that callback. The host must pass its permission
 * results to handleRequestResult for a pending request to finish.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaPermissionHelper {
    /**
     * Only one request can be pending. A second requestMissing before the first result replaces
     * the earlier callback.
     */
    private ResultCallback callback;
    private static final String[] MEDIA_PERMISSIONS = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    private static final int REQUEST_CODE = 9842;

    public interface PermissionCallback {
        void onDenied();

        void onGranted(List<PermissionOption> list);
    }

    public interface ResultCallback {
        void onResult(Map<String, Boolean> map);
    }

    /**
     * Results with any other request code return false. Matching codes return true even when no
     * callback is waiting.
     */
    public boolean handleRequestResult(int i, String[] strArr, int[] iArr) {
        if (i != REQUEST_CODE) {
            return false;
        }
        HashMap hashMap = new HashMap();
        int length = strArr.length;
        // Only the first strArr.length grant entries are read, so iArr must be at least that long.
        for (int i2 = 0; i2 < length; i2++) {
            int i3 = iArr[i2];
            // 0 and -1 are Android's granted and denied constants. Any other value leaves the
            // permission out of the map.
            if (i3 == 0) {
                hashMap.put(strArr[i2], true);
            } else if (i3 == -1) {
                hashMap.put(strArr[i2], false);
            }
        }
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(hashMap);
            return true;
        }
        return true;
    }

    public void requestPermissions(final Fragment fragment, final List<PermissionOption> list, final PermissionCallback permissionCallback) {
        final Context context = fragment.getContext();
        final ArrayList arrayList = new ArrayList();
        arrayList.addAll(missingPermissions(context));
        // Every enabled option's permission is added, even one already granted. For example, on
        // API 33 without media grants and with one enabled option needing P, the list is
        // [READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, P].
        arrayList.addAll(namesOf(list));
        if (hasStoragePermission(context) && arrayList.isEmpty()) {
            permissionCallback.onGranted(filterRationaleKeys(context, list));
        } else if (!hasStoragePermission(context) && arrayList.isEmpty()) {
            permissionCallback.onDenied();
        } else {
            requestMissing(fragment, arrayList, new ResultCallback() {
                @Override
                public void onResult(Map<String, Boolean> map) {
                    // The map is ignored here. Grant state is checked again, and only the storage
                    // permission decides between onGranted and onDenied.
                    List filterRationaleKeys = MediaPermissionHelper.this.filterRationaleKeys(context, list);
                    if (MediaPermissionHelper.this.hasStoragePermission(context)) {
                        permissionCallback.onGranted(filterRationaleKeys);
                    } else {
                        permissionCallback.onDenied();
                    }
                }
            });
        }
    }

    public void requestMissing(Fragment fragment, List<String> list, final ResultCallback resultCallback) {
        // The wrapper clears the stored callback after its first result, so a stale callback
        // cannot fire twice.
        setCallback(new ResultCallback() {
            @Override
            public void onResult(Map<String, Boolean> map) {
                resultCallback.onResult(map);
                MediaPermissionHelper.this.setCallback(null);
            }
        });
        fragment.requestPermissions(list.toArray(new String[list.size()]), REQUEST_CODE);
    }

    // Keeps enabled options that need no permission or whose permission is already granted.
    private List<PermissionOption> filterRationaleKeys(Context context, List<PermissionOption> list) {
        ArrayList arrayList = new ArrayList();
        for (PermissionOption permissionOption : list) {
            if (permissionOption.isEnabled()) {
                if (TextUtils.isEmpty(permissionOption.getPermission())) {
                    arrayList.add(permissionOption);
                } else if (PermissionChecks.isGranted(context, permissionOption.getPermission())) {
                    arrayList.add(permissionOption);
                }
            }
        }
        return arrayList;
    }

    /**
     * Skips options that are disabled or have an empty permission. Duplicate permissions are kept
     * as they are.
     */
    private List<String> namesOf(List<PermissionOption> list) {
        ArrayList arrayList = new ArrayList();
        for (PermissionOption permissionOption : list) {
            if (!TextUtils.isEmpty(permissionOption.getPermission()) && permissionOption.isEnabled()) {
                arrayList.add(permissionOption.getPermission());
            }
        }
        return arrayList;
    }

    private List<String> missingPermissions(Context context) {
        ArrayList arrayList = new ArrayList();
        // The list is empty when storage access is already granted. Otherwise API 33 and above
        // asks for both media permissions and older versions ask for READ_EXTERNAL_STORAGE.
        if (!hasStoragePermission(context)) {
            if (Build.VERSION.SDK_INT >= 33) {
                Collections.addAll(arrayList, MEDIA_PERMISSIONS);
            } else {
                arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
            }
        }
        return arrayList;
    }

    private boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above, both media permissions must be granted.
            return PermissionChecks.allGranted(context, MEDIA_PERMISSIONS);
        }
        return PermissionChecks.isGranted(context, "android.permission.READ_EXTERNAL_STORAGE");
    }

    private void setCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }
}
