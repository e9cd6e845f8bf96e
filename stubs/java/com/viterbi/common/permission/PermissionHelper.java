// Replacement for the maker's framework (com.viterbi.common, not served): asks for runtime
// permissions, after a dialog that says why, and reports whether all were granted.
package com.viterbi.common.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.viterbi.common.widget.dialog.ConfirmDialog;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionHelper {
    private static final AtomicInteger requestCount = new AtomicInteger();

    public interface PermissionCallback {
        void onResult(boolean isAllGranted);
    }

    public static void requestPermission(Fragment fragment, boolean showTips, boolean requestAll, String title,
                                         String message, boolean showPrompts, Map<String, String> prompts,
                                         PermissionCallback callback, String... permissions) {
        Context context = fragment.requireContext();
        StringBuilder text = new StringBuilder(message);
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                if (showPrompts && prompts.containsKey(permission)) {
                    text.append("\n\n").append(prompts.get(permission).trim());
                }
            }
        }
        if (allGranted) {
            callback.onResult(true);
        } else if (!showTips) {
            launch(fragment, callback, permissions);
        } else {
            new ConfirmDialog(context, title, text.toString(), new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    launch(fragment, callback, permissions);
                }

                @Override
                public void cancel() {
                    callback.onResult(false);
                }
            }).show();
        }
    }

    private static void launch(Fragment fragment, PermissionCallback callback, String[] permissions) {
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = fragment.requireActivity().getActivityResultRegistry().register(
                "permission#" + requestCount.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    // an interrupted request answers with no permissions at all
                    callback.onResult(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0] = request;
        request.launch(permissions);
    }
}
