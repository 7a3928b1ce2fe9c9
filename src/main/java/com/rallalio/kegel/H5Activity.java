/*
 * Hosts a web page in a WebView built in code under a title bar. The static starters launch it
 * with the URL and either a string title or a title resource. Page JavaScript can call back
 * through the "group" bridge to copy text or to return a message as the activity result. Downloads
 * go to an external app. A reflective hook on WebView internals gets the application's
 * WindowManager in onCreate and null in onDestroy, before the WebView is detached and destroyed.
 */
package com.rallalio.kegel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

public class H5Activity extends Activity {

    /**
     * Null until initView gets past its intent check, and onDestroy guards on that. It is built
     * with the application context so it can be removed from its container before it is destroyed.
     */
    private WebView mWebView;
    /**
     * Set by the client on a load error and never reset while this activity lives.
     */
    private boolean loadError;

    /**
     * titleResId takes precedence: a nonzero resource id is shown instead of any "title" extra.
     */
    public static void startH5Activity(Context context, int titleResId, String h5Url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("titleResId", titleResId);
        intent.putExtra("h5Url", h5Url);
        context.startActivity(intent);
    }

    /**
     * Leaves titleResId unset, so initView reads it as 0 and shows this string title.
     */
    public static void startH5Activity(Context context, String title, String h5Url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("h5Url", h5Url);
        context.startActivity(intent);
    }

    /**
     * The result arrives once page JavaScript calls getMessage, which returns RESULT_OK with the
     * text under "message".
     */
    public static void startH5ActivityForResult(Activity context, int titleResId, String h5Url, int requestCode) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("titleResId", titleResId);
        intent.putExtra("h5Url", h5Url);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        WindowManager manager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Hands the application-context WindowManager to the reflective hook; onDestroy undoes
        // this by passing null.
        setConfigCallback(manager);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Without an intent nothing is built and mWebView stays null.
        if (intent == null) {
            return;
        }
        int titleResId = intent.getIntExtra("titleResId", 0);
        String url = intent.getStringExtra("h5Url");
        TextView tvTitle = findViewById(R.id.tv_title);
        if (titleResId == 0) {
            tvTitle.setText(intent.getStringExtra("title"));
        } else {
            tvTitle.setText(getString(titleResId));
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        mWebView = new WebView(getApplicationContext());
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(params);
        FrameLayout webviewContainer = findViewById(R.id.app_h5_fl_root);
        webviewContainer.addView(mWebView);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Every load skips the HTTP cache and goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        String userAgentString = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgentString + "@jiyw");
        // Exposes this activity's @JavascriptInterface methods, getMessage and CopyContent, to the
        // page as the global object "group".
        mWebView.addJavascriptInterface(this, "group");
        mWebView.setWebViewClient(new MyWebviewclient());
        mWebView.loadUrl(url);
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                downloadByBrowser(url);
            }
        });

    }

    /**
     * Opens the URL as a browsable VIEW intent, so whichever app resolves it handles the download.
     */
    private void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Clears the reflective hook first, so the static callback no longer holds a
        // WindowManager.
        setConfigCallback(null);
        if (mWebView != null) {
            // Detaches the WebView before stopping and clearing it; destroy comes last because the
            // view cannot be used afterwards.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }

            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);

            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Walks from WebView's mWebViewCore field type to its mBrowserFrame field type, then to the
     * static sConfigCallback. If that is set, it writes windowManager into the callback's
     * mWindowManager field. Any missing field or access failure throws into the empty catch, so
     * where these internals are absent the call does nothing.
     */
    public void setConfigCallback(WindowManager windowManager) {
        try {
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            Object configCallback = field.get(null);
            if (null == configCallback) {
                return;
            }

            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback, windowManager);
        } catch (Exception e) {
        }
    }

    /**
     * Page script calls this on a WebView background thread, so the work is posted to the main
     * looper. It reuses the launching intent as the result data, adds msg under "message", and
     * finishes.
     */
    @JavascriptInterface
    public void getMessage(final String msg) {
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                Intent intent = getIntent();
                intent.putExtra("message", msg);
                setResult(RESULT_OK, intent);
                finish();
            });
        } catch (Exception e) {
        }
    }

    /**
     * Shows the copied toast, then puts msg on the clipboard through the older android.text
     * ClipboardManager.
     */
    @JavascriptInterface
    public void CopyContent(String msg) {
        Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();

        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(msg);
    }

    /**
     * Makes the WebView visible after each finished page load and records load errors in
     * loadError.
     */
    private class MyWebviewclient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mWebView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadError = true;
        }
    }
}
