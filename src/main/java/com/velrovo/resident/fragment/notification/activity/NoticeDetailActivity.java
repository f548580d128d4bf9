/*
 * Shows one notice as a web page. The row passed in the "notice" extra is read in initialize, and
 * its H5 URL is loaded into a WebView with JavaScript on and caching turned off. WvClient keeps
 * navigation inside the WebView and shows a toast when loading fails. ChromeClient asks the user
 * before a page may read the device location. If the extra is missing, nothing is loaded.
 */
package com.velrovo.resident.fragment.notification.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.mvp.model.NotificationBean;

public class NoticeDetailActivity extends BaseMVPActivity {
    @BindView(R.id.webview)
     WebView wv;

    private NotificationBean.NotificationListBean notice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    /**
     * No injection is done here, and this screen calls no presenter.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        getIntentData();
    }

    private void getIntentData() {
        // The key must match the "notice" key used by NotificationFragment and
        // NoticeSearchActivity. A missing extra leaves the WebView blank.
        notice = (NotificationBean.NotificationListBean) getIntent().getSerializableExtra("notice");
        if (null != notice) {
            initWebView(notice.getH5Url());
        }
    }


    /**
     * 初始化wv
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {

        // Both clients are set before loadUrl, so redirects, errors and location prompts from the
        // first page already go through them.
        wv.setWebViewClient(new WvClient());
        wv.setWebChromeClient(new ChromeClient());

        // Clearing the cache (true also removes disk files) and the history, together with
        // LOAD_NO_CACHE below, makes each open fetch the page fresh from the network.
        wv.clearCache(true);
        wv.clearHistory();

        // 设置WebView属性，能够执行Javascript脚本
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        loadUrl(url);
    }

    /**
     * 加载页面
     */
    private void loadUrl(String url) {

        wv.loadUrl(url);
    }



    private class WvClient extends WebViewClient {
        /**
         * 当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
         * 则 返回true , 否则返回false
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
           // Returning false lets the WebView itself follow every link and redirect instead of
           // passing it to another app.
           return false;
        }

        /**
         * 页面错误返回
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Tells the user about the failure, then lets the base class run its default error
            // handling.
            Toast.makeText(mContext, "加载网页失败！", Toast.LENGTH_SHORT).show();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }


    private class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {


            // Progress is not shown; only the base behaviour runs.
            super.onProgressChanged(view, newProgress);
        }

        // 配置权限
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // Every path answers the callback: "allow" grants access, while "deny" or dismissing
            // the dialog refuses it. The page is therefore never left waiting on an unanswered
            // request.
            new AlertDialog.Builder(NoticeDetailActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The last argument, false, means the choice is not remembered, so the
                            // page asks again on its next location request.
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }
    }


}
