/*
 * Screen that shows the privacy policy page from the app's assets in a WebView, under an action
 * bar with its own title; the action bar's home button closes the screen.
 */
package com.talvoria.dragontour.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.talvoria.dragontour.R;

import java.util.Objects;

/**
 * 隐私政策
 */

public class PrivacyActivity extends AppCompatActivity {
    @SuppressLint("SetTextI18n")
    private void initData() {
        // Fails fast with a NullPointerException when the theme supplies no action bar, before the
        // calls below touch it.
        Objects.requireNonNull(getSupportActionBar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true); // 使左上角图标可点
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("隐私政策");
        }

        WebView privacy = findViewById(R.id.privacy);
        // Loads the page from the APK's assets folder, so it needs no network; the file must exist
        // under assets with this exact name.
        privacy.loadUrl("file:///android_asset/privacy_policy.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData, which looks up R.id.privacy inside it.
        setContentView(R.layout.activity_privacy);
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(); // 关闭当前 Activity
        }
        // Returns true for every menu item, not only home, so any item counts as handled here.
        return true;
    }
}
