/*
 * Shows the packaged user agreement page in a WebView, under an action bar titled 用户协议 with an up
 * arrow that closes the screen. The layout must contain a WebView with the id protocol.
 */
package com.zallaren.dragontour.app;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.talvoria.dragontour.R;

import java.util.Objects;

/**
 * 用户协议, shown the way PrivacyActivity shows the privacy policy.
 */
public class ProtocolActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);

        // Throws NullPointerException when the theme provides no action bar.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setHomeButtonEnabled(true); // 启用ActionBar按钮
        actionBar.setDisplayHomeAsUpEnabled(true); // 显示返回按钮
        actionBar.setTitle("用户协议");

        WebView webView = findViewById(R.id.protocol);
        // The page is read from the APK's assets folder, so user_agreement.html must be packaged
        // there. PolicyScreensTest opens that asset to make sure it exists.
        webView.loadUrl("file:///android_asset/user_agreement.html");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow reports android.R.id.home. Finishing returns to whichever activity started
        // this one, for example the launcher with its consent dialog still open.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item is consumed, as in PrivacyActivity.
        return true;
    }

}
