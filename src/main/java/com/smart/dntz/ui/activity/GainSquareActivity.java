/*
 * Hosts a new GainSquareFragment, supplied through createFragment to the SingleFragmentActivity
 * base, under a titled bar reachable by the "/square/list" route. This class only adds the title
 * and the back action.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.SingleFragmentActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.GainSquareFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @Description 广场
 */
@Route(path = "/square/list")
public class GainSquareActivity extends SingleFragmentActivity {
    @BindView(R.id.tv_title)
    public TextView mTitleTv;

    /**
     * 跳转广场模块
     */
    public static void startGainSquare() {
        ARouter.getInstance().build("/square/list").navigation();
    }

    @Override
    public Fragment createFragment() {
        return new GainSquareFragment();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // There is no id check here. Only iv_back is bound, so any click that reaches this method
        // closes the screen.
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Calls the base initData first, then sets the title.
        super.initData(savedInstanceState);
        mTitleTv.setText(getString(R.string.gain_square));
    }
}
