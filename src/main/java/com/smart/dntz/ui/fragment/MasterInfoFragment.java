/*
 * Shows a master's profile above the master's list of follow orders, built on
 * BaseRecyclerFragment. newInstance puts the user id in the arguments, and initData reads it after
 * the base setup. Each loadPage call asks the presenter for that user's master info; the page
 * number is not used. The presenter fills the header through showMaster. Rows are drawn by a
 * MasterOrderAdapter that createAdapter builds over the base class's data list.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.di.component.MasterInfoComponentImpl;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter;
import com.smart.dntz.ui.adapter.MasterOrderAdapter;

import app.contract.MasterContract;
import app.di.MasterInfoModule;

import java.math.RoundingMode;
import java.util.List;

import javax.inject.Inject;

/**
 * 跟单大师详情Fragment
 */
public class MasterInfoFragment extends BaseRecyclerFragment<FollowOrderBean, MasterInfoPresenter> implements MasterContract.View2<FollowOrderBean> {
    /**
     * Argument key shared by newInstance and initData.
     */
    private static final String USER_ID = "user_id";
    private String userId;

    @BindView(R.id.csl_top)
    public ConstraintLayout mTopCsl;
    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_level)
    public ImageView mLevelTv;
    @BindView(R.id.tv_nick_name)
    public TextView mNickNameTv;
    @BindView(R.id.tv_win_streak)
    public TextView mWinStreakTv;
    @BindView(R.id.tv_week_gain_rate)
    public TextView mWeekGainRateTv;
    @BindView(R.id.tv_week_win_rate)
    public TextView mWeekWinRateTv;

    @Inject
    public MasterInfoPresenter presenter;

    public static MasterInfoFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString(USER_ID, userId);
        MasterInfoFragment fragment = new MasterInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module is given this fragment, so the injected presenter can call showMaster and the
        // View2 list methods.
        MasterInfoComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new MasterInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_master_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // getArguments is read without a null check, so the fragment must come from newInstance.
        // loadPage reads userId, so a page request must come after this line.
        userId = getArguments().getString(USER_ID);
    }

    @Override
    public void loadPage(int page) {
        // The page argument is ignored; every call reloads the same user's full master info.
        presenter.loadMasterInfo(userId);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FollowOrderBean> data) {
        MasterOrderAdapter adapter = new MasterOrderAdapter();
        // The adapter is given the same list object the base class passes in.
        adapter.setData(data);
        return adapter;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    //----------------------接口回调----------------------

    @Override
    public void showMaster(MasterBean masterBean) {
        // The header becomes visible once master data arrives.
        mTopCsl.setVisibility(View.VISIBLE);

        // The avatar is cropped to a circle, and the default avatar is used both while loading and
        // on failure.
        Glide.with(getContext())
                .load(masterBean.getProfilePhoto())
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(mAvatarIv);
        mNickNameTv.setText(masterBean.getNickname());
        // The level is shown by changing the drawable level of an ImageView, which picks an image
        // from a level-based drawable.
        mLevelTv.setImageLevel(masterBean.getLevel());
        // RoundingMode.UP rounds away from zero, e.g. 12.1 shows as 13 and -3.2 as -4.
        // toPlainString avoids exponent notation before the value is put into the value_percent
        // format.
        mWeekGainRateTv.setText(getString(R.string.value_percent, masterBean.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()));
        mWeekWinRateTv.setText(getString(R.string.value_percent, masterBean.getWeekWinRate().setScale(0, RoundingMode.UP).toPlainString()));
        // The win streak is shown as a plain number.
        mWinStreakTv.setText(String.valueOf(masterBean.getWinStreak()));
    }
}
