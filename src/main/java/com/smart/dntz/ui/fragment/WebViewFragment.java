/*
 * Fragment that only inflates the fragment_webview layout without attaching it to the container.
 * It takes no data, loads nothing and does no dependency injection, because setData, initData and
 * setupFragmentComponent are all empty.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;

public class WebViewFragment extends BaseFragment {
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_webview, container, false);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
