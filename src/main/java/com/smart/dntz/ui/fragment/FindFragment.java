/*
 * Drives the discovery screen: a three-cell profit ranking that switches between a daily and a
 * weekly list, and a child FollowOrderFragment whose list is filtered by variety and sorted by the
 * radio group. initData starts page timing for the ranking and follow-order parts, builds the
 * views and child fragment, fetches the app's repository manager and error handler, then loads the
 * daily ranking. Switching tabs reloads the chosen ranking, and a response is shown only while its
 * tab is still selected. Ranking responses and the child's load-state callback both report
 * completion to one shared DurationTracker, and onResume refreshes the child list once it is
 * stale.
 */
package com.smart.dntz.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.quotation.bean.CommodityPriceBean;
import cn.udesk.UdeskSDKManager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyseTimesUtils;
import com.smart.dntz.analyse.DurationTracker;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.constant.FollowOrderSortType;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.activity.ProfitRankingActivity;
import com.smart.dntz.ui.adapter.FindDailyProfitAdapter;
import com.smart.dntz.ui.adapter.FindWeeklyProfitAdapter;
import com.smart.dntz.widge.SelectByPopupWindow;

import app.api.SmartApiService;

import event.NewMessageEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p> 描述： 发现界面 </p>
 */
public class FindFragment extends BaseFragment
     {

    private static final String TAG = "FindFragment";
    /**
     * Shared by the daily and weekly loads, so whichever ranking finishes reports this one tracked
     * item.
     */
    private static final String PROFIT_RANK_KEY = "profit_rank";

    /**
     * Reported only through the child fragment's load-state listener set in
     * setupFollowOrderFragment.
     */
    private static final String FOLLOW_ORDER_KEY = "follow_order";

    @BindView(R.id.tv_week_profit_ranking) public TextView mWeekProfitRankingTv;
    @BindView(R.id.tv_daily_profit_ranking) public TextView mDailyProfitRankingTv;
    @BindView(R.id.rv_rank) public RecyclerView mRankRv;

    @BindView(R.id.view_status_bar) public View mStatusBarView;
    @BindView(R.id.sort_rg) public RadioGroup mRadioGroup;

    @BindView(R.id.rb_sort_synthesize) public RadioButton mSortSynthesizeRb;


    @BindView(R.id.rl_variety)
    public RelativeLayout mVarietyRl;
    @BindView(R.id.tv_variety)
    public TextView mVarietyTv;

    private FindWeeklyProfitAdapter weeklyProfitAdapter;
    private FindDailyProfitAdapter dailyProfitAdapter;

    private FollowOrderFragment followOrderFragment;


    /**
     * Kept so onVarietySelected can dismiss the popup that showVarietyPopup created most recently.
     */
    private SelectByPopupWindow popupWindow;
    /**
     * Both arrows are sized once in initViews and swapped onto mVarietyTv to show whether a
     * specific variety is chosen.
     */
    private Drawable unselectedArrow;
    private Drawable selectedArrow;

    /**
     * Set in initData; both load methods dereference it, so they must not run before initData.
     */
    private IRepositoryManager repositoryManager;
    private RxErrorHandler rxErrorHandler;


    private List<CommodityPriceBean> commodityPrices;

    /**
     * Timing for the page under the two keys started in initData; each key is closed by a
     * markItemDone call with a success flag.
     */
    private final DurationTracker pageAnalytics = new DurationTracker("find", "native");

    /**
     * Requests page 1 with page size 3 of the master list, so the weekly ranking holds up to three
     * entries without trimming.
     */
    private void loadWeeklyProfit() {
        // Disposing the previous weekly request means only the most recent tab switch can deliver
        // results.
        if (weeklyDisposable != null && !weeklyDisposable.isDisposed()) {
            weeklyDisposable.dispose();
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "3");
        params.put("pageNo", "1");
        repositoryManager.obtainRetrofitService(SmartApiService.class)
                .getMasters(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<MasterBean>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Stored so the next call to loadWeeklyProfit can cancel this request.
                        weeklyDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<MasterBean>> masterBeanResultBean) {
                        PageResultBean<MasterBean> result = masterBeanResultBean.getData();
                        // An empty body counts as a failed ranking load for page timing.
                        if (result == null || result.getList() == null) {
                            pageAnalytics.markItemDone(PROFIT_RANK_KEY, false);
                            return;
                        }
                        // 将周榜第一名和第二名交换
                        List<MasterBean> list = result.getList();
                        // With three or more entries, the first two are exchanged so the top
                        // master sits in the middle cell of the three-column grid; with two or
                        // fewer the order is left as is.
                        if (list != null && list.size() > 2) {
                            Collections.swap(list, 0, 1);
                        }
                        showWeeklyProfit(list);
                        pageAnalytics.markItemDone(PROFIT_RANK_KEY, true);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // A network or parse error closes the ranking key as unsuccessful; the
                        // base subscriber handles the error itself.
                        pageAnalytics.markItemDone(PROFIT_RANK_KEY, false);
                    }
                });


    }

    /**
     * Fetches the top daily profits with no paging, so showDailyProfit trims the list to three.
     */
    private void loadDailyProfit() {

        // Cancelling an unfinished daily request keeps an older response from landing after a
        // newer one.
        if (dailyDisposable != null && !dailyDisposable.isDisposed()) {
            dailyDisposable.dispose();
        }
        repositoryManager.obtainRetrofitService(SmartApiService.class)
                .getTopDailyProfit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<DailyProfitResult>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        dailyDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<DailyProfitResult> dataResultBean) {
                        DailyProfitResult result = dataResultBean.getData();
                        if (result == null || result.getProfitList() == null) {
                            pageAnalytics.markItemDone(PROFIT_RANK_KEY, false);
                            return;
                        }
                        // 将日榜第一名和第二名交换
                        List<DailyProfitResult.DailyProfitBean> list = result.getProfitList();
                        // Same swap as the weekly list: for [A, B, C, D] the list becomes [B, A,
                        // C, D] before trimming, so A is shown in the middle cell.
                        if (list != null && list.size() > 2) {
                            Collections.swap(list, 0, 1);
                        }
                        showDailyProfit(list);
                        pageAnalytics.markItemDone(PROFIT_RANK_KEY, true);

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        pageAnalytics.markItemDone(PROFIT_RANK_KEY, false);
                    }
                });


    }

    /**
     * 设置子Fragment的初始化工作
     *
     */
    private void setupFollowOrderFragment() {
        // The child manager restores FollowOrderFragment after recreation; looking it up by
        // container id first avoids adding a second copy.
        FragmentManager fragmentManager = getChildFragmentManager();
        followOrderFragment = (FollowOrderFragment) fragmentManager.findFragmentById(R.id.fl_container);
        if (followOrderFragment == null) {
            followOrderFragment = new FollowOrderFragment();
            fragmentManager.beginTransaction().add(R.id.fl_container, followOrderFragment).commit();
        }
        // The listener is set every time, including on a restored instance, so the follow-order
        // key is always reported to this fragment's tracker.
        followOrderFragment.setLoadStateListener(this::saveFollowOrderState);
    }

    private void saveFollowOrderState(boolean loadData) {
        pageAnalytics.markItemDone(FOLLOW_ORDER_KEY, loadData);
    }

    private void initViews() {
        StatusBarUtils.setStatusBarViewHeight(getContext(), mStatusBarView);

        unselectedArrow = getResources().getDrawable(R.mipmap.icon_downward_trig_unselect);
        // setCompoundDrawables uses the drawable's own bounds, so without these bounds the arrow
        // would be drawn with zero size.
        unselectedArrow.setBounds(0, 0, unselectedArrow.getMinimumWidth(), unselectedArrow.getMinimumHeight());

        selectedArrow = getResources().getDrawable(R.mipmap.icon_downward_trig_selected);
        selectedArrow.setBounds(0, 0, selectedArrow.getMinimumWidth(), selectedArrow.getMinimumHeight());


        // Three columns match the at-most-three ranking entries, giving one row.
        mRankRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Turned off so the grid does not take nested-scroll gestures.
        mRankRv.setNestedScrollingEnabled(false);

        weeklyProfitAdapter = new FindWeeklyProfitAdapter(getContext());
        // Only weekly entries are clickable; the daily adapter gets no item listener.
        weeklyProfitAdapter.setOnItemClickListener(this::onMasterItemClick);

        dailyProfitAdapter = new FindDailyProfitAdapter(getContext());

        // The daily list is the starting tab, which matches the daily load that initData starts.
        mRankRv.setAdapter(dailyProfitAdapter);
        mDailyProfitRankingTv.setSelected(true);

        setupFollowOrderFragment();
    }

    /**
     * Opens the master page for the clicked weekly entry's user id and counts the visit under a
     * fixed analytics key.
     */
    private void onMasterItemClick(View view, int position) {
        MasterBean bean = weeklyProfitAdapter.getItem(position);
        MasterInfoActivity.launch(bean.getUserId());

        AnalyseTimesUtils.trackTimes("master_rank_times");
    }

    /**
     * 显示日收益榜，最多显示前三名
     */
    private void showDailyProfit(List<DailyProfitResult.DailyProfitBean> data) {
        // A response that arrives after the user switched to the weekly tab is dropped instead of
        // replacing the weekly grid.
        if (mDailyProfitRankingTv.isSelected()) {
            if (data != null && data.size() > 2) {
                // Keeps indexes 0 to 2; for ten entries, three remain. subList is a view over the
                // received list.
                data = data.subList(0, 3);
            }
            dailyProfitAdapter.setData(data);
            dailyProfitAdapter.notifyDataSetChanged();
            // The adapter is set again because the grid may currently hold the weekly adapter.
            mRankRv.setAdapter(dailyProfitAdapter);
        }
    }

    /**
     * Position 0 is the prepended "全部" entry and clears the filter; any other position p maps to
     * contracts.get(p - 1), so picking position 3 filters on the third contract's commodity id.
     */
    private void onVarietySelected(List<String> varietyNameList, List<ContractBean> contracts, int position) {
        if (position == 0) {
            mVarietyTv.setSelected(false);
            mVarietyTv.setText(getString(R.string.variety));
            mVarietyTv.setCompoundDrawables(null, null, unselectedArrow, null);
        } else {
            mVarietyTv.setSelected(true);
            mVarietyTv.setText(varietyNameList.get(position));
            mVarietyTv.setCompoundDrawables(null, null, selectedArrow, null);
            // Choosing a specific variety also forces the sort type to TIME. The radio group is
            // moved to the time button to match.
            mRadioGroup.check(R.id.rb_sort_profitability);
            followOrderFragment.setSortType(FollowOrderSortType.TIME);
        }
        popupWindow.dismiss();
        // A null filter means no commodity filter on the follow-order list.
        followOrderFragment.setFilter(position == 0 ? null : contracts.get(position - 1).getCommodityId());
    }

    /**
     * A last refresh time of 0 is skipped, so the list is not refreshed before its first load has
     * been recorded.
     */
    public void refreshFollowOrderIfStale() {
            // 距上次刷新超过两分钟时重新刷新跟单列表
            if (followOrderFragment != null && followOrderFragment.getLastRefreshTime() != 0L) {
                // 120000 ms: a list refreshed 150000 ms ago is reloaded, one refreshed 60000 ms
                // ago is not.
                if (System.currentTimeMillis() - followOrderFragment.getLastRefreshTime() > 120000L) {
                    followOrderFragment.refreshList();
                }
            }
    }

    private void showWeeklyProfit(List<MasterBean> data) {
        if (mWeekProfitRankingTv.isSelected()) {
            weeklyProfitAdapter.setData(data);
            weeklyProfitAdapter.notifyDataSetChanged();
            mRankRv.setAdapter(weeklyProfitAdapter);
        }
    }


    private void refreshUnreadMessageCount() {
        // Asks the Udesk SDK for the unread count of the current connection, using the SDK token
        // held for this context.
        UdeskSDKManager.getInstance().getCurrentConnectUnReadMsgCount(getContext(), UdeskSDKManager.getInstance().getSdkToken(getContext()));
        
    }


    /**
     * EventBus delivers new-message events on the main thread, and each one triggers a fresh
     * unread-count request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent messageEvent) {
        refreshUnreadMessageCount();
    }



    private void showVarietyPopup() {
        // A new popup is built on every open, so the list always reflects the contracts
        // ContractManager holds now.
        popupWindow = new SelectByPopupWindow(getContext());

        List<ContractBean> contracts = ContractManager.getInstance().getContractList();
        // Built synchronously with blockingGet; startWith prepends "全部", so index 0 is the all
        // entry and index i holds contract i - 1.
        List<String> varietyNameList = Observable.fromIterable(contracts).map(ContractBean::getShopName)
                .startWith("全部")
                .toList()
                .blockingGet();
        popupWindow.setData(varietyNameList, -1);
        popupWindow.setOnItemSelectListener(position -> onVarietySelected(varietyNameList, contracts, position));
        int offsetX = DimensionUtils.dp(4.0F);
        int offsetY = DimensionUtils.dp(2.0F);
        // Dropped below mVarietyRl, aligned to its right edge and shifted by 4 dp and 2 dp.
        PopupWindowCompat.showAsDropDown(popupWindow.getPopupWindow(), mVarietyRl, offsetX, offsetY, Gravity.RIGHT);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {
        
    }

    /**
     * One handler for all three sort buttons; a RadioGroup change calls it for the button losing
     * the check as well as the one gaining it.
     */
    @OnCheckedChanged({R.id.rb_sort_wins, R.id.rb_sort_profitability, R.id.rb_sort_synthesize})
    public void onRadioCheck(CompoundButton button, boolean checked) {
        // Only the newly checked button acts, so one change sets the sort type and sends one
        // event.
        if (!checked) {
            return;
        }
        // The map is filled in an initializer block that also sets the child's sort type: wins
        // maps to WIN_STREAK, profitability to TIME and synthesize to FLOAT_AMOUNT.
        Map<String, String> track = new HashMap<String, String>() {
            {
                switch (button.getId()) {
                    case R.id.rb_sort_wins:
                        // The child may not exist yet if a check change fires before initViews has
                        // run.
                        if (followOrderFragment != null) {
                            followOrderFragment.setSortType(FollowOrderSortType.WIN_STREAK);
                        }
                        put("type", getContext().getString(R.string.winning_streak));
                        break;
                    case R.id.rb_sort_profitability:
                        if (followOrderFragment != null) {
                            followOrderFragment.setSortType(FollowOrderSortType.TIME);
                        }
                        put("type", getContext().getString(R.string.time));
                        break;
                    case R.id.rb_sort_synthesize:
                        if (followOrderFragment != null) {
                            followOrderFragment.setSortType(FollowOrderSortType.FLOAT_AMOUNT);
                        }
                        put("type", getContext().getString(R.string.synthesize));
                        break;
                }
            }
        };
        // The chosen sort label goes out as the "type" parameter of the sort-click event.
        UmengEventTracker.trackEventWithParams(getContext(), "follow_order_sort_click", track);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        
        // Timing starts before any load so both keys are open when their results report back.
        pageAnalytics.start(PROFIT_RANK_KEY, FOLLOW_ORDER_KEY);

        initViews();
        
        // repositoryManager and rxErrorHandler must be set before loadDailyProfit, which uses
        // both.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        rxErrorHandler = appComponent.rxErrorHandler();

        loadDailyProfit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen after two minutes reloads the
        // follow-order list.
        refreshFollowOrderIfStale();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(value = {R.id.tv_week_profit_ranking,
            R.id.tv_daily_profit_ranking,
            R.id.rl_variety,
            R.id.tv_check_ranking,
            R.id.tv_buy_rules
    })
    public void onViewClicked(View view) {
        // The two ranking tabs behave as an exclusive pair: selecting one clears the other and
        // loads only that ranking.
        switch (view.getId()) {
            case R.id.tv_daily_profit_ranking:
                // Tapping the tab that is already shown does nothing, so no duplicate request is
                // made.
                if (mDailyProfitRankingTv.isSelected()) {
                    return;
                }
                mDailyProfitRankingTv.setSelected(true);
                mWeekProfitRankingTv.setSelected(false);
                loadDailyProfit();
                break;
            case R.id.tv_week_profit_ranking:
                if (mWeekProfitRankingTv.isSelected()) {
                    return;
                }
                mWeekProfitRankingTv.setSelected(true);
                mDailyProfitRankingTv.setSelected(false);
                loadWeeklyProfit();
                break;
            case R.id.rl_variety:
                showVarietyPopup();
                break;
            case R.id.tv_check_ranking:
                // 跳转收益排行列表，周榜为1，日榜为0
                Intent intent = new Intent(getContext(), ProfitRankingActivity.class);
                // If neither tab is selected, no rank type extra is put on the intent.
                if (mWeekProfitRankingTv.isSelected()) {
                    intent.putExtra(ProfitRankingActivity.RANK_TYPE_KEY, 1);
                } else if (mDailyProfitRankingTv.isSelected()) {
                    intent.putExtra(ProfitRankingActivity.RANK_TYPE_KEY, 0);
                }
                startActivity(intent);

                UmengEventTracker.trackEvent(view.getContext(), "follow_order_rank_click");

                break;
            case R.id.tv_buy_rules:
                // 跟单规则
                AgentWebActivity.start(UrlStore.UrlPaths.ruleCallUrl, null);
                UmengEventTracker.trackEvent(view.getContext(), "follow_order_rule_click");
                break;
        }
    }

    /**
     * Set from onSubscribe in the load methods and checked before each new request; null until the
     * first load of that ranking.
     */
    private Disposable dailyDisposable;
    private Disposable weeklyDisposable;
}
