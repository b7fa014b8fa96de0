/*
 * Shows a URL in a WebView placed inside a full-screen dialog over the Activity that SDKConfig
 * last saw resumed. With a plain WebViewClient, links open inside the same view. onDismiss runs
 * when the dialog closes, and cancelable decides whether Back closes it.
 */
package com.obtalor.sdk.login.ui.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obtalor.sdk.base.SDKConfig;

/**
 * 在当前Activity上以全屏对话框打开网页
 */
public class WebViewAPI {
    public static void openUrlWithDialog(String url, DialogInterface.OnDismissListener onDismiss, boolean cancelable) {
        // SDKConfig.doModuleInit must have run, since getActivity is null before that.
        Activity activity = SDKConfig.getActivity();
        WebView webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(webView);
        dialog.setOnDismissListener(onDismiss);
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
