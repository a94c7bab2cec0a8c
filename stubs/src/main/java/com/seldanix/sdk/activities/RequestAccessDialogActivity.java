// Plain stand-in for the SeldaNix push service: the access request screen. It shows the text it was started with,
// asks for the phone state permission and records a refusal.
package com.seldanix.sdk.activities;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.seldanix.sdk.Constants;
import com.seldanix.sdk.internal.store.KeyValueStore;

public class RequestAccessDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(Constants.get("")));
        setContentView(text);
        requestPermissions(new String[] { Manifest.permission.READ_PHONE_STATE }, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        boolean granted = results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
        KeyValueStore.getInstance(this).putInt("access_denied", granted ? 0 : 1);
        finish();
    }
}
