/*
 * Gates startup on one-time consent. onCreate reads isFirstStart from the private "base"
 * preferences and either calls initSdk at once or shows a non-cancelable dialog wrapping a WebView
 * with the policy text. Agreeing stores false under that key and calls initSdk, so later launches
 * skip the dialog; refusing kills the process.
 */
package com.valvitro.cardgame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.unity3d.player.UnityPlayerActivity;

public class UnityToAndroidActivity extends UnityPlayerActivity {
    /**
     * Picks the dialog content: true renders the inline htmStr markup, false loads privacyUrl with
     * the retrying client below.
     */
    boolean useLocalHtml = false;
    String privacyUrl = "https://zhuanlan.zhihu.com/p/691912500";
    final String htmStr =
            "感谢您对我们的游戏的支持，我们非常重视你的个人信息和隐私保护，在体验我们的游戏前请仔细阅读完整版<a href=\"https://zhuanlan.zhihu.com/p/691912500\">《隐私政策》</a>和<a href=\"https://zhuanlan.zhihu.com/p/669666948\">《用户协议》</a>。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //读取用户是否已同意的标识
        SharedPreferences base = getSharedPreferences("base", Context.MODE_PRIVATE);
        // An absent key defaults to true, so a fresh install, with nothing written yet, shows the
        // dialog.
        boolean isFirstStart = base.getBoolean("isFirstStart", true);
        if (isFirstStart) {
            ShowPrivacyDialog();
        } else {
            initSdk();  //非第一次，则直接初始化
        }
    }

    public void ShowPrivacyDialog() {
        WebView webView = new WebView(this);
        if (useLocalHtml) {
            webView.loadDataWithBaseURL(null,htmStr, "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(privacyUrl);
            webView.setWebViewClient(new WebViewClient() {
                // Each dialog gets its own client, so the single retry is counted per dialog.
                boolean reloaded = false;

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the URL here and returning true keeps link clicks inside this
                    // WebView.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Only a failed page (not one of its resources) is reloaded, and only once, so a
                    // page that keeps failing (offline) doesn't reload forever.
                    if (request.isForMainFrame() && !reloaded) {
                        reloaded = true;
                        view.reload();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
        }

        final SharedPreferences base = getSharedPreferences("base", Context.MODE_PRIVATE);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("《法术时刻》隐私政策与用户协议");
        builder.setView(webView);
        // Back presses and outside taps can't dismiss it, so one of the two buttons must be
        // chosen.
        builder.setCancelable(false);
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Ends this app's own process, so initSdk is never reached without consent.
                Process.killProcess(Process.myPid());
            }
        });
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //同意后，设置不是第一次，进入主页面
                SharedPreferences.Editor editor = base.edit();
                editor.putBoolean("isFirstStart", false);
                // commit writes synchronously, so the flag is stored before initSdk runs.
                editor.commit();

                //调用初始化Sdk
                initSdk();
            }
        });
        // Returns immediately; onCreate finishes while the dialog waits for a choice.
        builder.show();
    }

    public void initSdk() {

    }
}
