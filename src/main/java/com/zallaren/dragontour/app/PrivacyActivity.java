/*
 * Shows the bundled privacy policy page in a WebView under an action bar with a title and an up
 * button. Selecting that button finishes the activity and returns to the caller, such as the
 * consent dialog in AppActivity.
 */
package com.zallaren.dragontour.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.talvoria.dragontour.R;

import java.util.Objects;

public class PrivacyActivity extends AppCompatActivity {

    @SuppressLint("SetTextI18n")
    private void initData() {
        // 获取ActionBar对象
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws if the activity's theme provides no action bar, so the theme must
        // supply one.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        // 设置自定义标题
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true); // 启用ActionBar按钮
            actionBar.setDisplayHomeAsUpEnabled(true); // 显示返回按钮
            actionBar.setTitle("隐私政策");
        }

        WebView webView = findViewById(R.id.privacy);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // 处理ActionBar的返回按钮点击事件
        if (item.getItemId() == android.R.id.home) {
            // 处理返回按钮的逻辑，例如结束当前Activity
            finish();
        }
        // Returning true for every item consumes all menu selections, not only the home button.
        return true;
    }

}
