/*
 * Shows a web page in a WebView under a title bar, opened through ARouter at path "/app/web" with
 * the url, the title and a browser-mode flag as extras. initData reads these extras, configures
 * the WebView and decides for each navigation whether the link stays inside or goes to another app
 * through ACTION_VIEW. The bar shows the caller's title, or the page's own title when none was
 * given. Back walks the WebView history before closing the activity, and the WebView is destroyed
 * along with the activity.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;

/**
 * In-app web page: a title bar over a WebView. Opened from anywhere without a context, so it goes
 * through ARouter like the other static starters.
 */
@Route(path = "/app/web")
public class AgentWebActivity extends BaseActivity {
    /**
     * These keys are shared by the static starters and initData, so changing one side alone loses
     * the value.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_OPEN_IN_BROWSER = "open_in_browser";

    private WebView webView;
    private TextView titleTv;

    /**
     * Opens url. A null title shows the page's own title once it has loaded.
     */
    public static void start(String url, String title) {
        ARouter.getInstance().build("/app/web")
                .withString(EXTRA_URL, url)
                .withString(EXTRA_TITLE, title)
                .navigation();
    }

    /**
     * Opens an html file shipped in assets (path relative to assets). With openInBrowser the pages
     * it leads to open in the system browser instead of here.
     */
    public static void startHtml(String path, boolean openInBrowser, String title) {
        ARouter.getInstance().build("/app/web")
                .withString(EXTRA_URL, "file:///android_asset/" + path)
                .withBoolean(EXTRA_OPEN_IN_BROWSER, openInBrowser)
                .withString(EXTRA_TITLE, title)
                .navigation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_agent_web;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        titleTv.setText(title);
        // start() puts no such extra, so it defaults to false there and http links stay inside.
        final boolean openInBrowser = getIntent().getBooleanExtra(EXTRA_OPEN_IN_BROWSER, false);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load http and https links itself; with
                // openInBrowser set, even these go out. Example: an https link with the flag false
                // loads here, while a tel: link, or any link with the flag true, is handed to
                // another app.
                if (!openInBrowser && url.startsWith("http")) {
                    return false;
                }
                // Other schemes (payment apps) and browser mode leave the app.
                try {
                    // If no app can open the url, the exception is swallowed; true is still
                    // returned, so the WebView does not load the url either.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception ignored) {
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is the extra captured from initData, so a page title replaces the bar text
                // only when the caller gave none; a non-empty caller title stays across all pages.
                if (TextUtils.isEmpty(title)) {
                    titleTv.setText(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no url extra, the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before initData has assigned the view.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
