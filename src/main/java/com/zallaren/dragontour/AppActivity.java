/*
 * Hosts the Cocos game as the main activity, keeps the screen bright while it is in the
 * foreground, and starts one of two login SDK paths chosen by the static isTaptap flag. When
 * isTaptap is set, onCreate first runs isFirstStart, which shows a non-cancelable privacy consent
 * dialog until the user agrees once, then calls initSDK. Otherwise KbActivity.ins.onCreate runs at
 * once with no dialog. The wake lock is acquired in onCreate and onResume and released in onPause,
 * and released again in onDestroy only when this activity is the task root. The static ins lets
 * other classes reach the running activity after onCreate.
 */
package com.zallaren.dragontour;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zallaren.dragontour.app.AppLogger;
import com.zallaren.dragontour.app.PrivacyActivity;
import com.zallaren.dragontour.app.ProtocolActivity;
import com.zallaren.dragontour.kb.KbActivity;
import com.zallaren.dragontour.tap.TapActivity;
import com.talvoria.dragontour.R;
import com.cocos.lib.CocosActivity;

public class AppActivity extends CocosActivity {

    /**
     * Set in onCreate right after super.onCreate, so it is null before the first creation and
     * points at the newest instance afterwards.
     */
    public static AppActivity ins;
    /**
     * Defaults to false, which sends onCreate, initSDK and the script listeners in SdkApplication
     * down the KbActivity path.
     */
    public static boolean isTaptap = false;

    /**
     * Created in onCreate, and every other lifecycle method that touches it runs after that, so it
     * is non-null there.
     */
    PowerManager.WakeLock m_wakeLock;

    /**
     * onCreate reaches this only through isFirstStart, after consent is given or was already
     * stored.
     */
    private void initSDK(){
        if (isTaptap){
            TapActivity.ins.onCreate(this);
        }else {
            KbActivity.ins.onCreate(this);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

    }

    /**
     * A missing FIRST_START key reads as true, so a fresh install or cleared app data shows the
     * dialog again; only the agree button writes false.
     */
    public void isFirstStart() {
        // 首先判断用户是否第一次启动应用
        SharedPreferences sharedPreferences = getSharedPreferences("NB_FIRST_START", MODE_PRIVATE);
        boolean isFirstStart = sharedPreferences.getBoolean("FIRST_START", true); // 默认为 true
        if (isFirstStart) {
            // 首次启动，显示自定义弹窗
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show, null);
            builder.setView(view);
            builder.setCancelable(false);  // 用户必须做出选择
            builder.create();
            AlertDialog dialog = builder.show();

            // 去掉窗口默认背景
            Window window = dialog.getWindow();
            View dialogView = window.getDecorView();
            // Clearing the decor view background leaves only the inflated layout's own background
            // drawn.
            dialogView.setBackground(null);

            TextView butOk = view.findViewById(R.id.but_ok);
            TextView butReturn = view.findViewById(R.id.but_return);
            TextView yongHu = view.findViewById(R.id.YongHu);

            // setFlags replaces all paint flags with the underline flag, which is why
            // anti-aliasing is switched back on in the next line.
            yongHu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            yongHu.getPaint().setAntiAlias(true);//抗锯齿
            TextView yinSi = view.findViewById(R.id.YinSi);

            yinSi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            yinSi.getPaint().setAntiAlias(true);//抗锯齿

            butOk.setOnClickListener(v -> {
                // 用户同意后更新标志
                sharedPreferences.edit().putBoolean("FIRST_START", false).apply();
                dialog.dismiss();
                AppLogger.debug("用户同意隐私协议！");
                // 初始化 SDK
                initSDK();
            });

            butReturn.setOnClickListener(v -> {
                AppLogger.debug("用户取消隐私协议！");
                dialog.dismiss();
                // Closing the activity here skips initSDK entirely; the flag stays true, so the
                // dialog returns on the next launch.
                finish();
            });

            // The dialog stays open while ProtocolActivity is shown, so the user comes back to the
            // same choice.
            yongHu.setOnClickListener(v -> {
                AppLogger.debug("用户跳转协议！");
                Intent intent = new Intent(this, ProtocolActivity.class);
                startActivity(intent);
            });

            yinSi.setOnClickListener(v -> {
                AppLogger.debug("用户跳转隐私！");
                Intent intent = new Intent(this, PrivacyActivity.class);
                startActivity(intent);
            });
        } else {
            // 不是首次启动，直接进入应用
            sharedPreferences.edit().putBoolean("FIRST_START", false).apply();
            // 初始化 SDK
            initSDK();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ins = this;

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A screen-bright lock keeps the display on at full brightness while it is held; the class
        // name serves as its tag.
        m_wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, getClass().getName());
        // Not counted, so the one release in onPause frees the lock taken in onCreate and onResume.
        m_wakeLock.setReferenceCounted(false);
        m_wakeLock.acquire();

        // Only the isTaptap path asks for consent before initializing.
        if (isTaptap){
            isFirstStart();
        }else {
            KbActivity.ins.onCreate(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // In the normal lifecycle onPause has already released the lock before onDestroy; this
        // extra release runs only when the activity is the task root.
        if(this.isTaskRoot()) {
            m_wakeLock.release();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the acquire in onResume, so the screen may turn off while the game is in the
        // background.
        m_wakeLock.release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        m_wakeLock.acquire();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
