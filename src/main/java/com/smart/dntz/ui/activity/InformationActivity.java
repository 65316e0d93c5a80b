/*
 * Shows the information screen: a titled page that places an InformationFragment into
 * R.id.fl_container and is reachable through the "/app/information" route.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.utils.StatusBarUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.InformationFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/information")
public class InformationActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTitleTv;

    /**
     * 跳转信息模块
     */
    public static void startInformation() {
        ARouter.getInstance().build("/app/information").navigation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this, true);
        return R.layout.activity_infomation;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(getString(R.string.tab_information));
        // On recreation the FragmentManager restores the fragment added earlier, so adding it only
        // on first creation avoids stacking a second InformationFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new InformationFragment()).commit();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) finish();
    }
}
