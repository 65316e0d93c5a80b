/*
 * Opens at the ARouter path /app/urgent/notice with a URL and a title as extras. initData sets the
 * title when one was given and loads the URL in a WebView with JavaScript turned on.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;

/**
 * Shows the warning page named by the remote URL config (UrlStore.applyUrlConfig).
 */
@Route(path = "/app/urgent/notice")
public class UrgentNoticeActivity extends BaseActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static void showWarning(String url, String title) {
        ARouter.getInstance().build("/app/urgent/notice")
                .withString(EXTRA_URL, url)
                .withString(EXTRA_TITLE, title)
                .navigation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_urgent_notice;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A null or empty title leaves the layout's own title text.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
