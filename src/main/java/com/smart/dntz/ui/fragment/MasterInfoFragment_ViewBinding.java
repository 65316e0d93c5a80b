/*
 * Connects MasterInfoFragment to its layout: the constructor looks up seven required views by id
 * and stores them in the fragment's fields, and unbind sets every one of them back to null. The
 * fragment must not use these fields after unbind.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds MasterInfoFragment's annotated views (ButterKnife looks this class up by name).
 */
public class MasterInfoFragment_ViewBinding implements Unbinder {
  private MasterInfoFragment target;

  @UiThread
  public MasterInfoFragment_ViewBinding(final MasterInfoFragment target, View source) {
    this.target = target;

    // Every lookup here throws when its id is missing or the view's class does not match, so the
    // layout must provide all seven.
    target.mTopCsl = Utils.findRequiredViewAsType(source, R.id.csl_top, "field 'mTopCsl'", ConstraintLayout.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    // The tv_level view is bound as an ImageView, so the layout must declare an ImageView or a
    // subclass under that id, or this line throws.
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mLevelTv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    target.mWinStreakTv = Utils.findRequiredViewAsType(source, R.id.tv_win_streak, "field 'mWinStreakTv'", TextView.class);
    target.mWeekGainRateTv = Utils.findRequiredViewAsType(source, R.id.tv_week_gain_rate, "field 'mWeekGainRateTv'", TextView.class);
    target.mWeekWinRateTv = Utils.findRequiredViewAsType(source, R.id.tv_week_win_rate, "field 'mWeekWinRateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing the stored target makes a second unbind throw instead of repeating.
    MasterInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopCsl = null;
    target.mAvatarIv = null;
    target.mLevelTv = null;
    target.mNickNameTv = null;
    target.mWinStreakTv = null;
    target.mWeekGainRateTv = null;
    target.mWeekWinRateTv = null;
  }
}
