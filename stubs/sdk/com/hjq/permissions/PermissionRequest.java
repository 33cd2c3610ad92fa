// Stand-in for XXPermissions' request step (JitPack only, not served here). It asks through the
// activity's result registry: first the runtime permissions, then, when all-files access is asked
// for, the system settings page for it; then it reports the real state through the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class PermissionRequest {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Activity activity;
    private final List<String> all;
    private final IPermissionInterceptor interceptor;
    private final OnPermissionCallback callback;

    private PermissionRequest(Activity activity, List<String> all, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        this.activity = activity;
        this.all = new ArrayList<>(all);
        this.interceptor = interceptor;
        this.callback = callback;
    }

    static void launch(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
                       OnPermissionCallback callback) {
        new PermissionRequest(activity, permissions, interceptor, callback).start();
    }

    private void start() {
        List<String> runtime = new ArrayList<>();
        for (String name : all) {
            if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(name) && !XXPermissions.isGranted(activity, name)) {
                runtime.add(name);
            }
        }
        // An activity that is not a ComponentActivity is never asked in this stub, and its current
        // state is simply reported, whereas XXPermissions can request from any Activity.
        if (runtime.isEmpty() || !(activity instanceof ComponentActivity)) {
            requestSpecialOrFinish();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    requestSpecialOrFinish();
                });
        launcher[0].launch(runtime.toArray(new String[0]));
    }

    private void requestSpecialOrFinish() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && activity instanceof ComponentActivity
                && all.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && !XXPermissions.isGranted(activity, Permission.MANAGE_EXTERNAL_STORAGE)) {
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "XXPermissions#" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        finish();
                    });
            launcher[0].launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            finish();
        }
    }

    private void finish() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String name : all) {
            if (XXPermissions.isGranted(activity, name)) {
                granted.add(name);
            } else {
                denied.add(name);
                if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(name)
                        && !activity.shouldShowRequestPermissionRationale(name)) {
                    doNotAskAgain = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
        }
        interceptor.finishPermissionRequest(activity, all, false, callback);
    }
}
