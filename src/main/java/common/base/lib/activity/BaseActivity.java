/*
 * Base screen that calls initData right after the framework's onCreate and wraps runtime
 * permission requests. checkPermissions skips what is already granted and requests the rest under
 * one request code. onRequestPermissionsResult matches that code and tells onPermissionsResult
 * whether every result was a grant.
 */
package common.base.lib.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen base without a layout of its own: calls {@link #initData()} at creation, and asks for
 * permissions with {@link #checkPermissions(String[])}.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Tags this class's requests, so results for other codes passed to the callback are ignored.
     */
    private static final int PERMISSIONS_REQUEST = 1;

    public abstract void initData();

    /** Called with the user's answer when checkPermissions had to ask. */
    public abstract void onPermissionsResult(boolean allGranted);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any code that a subclass puts after its own super.onCreate call.
        initData();
    }

    public Context getContext() {
        return this;
    }

    /** True when all are granted; otherwise asks for the missing ones and returns false. */
    public boolean checkPermissions(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // The answer arrives later through onRequestPermissionsResult, so callers wait for
        // onPermissionsResult instead of acting on the false.
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSIONS_REQUEST);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST) {
            boolean allGranted = true;
            for (int result : grantResults) {
                // Any denial makes it false; an empty result array leaves it true.
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            onPermissionsResult(allGranted);
        }
    }
}
