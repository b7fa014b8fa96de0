/*
 * Launch screen that makes the window fullscreen and then either opens the game at once or
 * initialises the SDK modules and plays the welcome logo. If SDKConfig already holds an activity,
 * initialisation is skipped. Otherwise, in the review environment the logo is shown straight away,
 * and outside it the logo is shown once a permission request reports back. Both PermissionUtils
 * and onRequestPermissionsResult lead into showLogoActivity. gotoGame forwards the launch extras
 * to the game screen and finishes the splash. mActivity is assigned first in onCreate, and every
 * later method reads it.
 */
package com.obtalor.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.config.GameBaseConfig;
import com.obtalor.sdk.base.utils.PermissionUtils;
import com.obtalor.sdk.base.utils.Utils;
import com.obtalor.sdk.splashlogo.LogoConfig;
import com.obtalor.sdk.splashlogo.LogoManager;

/**
 * 终端接入需要实现单独的SplashActivity用于
 * 权限申请和显示欢迎动画
 *
 */

public class SplashActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    //当前Activity
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        //下面两行控制全屏显示
        mActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //刘海屏适配9.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Short-edges mode lets the fullscreen content extend into the display cutout on
            // Android 9 and later.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
            // Stable plus fullscreen layout flags let the content lay out under the status bar
            // area.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        //如果Activity已经初始化，直接进入游戏
        if (SDKConfig.getActivity() != null) {
            // A non-null activity means the SDK is already initialised, so init, permissions and
            // the logo are all skipped; the return keeps doModuleInit from running again.
            gotoGame();
            return;
        }
        //调用接口，实现SDK初始化
        SDKConfig.doModuleInit(this);

        //判断是否是审核环境
        String app_id = "" + GameBaseConfig.getInstance().getAppId();
        String channel_id = GameBaseConfig.getInstance().getChannelId();
        // The review check depends on both ids; the app id is turned into a String by
        // concatenating it with an empty string.
        boolean bNationalReview = Utils.isNationalReview(app_id, channel_id);
        if(bNationalReview){
            //审核环境下不在此处申请权限，直接显示欢迎动画
            showLogoActivity();
        }else{
            // 进行权限申请(方式一)
            PermissionUtils.requestMultiPermissions(mActivity, new PermissionUtils.PermissionGrant() {
                @Override
                public void onPermissionGranted(int requestCode) {
                    GLog.i("onPermissionGranted requestCode=" + requestCode);
                    showLogoActivity();
                }
            });
        }
    }

    //用于显示SplashActivity配置的欢迎动画
    private void showLogoActivity() {
        //加载对应的配置文件，然后，加载欢迎动画资源，然后，显示欢迎动画的第一个动画
        LogoConfig.getInstance().loadConfigFile("joy_logo.chg", mActivity);
        // The logo map is rebuilt from the config loaded on the line above, so that load must come
        // first.
        LogoManager.initLogos();
        // If there is no begin_logo entry, nothing is shown and this method does not call
        // gotoGame.
        if (LogoManager.getInstance().getLogoMap().containsKey("begin_logo")) {
            try {
                LogoManager.getInstance().getLogoMap().get("begin_logo").showLogo(mActivity);
            } catch (Throwable e) {
                // A failure while showing the logo is printed and the game is opened without it.
                e.printStackTrace();
                gotoGame();
            }
        }
    }

    /**
     * 跳转到游戏界面并结束当前闪屏（SDK已初始化时，或欢迎动画显示完后）
     */
    public void gotoGame() {
        Intent intent = new Intent();
        intent.setAction("joym.intent.action.SPLASH");
        // The target is found by the custom action, and setPackage keeps resolution inside this
        // app.
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        Bundle bundle = mActivity.getIntent().getExtras();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setPackage(mActivity.getPackageName());
        mActivity.startActivity(intent);
        // Finishing drops the splash from the back stack, so Back does not return to it.
        mActivity.finish();
    }

    //权限申请回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        GLog.i("onRequestPermissionsResult arg0=" + requestCode + ",arg1=" + permissions.toString());
        // The grant results are not read, so the logo is shown whether or not the permissions were
        // granted.
        showLogoActivity();
    }
}
