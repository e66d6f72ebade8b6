/*
 * Static helpers for Android permissions. Two methods check that one or several permissions are
 * granted through PermissionChecks; the third reads the app's PackageInfo to see whether it
 * declares a permission.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;

class PermissionUtils {
   static boolean isGranted(Context context, String permission) {
      boolean granted;
      // Zero is the value of PackageManager.PERMISSION_GRANTED; any other result counts as not
      // granted.
      if (PermissionChecks.checkPermission(context, permission) == 0) {
         granted = true;
      } else {
         granted = false;
      }

      return granted;
   }

   static boolean areAllGranted(Context context, String... permissions) {
      boolean allGranted;
      // A null context or null array returns true, and an empty array also returns true because
      // the loop ends at once.
      if (context != null && permissions != null) {
         int count = permissions.length;
         int index = 0;

         while(true) {
            if (index >= count) {
               return true;
            }

            // Stops at the first permission that is not granted, so later entries are never
            // checked.
            if (PermissionChecks.checkPermission(context, permissions[index]) != 0) {
               break;
            }

            ++index;
         }

         allGranted = false;
      } else {
         allGranted = true;
      }

      return allGranted;
   }

   static boolean hasRequestedPermission(Context context, String permission) {
      String packageName = context.getPackageName();

      boolean requested;
      try {
         // 4096 asks the package manager for the requested permissions
         PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 4096);
         String[] requestedPermissions = packageInfo.requestedPermissions;
         if (requestedPermissions != null && requestedPermissions.length > 0) {
            int index = 0;

            while(true) {
               requested = false;
               if (index >= requestedPermissions.length) {
                  break;
               }

               // Calls equals on the declared entry, so a null permission argument never matches
               // and the method returns false.
               if (requestedPermissions[index].equals(permission)) {
                  requested = true;
                  break;
               }

               ++index;
            }
         } else {
            requested = false;
         }
      } catch (Exception e) {
         // Any failure reading package info, such as the package not being found, is reported as
         // not requested rather than thrown.
         requested = false;
      }

      return requested;
   }
}
