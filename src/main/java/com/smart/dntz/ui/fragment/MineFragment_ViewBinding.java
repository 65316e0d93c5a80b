/*
 * Binds the views in the inflated layout to the fragment's public fields and routes six clickable
 * areas to onViewClick. Each view is looked up as required, so a missing id or wrong view type
 * throws during construction. The click views are kept in fields so unbind can remove their
 * listeners. unbind clears every bound field and may run only once per binding.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.R;
import com.smart.dntz.widge.UserAccountView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that was already released.
   */
  private MineFragment target;

  /**
   * Click views kept only so unbind can detach their listeners and drop the references.
   */
  private View vipClickView;

  private View userInfoClickView;

  private View signInClickView;

  private View imageStateClickView;

  private View levelInfoClickView;

  private View membershipClickView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment mineFragment, View source) {
    this.target = mineFragment;

    // The String arguments are used in the exception message when a view is missing or has the
    // wrong type, to name the field or method that needed it.
    mineFragment.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    mineFragment.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    mineFragment.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    mineFragment.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    mineFragment.mExperienceTv = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'mExperienceTv'", TextView.class);
    mineFragment.mExperiencePb = Utils.findRequiredViewAsType(source, R.id.pb_experience, "field 'mExperiencePb'", ProgressBar.class);
    mineFragment.mLoginTv = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mLoginTv'", TextView.class);
    mineFragment.mSignTv = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mSignTv'", TextView.class);
    mineFragment.mSignTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_sign_tips, "field 'mSignTipsTv'", ImageView.class);
    mineFragment.mMembershipBenefitsTipsIv = Utils.findRequiredViewAsType(source, R.id.membership_benefits_tips_iv, "field 'mMembershipBenefitsTipsIv'", ImageView.class);
    mineFragment.mUserAccountView = Utils.findRequiredViewAsType(source, R.id.view_user_account, "field 'mUserAccountView'", UserAccountView.class);
    mineFragment.mFunctionRv = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'mFunctionRv'", RecyclerView.class);
    mineFragment.mMenuRv = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'mMenuRv'", RecyclerView.class);
    mineFragment.mImageState = Utils.findRequiredViewAsType(source, R.id.iv_image_state, "field 'mImageState'", ImageView.class);
    mineFragment.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    mineFragment.mWithdrawalNoticeTv = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_notice_tag, "field 'mWithdrawalNoticeTv'", TextView.class);
    mineFragment.mWithdrawalNoticeRl = Utils.findRequiredViewAsType(source, R.id.rl_withdrawal_notice, "field 'mWithdrawalNoticeRl'", RelativeLayout.class);
    View view;
    // tv_vip is both a bound field and a click target, so it is found once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'mVipTv' and method 'onViewClick'");
    mineFragment.mVipTv = Utils.castView(view, R.id.tv_vip, "field 'mVipTv'", TextView.class);
    vipClickView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before forwarding the clicked
    // view to onViewClick, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClick(p0);
      }
    });
    mineFragment.mUserLeaveIv = Utils.findRequiredViewAsType(source, R.id.user_leave_iv, "field 'mUserLeaveIv'", ImageView.class);
    // These areas only handle clicks and have no field, so they are kept as plain Views in this
    // class.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onViewClick'");
    userInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_rl, "method 'onViewClick'");
    signInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.const_image_state, "method 'onViewClick'");
    imageStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_level_info, "method 'onViewClick'");
    levelInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.membership_benefits_rl, "method 'onViewClick'");
    membershipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MineFragment mineFragment = this.target;
    // A second unbind call throws, because target was cleared by the first call.
    if (mineFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so the release happens only once even though the fields below are set to null
    // one by one.
    this.target = null;

    mineFragment.mStatusBarView = null;
    mineFragment.mSmartRefresh = null;
    mineFragment.mAvatarIv = null;
    mineFragment.mNickNameTv = null;
    mineFragment.mExperienceTv = null;
    mineFragment.mExperiencePb = null;
    mineFragment.mLoginTv = null;
    mineFragment.mSignTv = null;
    mineFragment.mSignTipsTv = null;
    mineFragment.mMembershipBenefitsTipsIv = null;
    mineFragment.mUserAccountView = null;
    mineFragment.mFunctionRv = null;
    mineFragment.mMenuRv = null;
    mineFragment.mImageState = null;
    mineFragment.mScrollView = null;
    mineFragment.mWithdrawalNoticeTv = null;
    mineFragment.mWithdrawalNoticeRl = null;
    mineFragment.mVipTv = null;
    mineFragment.mUserLeaveIv = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment after unbind.
    vipClickView.setOnClickListener(null);
    vipClickView = null;
    userInfoClickView.setOnClickListener(null);
    userInfoClickView = null;
    signInClickView.setOnClickListener(null);
    signInClickView = null;
    imageStateClickView.setOnClickListener(null);
    imageStateClickView = null;
    levelInfoClickView.setOnClickListener(null);
    levelInfoClickView = null;
    membershipClickView.setOnClickListener(null);
    membershipClickView = null;
  }
}
