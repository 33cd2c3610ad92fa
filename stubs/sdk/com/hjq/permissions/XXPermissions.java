// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, JitPack only, not served here).
// Checks read the real permission state (ContextCompat, and Environment for all-files access);
// requests go through the activity (PermissionRequest).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static boolean checkMode;
    private static IPermissionInterceptor defaultInterceptor;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public static void setCheckMode(boolean enabled) { checkMode = enabled; }

    public static void setInterceptor(IPermissionInterceptor interceptor) { defaultInterceptor = interceptor; }

    public XXPermissions permission(String... names) { return permission(Arrays.asList(names)); }

    public XXPermissions permission(List<String> names) {
        for (String name : names) {
            if (!permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor hooks = interceptor != null ? interceptor
                : defaultInterceptor != null ? defaultInterceptor : new IPermissionInterceptor() {};
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("The context must be an Activity to request permissions");
        }
        if (permissions.isEmpty()) {
            // Check mode in this stub only rejects an empty list; XXPermissions' check mode also
            // checks the permissions against the manifest.
            if (checkMode) throw new IllegalArgumentException("No permission was asked for");
            return;
        }
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(activity, all)) {
            hooks.grantedPermissionRequest(activity, all, all, true, callback);
            hooks.finishPermissionRequest(activity, all, true, callback);
        } else {
            hooks.launchPermissionRequest(activity, all, callback);
        }
    }

    public static boolean isGranted(Context context, String... names) {
        return isGranted(context, Arrays.asList(names));
    }

    public static boolean isGranted(Context context, List<String> names) {
        for (String name : names) {
            if (!isGranted(context, name)) return false;
        }
        return true;
    }

    static boolean isGranted(Context context, String name) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return Environment.isExternalStorageManager();
            return granted(context, "android.permission.READ_EXTERNAL_STORAGE")
                    && granted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && (Permission.READ_MEDIA_IMAGES.equals(name) || Permission.READ_MEDIA_VIDEO.equals(name))) {
            return granted(context, "android.permission.READ_EXTERNAL_STORAGE");
        }
        return granted(context, name);
    }

    private static boolean granted(Context context, String name) {
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the app's settings page, where the user can grant what was refused. */
    public static void startPermissionActivity(Activity activity, String... names) {
        // names is ignored in this stub, which always opens the app details page; XXPermissions
        // picks a settings page to fit the permissions, such as the all-files access page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (!(context instanceof ContextWrapper)) return null;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
