/*
 * Hosts five tab fragments in one container and switches between them by hiding the shown one and
 * showing or adding the chosen one. Each fragment is created once, on first selection, and looked
 * up afterwards by its tab tag. A static weak reference to the open instance lets switchToTab be
 * called from anywhere. At start the presenter loads the home alert and the new-user gift. Its
 * answers come back through showHomeAlert and showNewUserGiftPopup.
 */
package com.smart.dntz;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.contract.MainContract;
import app.di.MainModule;

import cn.smart.base.utils.PreferenceHelper;
import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.di.component.MainActivityComponentImpl;
import com.smart.dntz.manager.PopManager;
import com.smart.dntz.mvp.presenter.MainPresenter;
import com.smart.dntz.ui.dialog.NewUserCouponDialog;
import com.smart.dntz.ui.dialog.PermissionListDialog;
import com.smart.dntz.ui.fragment.FindFragment;
import com.smart.dntz.ui.fragment.FrontFragment;
import com.smart.dntz.ui.fragment.MineFragment;
import com.smart.dntz.ui.fragment.QuotationSubFragment;
import com.smart.dntz.ui.fragment.TradeFragment;

import java.lang.ref.WeakReference;

/**
 * The main screen: five tabs (home, quotation, transaction, find, mine), one fragment each.
 * {@link #switchToTab(String)} selects a tab from anywhere in the app.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View2 {
    /**
     * These tags are also the fragment tags in the FragmentManager.
     */
    public static final String TAB_HOME = "tab_home";
    public static final String TAB_QUOTATION = "tab_quotation";
    public static final String TAB_TRANSACTION = "tab_transaction";
    public static final String TAB_FIND = "tab_find";
    public static final String TAB_MINE = "tab_mine";
    /**
     * TABS and TAB_VIEW_IDS are parallel: index i pairs a tag with its tab view. They must keep
     * the same order and length.
     */
    private static final String[] TABS = {TAB_HOME, TAB_QUOTATION, TAB_TRANSACTION, TAB_FIND, TAB_MINE};
    private static final int[] TAB_VIEW_IDS = {R.id.tab_home, R.id.tab_quotation, R.id.tab_transaction, R.id.tab_find, R.id.tab_mine};

    /**
     * Weak, so a closed screen can still be freed. It is set in initData and cleared in onDestroy.
     */
    private static WeakReference<MainActivity> current = new WeakReference<>(null);

    /**
     * Must be set before initData runs, which calls it to load the pop-ups.
     */
    MainPresenter mMainPresenter;

    /**
     * Null until the first selectTab, so that call has nothing to hide.
     */
    private String currentTab;

    /**
     * Selects the tab with the given tag on the main screen, when it is open.
     */
    public static void switchToTab(String tab) {
        MainActivity activity = current.get();
        // With no open or only a finishing main screen, the call does nothing.
        if (activity != null && !activity.isFinishing()) {
            activity.selectTab(tab);
        }
    }

    /**
     * Selects the quotation tab on the commodity of the given position.
     */
    public static void switchToTab(String tab, HoldPositionBean position) {
        // The fragment may be added by this call. The commitNow in selectTab makes it findable by
        // tag on the next lines. The position is only used when the tab's fragment is the
        // quotation one.
        switchToTab(tab);
        MainActivity activity = current.get();
        Fragment fragment = activity == null ? null : activity.getSupportFragmentManager().findFragmentByTag(tab);
        if (fragment instanceof QuotationSubFragment) {
            ((QuotationSubFragment) fragment).selectContractByCode(position.getCommodityId());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainActivityComponentImpl.builder().appComponent(appComponent).module(new MainModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        current = new WeakReference<>(this);
        for (int i = 0; i < TABS.length; i++) {
            String tab = TABS[i];
            // The per-iteration local tab gives each listener its own tag.
            findViewById(TAB_VIEW_IDS[i]).setOnClickListener(v -> selectTab(tab));
        }
        // The home fragment is added here, because nothing is selected yet.
        selectTab(TAB_HOME);
        // The backend's pop-ups: the home alert and the new-user gift; the permission list once.
        mMainPresenter.loadHomeAlert();
        mMainPresenter.loadNewUserGiftPopup();
        // The dialog shows while the flag is false or absent. Nothing here sets the flag.
        if (!PreferenceHelper.getBoolean("is_show_permission_set", false)) {
            PermissionListDialog.showDialog(getSupportFragmentManager(), null);
        }
    }

    private Fragment createFragment(String tab) {
        switch (tab) {
            case TAB_QUOTATION:
                return new QuotationSubFragment();
            case TAB_TRANSACTION:
                return new TradeFragment();
            case TAB_FIND:
                return new FindFragment();
            case TAB_MINE:
                return new MineFragment();
            // Any other tag, TAB_HOME included, gets the home fragment.
            default:
                return new FrontFragment();
        }
    }

    void selectTab(String tab) {
        if (tab.equals(currentTab)) {
            // Tapping the current tab again runs no transaction.
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment shown = currentTab == null ? null : fm.findFragmentByTag(currentTab);
        if (shown != null) {
            // Hiding rather than removing keeps each tab's fragment and its state for the next
            // switch.
            transaction.hide(shown);
        }
        Fragment target = fm.findFragmentByTag(tab);
        if (target == null) {
            transaction.add(R.id.fl_container, createFragment(tab), tab);
        } else {
            transaction.show(target);
        }
        // Runs synchronously, so the new fragment can be found by tag at once. It also goes
        // through after the state has been saved.
        transaction.commitNowAllowingStateLoss();
        currentTab = tab;
        for (int i = 0; i < TABS.length; i++) {
            // Marks only the view whose tag matches. An unknown tag leaves every view unselected.
            findViewById(TAB_VIEW_IDS[i]).setSelected(TABS[i].equals(tab));
        }
    }

    @Override
    protected void onDestroy() {
        // Clears only if this instance is still the referenced one. A newer main screen may
        // already have replaced it.
        if (current.get() == this) {
            current.clear();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showHomeAlert(HomeAlertBean alert) {
        if (alert != null) {
            // The alert's type and data choose and fill the pop-up in PopManager.
            PopManager.getInstance().show(alert.getType(), alert.getData(), getSupportFragmentManager());
        }
    }






    @Override
    public void showNewUserGiftPopup(PopupBean popup) {
        // Shows only when the backend marks the pop-up to be shown.
        if (popup != null && popup.isPopup()) {
            NewUserCouponDialog.show(popup.getCoupon(), getSupportFragmentManager());
        }
    }

}
