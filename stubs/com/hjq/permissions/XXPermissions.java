/*
 * Stand-in for XXPermissions, which no registry here serves: asks Android's own runtime-permission
 * API through a headless fragment, with just the members the app calls.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // Every name is checked with checkSelfPermission here, whereas XXPermissions checks
            // special permissions, such as all-files access or drawing over other apps, through
            // their own system calls.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only groups given as String arrays are taken here, whereas XXPermissions also accepts single
     * names as String varargs and a List of names.
     */
    public XXPermissions permission(String[]... permissionGroups) {
        for (String[] group : permissionGroups) {
            permissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    /**
     * Answers at once when everything is already granted, else asks the system first.
     */
    public void request(OnPermissionCallback callback) {
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment(permissions.toArray(new String[0]), callback);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    /**
     * Asks for the permissions once it is attached, reports and removes itself.
     */
    public static final class RequestFragment extends Fragment {

        private final String[] permissions;
        private final OnPermissionCallback callback;
        private final ActivityResultLauncher<String[]> launcher;
        private boolean asked;

        public RequestFragment() {
            this(new String[0], null);
        }

        RequestFragment(String[] permissions, OnPermissionCallback callback) {
            this.permissions = permissions;
            this.callback = callback;
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::report);
        }

        @Override
        public void onResume() {
            super.onResume();
            if (callback != null && !asked) {
                asked = true;
                launcher.launch(permissions);
            }
        }

        private void report(Map<String, Boolean> result) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                (Boolean.TRUE.equals(result.get(permission)) ? granted : denied).add(permission);
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                boolean doNotAskAgain = false;
                for (String permission : denied) {
                    doNotAskAgain |= !shouldShowRequestPermissionRationale(permission);
                }
                callback.onDenied(denied, doNotAskAgain);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
