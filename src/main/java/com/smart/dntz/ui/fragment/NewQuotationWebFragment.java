/*
 * Hosts a web page in a WebView and registers a JavaScript bridge under the name "zt". Through it
 * the page can read the login token, trade flag, app name and device header. It can also ask the
 * app to show or hide loading dialogs, toasts and an image viewer, to log analytics events, or to
 * close the activity. loadUrl may be called before the view exists: the address waits in
 * pendingUrl until initData has configured the WebView. loadedUrl stops repeat loads of the same
 * address and is cleared in onDestroyView, so a recreated view loads it again.
 */
package com.smart.dntz.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.ToastUtils;
import cn.smart.base.widget.PicViewPagerActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.AnalyseEventBean;
import com.smart.dntz.bean.ImageBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.UrlStore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class NewQuotationWebFragment extends BaseFragment {

    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Last address handed to the WebView; loadUrl compares against it to skip reloading the page
     * already shown.
     */
    private String loadedUrl; // 已经加载的Url

    /**
     * Address requested while webView was still null; initData replays it once the view is bound.
     */
    private String pendingUrl;

    /**
     * Must run before any load, because the JavaScript settings and the bridge only take effect
     * for pages loaded after they are set; initData calls it first.
     */
    private void initWebView() {
        // js设置
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(true);
        ws.setUseWideViewPort(true); // use_wide_viewport
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        ws.setLoadsImagesAutomatically(true);
        // Keeps the default user agent and appends an app-specific suffix, which the page receives
        // with every request.
        ws.setUserAgentString(ws.getUserAgentString() + "/zt_Android/4.0.4");
        ws.setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version guard.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        ws.setBlockNetworkImage(false);

        // webView设置
        webView.setWebViewClient(new WebViewClient());
        // Exposes JsBridge to page scripts as window.zt; only methods marked @JavascriptInterface
        // are callable.
        webView.addJavascriptInterface(new JsBridge(), "zt");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_web_layout, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Configures the WebView before the pending load below, so that page already sees the
        // bridge.
        initWebView();

        // 视图创建前传入的地址在此加载
        if (!TextUtils.isEmpty(pendingUrl)) {
            // loadUrl clears pendingUrl once it actually hands the address to the WebView.
            loadUrl(pendingUrl);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroyView() {
        // The view may never have been bound, so teardown is skipped when webView is null.
        if (webView != null) {
            webView.stopLoading();
            webView.setWebViewClient(null);
            webView.removeJavascriptInterface("zt");
            // A destroyed WebView cannot load again, so loadedUrl is reset below; otherwise the
            // same address would be skipped on the next view.
            webView.destroy();
        }
        loadedUrl = null;
        super.onDestroyView();
    }

    /**
     * Ignores null or empty input; otherwise it records the address and loads it only if the view
     * exists and it differs from loadedUrl. Example: loadUrl("a") twice with the view ready loads
     * once; before the view exists it only sets pendingUrl.
     */
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        pendingUrl = url;
        if (webView != null && !url.equals(loadedUrl)) {
            loadedUrl = url;
            pendingUrl = null;
            webView.loadUrl(url);
        }
    }

    /**
     * Methods here are invoked by page scripts on a WebView background thread, not the main
     * thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public String getToken() {
            // Returns the current user's token from UserManager as a plain string to the page.
            return UserManager.getInstance().getToken(false);
        }

        @JavascriptInterface
        public String getTheme() {
            return "LIGHT";
        }

        @JavascriptInterface
        public boolean isShowTrade() {
            return AppConfigManager.getInstance().isShowTrade();
        }

        @JavascriptInterface
        public void showLoading(boolean show) {
            // The Consumer runs on the main thread via observeOn, since dialogs must not be
            // touched from the bridge thread.
            Observable.just(show).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean show) throws Exception {
                    if (show) {
                        // Qualified with the outer class because JsBridge declares its own
                        // showLoadingDialog, which would otherwise shadow the fragment's method.
                        NewQuotationWebFragment.this.showLoadingDialog(getString(R.string.waiting), true);
                    } else {
                        hideLoadingDialog();
                    }
                }
            });
        }

        @JavascriptInterface
        public void toast(String msg) {
            ToastUtils.show(msg);
        }

        @JavascriptInterface
        public void close() {
            // Finishes the whole hosting activity, not only this fragment.
            getActivity().finish();
        }

        @JavascriptInterface
        public String getAppName() {
            return getString(R.string.app_name);
        }

        @JavascriptInterface
        public String getGeneralHeader() {
            return UrlStore.getDeviceInfoJson();
        }

        @JavascriptInterface
        public void analyseEvent(String json) {
            // Gson returns null for null or empty input, which the check below turns into a no-op.
            AnalyseEventBean bean = new Gson().fromJson(json, AnalyseEventBean.class);
            if (bean == null) {
                return;
            }
            UmengEventTracker.trackEventWithParams(getContext(), bean.getEventId(), bean.getMap());
        }

        @JavascriptInterface
        public void showShareMenu(boolean show, String text) {

        }

        @JavascriptInterface
        public void showShareDialog(String content) {

        }

        @JavascriptInterface
        public void showImages(String imageList) {
            // Opens the viewer at the first image.
            showImages(imageList, 0);
        }

        @JavascriptInterface
        public void showLoadingDialog(boolean show, String message, final boolean canceledOnTouchOutside) {
            // A null message falls back to the standard waiting text.
            final String text = message == null ? getString(R.string.waiting) : message;
            Observable.just(show).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean show) throws Exception {
                    if (!show) {
                        hideLoadingDialog();
                    } else {
                        NewQuotationWebFragment.this.showLoadingDialog(text, canceledOnTouchOutside);
                    }
                }
            });
        }

        @JavascriptInterface
        public void showImages(String imageList, int index) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type so Gson builds ImageBean objects rather
            // than maps.
            List<ImageBean> list = gson.fromJson(imageList, new TypeToken<List<ImageBean>>() {
            }.getType());
            // Nothing is opened for a null or empty array.
            if (list == null || list.isEmpty()) {
                return;
            }
            ArrayList<String> imageUrl = new ArrayList<>();
            for (ImageBean bean : list) {
                imageUrl.add(bean.getUrl());
            }
            // Starts the viewer with the URLs in the page's order, opening at the given index.
            PicViewPagerActivity.start(getContext(), imageUrl, index);
        }
    }
}
