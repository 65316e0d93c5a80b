// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which is not served. The outcome is
// what the activity reports: granted when checkSelfPermission grants every permission asked,
// and whether a rationale should be shown as the activity says. No system dialog is raised.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.fromCallable(() -> {
            boolean granted = true;
            boolean rationale = false;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(activity, permission)
                        == PackageManager.PERMISSION_GRANTED;
                rationale |= activity.shouldShowRequestPermissionRationale(permission);
            }
            return new Permission(String.join(", ", permissions), granted, rationale);
        });
    }
}
