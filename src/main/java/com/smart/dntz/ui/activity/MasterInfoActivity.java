/*
 * Shows a MasterInfoFragment for the user id passed in the "userId" route extra, with a fixed
 * title, and closes when the back icon is tapped.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.SingleFragmentActivity;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.MasterInfoFragment;

@Route(path = "/master/home")
public class MasterInfoActivity extends SingleFragmentActivity {

    @Autowired
    public String userId;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;

    public static void launch(String masterId) {
        ARouter.getInstance().build("/master/home").withString("userId", masterId).navigation();
    }

    @Override
    public Fragment createFragment() {
        // userId is whatever inject filled in, so it is null if the activity was started without
        // the extra.
        return MasterInfoFragment.newInstance(userId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Route extras must be injected before the base class builds the fragment.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The title comes from a string resource and does not depend on the user id.
        mTitleTv.setText(getString(R.string.master_info));
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
    }
}
