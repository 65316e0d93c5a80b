/*
 * Runs the guide carousel. The launching intent supplies a string list under imagesKey, and that
 * list feeds GuidePagerAdapter, the circle indicator count and the last-page test. The skip link
 * shows on every page except the last, where the enter button fades in instead. Each page
 * selection is reported as an analytics event with its 1-based page number. Both the enter button
 * and the skip link set is_show_guide in preferences, open MainActivity and finish this activity.
 */
package com.smart.dntz.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.utils.PreferenceHelper;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.ui.adapter.GuidePagerAdapter;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * @Description 引导页面
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.btn_enter)
    public AppCompatButton mEnterBtn;
    @BindView(R.id.tv_skip)
    public TextView mSkipTv;

    /**
     * Read from the intent in initData, then used for the indicator count and the last-page check.
     */
    private List<String> images;

    /**
     * The callers must put the string list into the intent under this key.
     */
    public static String imagesKey = "images";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The intent must carry this string list: the adapter, setupIndicator and the page
        // listener all read from it.
        images = getIntent().getStringArrayListExtra(imagesKey);
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter((ArrayList<String>) images);
        mViewPager.setAdapter(pagerAdapter);
        setupIndicator();

        // Sets the look for the first page, since onPageSelected runs only when the selection
        // changes.
        mEnterBtn.setVisibility(View.GONE);
        mSkipTv.setVisibility(View.VISIBLE);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example: with 4 images, position 3 is the last page and shows the enter button.
                if (position == images.size() - 1) {
                    // Alpha is set to 0 before the button becomes visible, so the 1000 ms fade
                    // starts from fully transparent with no flash.
                    mEnterBtn.setAlpha(0f);
                    mEnterBtn.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(mEnterBtn, "alpha", 0f, 1f).setDuration(1000).start();
                    mSkipTv.setVisibility(View.GONE);
                } else {
                    mEnterBtn.setVisibility(View.GONE);
                    mSkipTv.setVisibility(View.VISIBLE);
                }
                Map<String, String> map = new HashMap<>();
                // Positions are 0-based, so the first page is reported as "1".
                map.put("page_num", String.valueOf(position + 1));
                UmengEventTracker.trackEventWithParams(GuideActivity.this.getApplicationContext(), "guide_slide_event", map);
            }
        });

    }

    private void setupIndicator() {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        // Draws one circle per image.
        circleNavigator.setCircleCount(images.size());
        circleNavigator.setStrokeWidth(1);
        circleNavigator.setCircleSpacing(DimensionUtils.dp(12.0F));
        circleNavigator.setCircleColor(ContextCompat.getColor(this, R.color.color_FF5828));
        // Tapping a circle moves the pager to that page.
        circleNavigator.setCircleClickListener(index -> selectPage(index));
        mMagicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void selectPage(int index) {
        mViewPager.setCurrentItem(index);
    }

    @OnClick({R.id.btn_enter, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_enter:
                UmengEventTracker.trackEvent(GuideActivity.this, "guide_enter_click");
                // The enter and skip branches differ only in the event name they track.
                PreferenceHelper.putBoolean("is_show_guide", true);
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.tv_skip:
                UmengEventTracker.trackEvent(GuideActivity.this, "guide_skip_click");
                PreferenceHelper.putBoolean("is_show_guide", true);
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
                break;
        }
    }
}
