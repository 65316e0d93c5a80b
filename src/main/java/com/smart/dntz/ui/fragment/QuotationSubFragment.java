/*
 * Shows the quotation screen for one contract: a horizontal strip of contracts, a strip of SKUs
 * for the chosen contract, a child details fragment with the chart, and the trading buttons.
 * initData builds the views and asks the injected presenter for commodity prices.
 * showCommodityPrices then fills the contract strip, picks a contract and runs the same steps that
 * selectContract runs on a tap: subscription, market status, button visibility, SKU list,
 * close-position button and details. Order placement goes through the shared market-status
 * manager, whose trade callback opens the order dialog. Event-bus subscribers react to market,
 * order, position and user updates, and a polling task runs from onResume to onStop.
 */
package com.smart.dntz.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.utils.PreferenceHelper;
import cn.smart.base.widget.decoration.DecorationBuilder;
import cn.smart.chart.ui.ChartConfig;
import cn.smart.chart.util.ScreenUtils;
import cn.smart.quotation.bean.AbPriceBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyseTimesUtils;
import com.smart.dntz.analyse.EventTracker;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.di.component.QuotationSubComponent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.task.PollingHoldPositionTask;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.adapter.ContractAdapter;
import com.smart.dntz.ui.adapter.SkuAdapter;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import com.smart.dntz.ui.dialog.CancelOrderDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.widge.AdsorptionButton;
import com.smart.dntz.widge.QuotationPriceInfoView;

import app.contract.CommodityPriceContract;
import app.di.QuotationListModule;

import event.HoldPositionChangeEvent;
import event.MarketStatusEvent;
import event.PlaceOrderSuccessEvent;
import event.TradeTabIndexEvent;
import event.UserInfoUpdateEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listener.DetailsScrollListener;

/**
 * Acts as the presenter's view for price lists, and as the details fragment's listener for the
 * close-position button and price info.
 */
public class QuotationSubFragment extends BaseFragment<QuotationListPresenter> implements CommodityPriceContract.View2, BaseQuotationDetailFragment.OnAdsorptionListener, BaseQuotationDetailFragment.OnPriceInfoListener, CancelOrderDialog.OnCancelListener {

    public static final String LINE_TYPE_KEY = "line_type";
    public static final String POSITION_KEY = "position";
    public static final String CHANNEL_KEY = "channel";
    public static final String CONTRACT_CODE_KEY = "contract_code";
    /**
     * Passed unchanged to the details fragment on every details load.
     */
    public LineType lineType;// 线型
    /**
     * When empty, the trading buttons and the SKU web page are used. When set, the screen shows
     * the trading-floor link, hides the scroll view and blocks dragging of the app bar.
     */
    public String channel;// 面板
    /**
     * Current contract, overwritten by every selection and order path; also the prefix of the
     * preference key that remembers the chosen SKU.
     */
    public String contractCode;// 合约
    public ContractBean contract;
    /**
     * Index into skuList; -1 means the list is empty and nothing is selected.
     */
    public int selectedSkuIndex = 0;
    @Inject
    public QuotationListPresenter quotationListPresenter;
    /**
     * Started in onResume and stopped in onStop.
     */
    @Inject
    public PollingHoldPositionTask priceRefresher;
    /**
     * Index into contractPrices, used when the price list arrives.
     */
    private int selectedContractIndex = 0;
    public List<SkuBean> skuList;
    /**
     * Set only by loadContractDetails, to true when there is no channel. It starts false, so
     * subscribeQuotation does nothing until a details load has run.
     */
    public boolean showTradingButtons;
    private QuotationDetailsFragment detailsFragment;
    private ChartConfig chartHelper;
    private SkuAdapter skuAdapter;
    private ContractAdapter contractAdapter;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.sku_type_rv)
    public RecyclerView skuTypeRv;
    @BindView(R.id.appBarLayout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;
    @BindView(R.id.layout_buttons)
    public View mButtonsLayout;
    @BindView(R.id.tv_to_trading_floor)
    public TextView mToTradingFloorTv;
    @BindView(R.id.btn_adsorption)
    public AdsorptionButton mAdsorptionBtn;
    @BindView(R.id.quotation_price_info_view)
    public QuotationPriceInfoView mQuotationPriceInfoView;
    /**
     * Cached by getQuotationWebFragment so the child fragment is looked up or created only once.
     */
    private NewQuotationWebFragment webFragment;
    /**
     * Null until showCommodityPrices runs; the click and select-by-code paths wait for it.
     */
    private List<? extends CommodityPriceBean> contractPrices;

    /**
     * 如果有提供的合约代码，则优先选中它
     */
    private void scrollToSelectedContract() {
        // Leaves selectedContractIndex unchanged when there is no list, no code or no match, so
        // the caller falls back to the previous or default index.
        if (contractPrices == null || contractCode == null) return;
        for (int i = 0; i < contractPrices.size(); i++) {
            if (contractPrices.get(i).getContractCode().equals(contractCode)) {
                selectedContractIndex = i;
                recyclerView.scrollToPosition(i);
                break;
            }
        }
    }

    /**
     * Builds a new layout manager, snap helper and adapter on each call. It then restores the SKU
     * remembered for this contract and clamps the index into range. Matching and clamping read the
     * skuList field, which loadSkus sets to the same list it passes in.
     */
    private void setupSkuList(List<SkuBean> data) {
        skuTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // Snaps the first visible SKU to the start edge after a fling.
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(skuTypeRv);

        skuAdapter = new SkuAdapter(getContext(), contract);
        skuAdapter.setOnItemClickListener(this::onSkuSelected);
        skuTypeRv.setAdapter(skuAdapter);

        skuAdapter.setData(data);

        // 预选 以前选中的sku
        int position = -1;
        // Same key that selectSkuAfterOrder writes. The empty default means nothing is remembered,
        // and the loop is skipped.
        String preferenceSku = PreferenceHelper.getString(contractCode + "sku", "");
        if (skuList != null && !preferenceSku.isEmpty()) {
            for (int i = 0; i < skuList.size(); i++) {
                if (preferenceSku.equals(skuList.get(i).getSkuId())) {
                    position = i;
                    break;
                }
            }
        }
        // Without a match, the index set by the caller stays in place (loadSkus sets 2).
        if (position != -1) {
            selectedSkuIndex = position;
        }

        // 数据更新，防止坐标越界
        if (skuList.size() <= selectedSkuIndex || selectedSkuIndex < 0)
            selectedSkuIndex = skuList.size() <= 0 ? -1 : 0;

        // 选中
        if (selectedSkuIndex >= 0) {
            // Reached after clamping. For example, a start index of 2 with two SKUs fails 2 <
            // size, so it becomes 0. An empty list gives -1 and skips this block.
            skuAdapter.setSelectedPosition(selectedSkuIndex);
            skuTypeRv.scrollToPosition(selectedSkuIndex);
        }
    }

    private void initViews() {
        // The contract strip scrolls horizontally, and the decoration is set for four items per
        // span.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        //Rect 分割线的大小
        recyclerView.addItemDecoration(DecorationBuilder.create()
                .setColor(ContextCompat.getColor(getContext(), R.color.color_E3E3E5))
                .setSelectedColor(ContextCompat.getColor(getContext(), R.color.color_A3AFBF))
                .setWidth(DimensionUtils.dp(30.0F))
                .setHeight(DimensionUtils.dp(12.0F))
                .setSpacing(DimensionUtils.dp(2.0F))
                .setSpanCount(4).build());

        contractAdapter = new ContractAdapter(getContext());
        // Four contracts fit across the screen after 24dp of padding. For example, a 1080px screen
        // at density 3 gives (1080 - 72) / 4 = 252px per item; integer division drops any
        // remainder.
        int itemWidth = (ScreenUtils.getScreenWidth(getContext()) - DimensionUtils.dp(24.0F)) / 4;
        contractAdapter.setItemWidth(itemWidth);
        recyclerView.setAdapter(contractAdapter);
        // Index is 0 on a first build unless something set it earlier.
        contractAdapter.setSelectedPosition(selectedContractIndex);

        // 在fragment中处理 双指操作图表
        detailsFragment = (QuotationDetailsFragment) getChildFragmentManager().findFragmentById(R.id.fragment_quotation_details);
        // The details fragment comes from the layout by id, and the cast requires it to be a
        // QuotationDetailsFragment. This fragment registers itself as its host so price info and
        // close-position events come back here.
        detailsFragment.setSubFragment(this);
        detailsFragment.setDetailsHost(this);
        // While the chart is being dragged, the coordinator layout is told not to intercept
        // touches, so gestures on the chart do not scroll the app bar.
        detailsFragment.setScrollListener(new DetailsScrollListener() {
            @Override
            public void onDragStart() {
                if (mCoordinatorLayout != null) {
                    mCoordinatorLayout.requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onDragEnd() {
                if (mCoordinatorLayout != null) {
                    mCoordinatorLayout.requestDisallowInterceptTouchEvent(false);
                }
            }

            @Override
            public void onIdle() {

            }
        });
        // 有渠道时不显示交易按钮
        if (TextUtils.isEmpty(channel)) {
            mButtonsLayout.setVisibility(View.VISIBLE);
            mToTradingFloorTv.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
        } else {
            mButtonsLayout.setVisibility(View.GONE);
            mToTradingFloorTv.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            // Waits for layout so the app bar's behavior exists, and removes itself on the first
            // call so it runs once. The drag callback returns false, so the user cannot drag the
            // app bar on the channel view.
            mAppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        mAppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        //noinspection deprecation
                        mAppBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return false;
                        }
                    });
                }
            });
        }
        // Uses whatever contractCode was set before initViews; the call returns at once while
        // showTradingButtons is still false.
        subscribeQuotation(contractCode);
        updateAdsorptionButton();
        // Attached last, after the adapter and its initial selection are in place.
        contractAdapter.setOnItemClickListener(this::onContractItemClick);
    }

    /**
     * Stores the index before the empty check, so the choice is kept even when there is nothing to
     * load. It then loads the SKU's web page and records three analytics events.
     */
    private void onSkuSelected(int position) {
        // 记录选中的sku
        selectedSkuIndex = position;
        if (skuList == null || skuList.size() <= 0)
            return;
        // 加载详情页
        loadSkuDetailPage(skuList.get(selectedSkuIndex).getSkuId());
        // 友盟统计
        Map<String, String> maps = new HashMap<String, String>() {
        };
        maps.put("shopName", skuList.get(position).getShopName());
        UmengEventTracker.trackEventWithParams(getContext(), "trade_product_sku_click", maps);
        // 次数统计
        AnalyseTimesUtils.trackTimes(AnalyseTimesUtils.getQuotationSkuTimesKey(skuList.get(position).getCommodityId(), position));
        // 一期数据统计
        EventTracker.trackEventWithParam("SKU", "skuName", skuList.get(selectedSkuIndex).getShopName());
    }

    /**
     * 点击合约
     */
    private void onContractItemClick(View itemView, int position) {
        // Ignores taps on the contract already selected, and taps made before the price list has
        // arrived.
        if (position == contractAdapter.getSelectedPosition() || contractPrices == null)
            return;

        selectContract(position);
        // Runs after selectContract has updated contractCode, so the count goes to the newly
        // chosen contract.
        AnalyseTimesUtils.trackTimes(AnalyseTimesUtils.getQuotationTimesKey(contractCode));
    }


    /**
     * 隐藏平仓按钮
     */
    private void hideAdsorptionButton() {
        // Passed to CancelOrderDialog as its completion callback.
        mAdsorptionBtn.setVisibility(View.GONE);
    }

    /**
     * 交易按钮点击，进行下单操作
     */
    private void onPlaceOrderResult(CreateOrderDialogParams.Option option, MarketStatusOption marketStatus, Object data) {
        // Treats data as order parameters; placeOrder passes a CreateOrderDialogParams to the
        // manager. The option is reported so analytics tell a market order from a pending one.
        PlaceOrderDialog.start(getContext(), (CreateOrderDialogParams) data);
        // 打点统计 - 下单
        UmengEventTracker.trackEventWithParam(getContext(), "detail_order_click", "type", option.name());
    }

    /**
     * 加载网页
     */
    private static void loadWebUrl(NewQuotationWebFragment webFragment, String url) {
        // Static, so the posted lambda works on the fragment instance captured when the load was
        // posted.
        webFragment.loadUrl(url);
    }

    /**
     * 下单回调
     */
    private void onCreateOrderResult(MarketStatusOption marketStatus, final Object data) {
        // Used by placeOrderForContract; same dialog launch as onPlaceOrderResult but without the
        // analytics event.
        PlaceOrderDialog.start(getContext(), (CreateOrderDialogParams) data);
    }

    /**
     * 平仓下单的结果回调
     */
    private void onHoldPositionOrderResult(HoldPositionBean holdPositionBean, MarketStatusOption marketStatus, Object data) {
        // Rebuilds an order from the held position and turns stop-loss and take-profit into
        // distances from the hold price. For example, hold 100, stop-loss 95 gives |95 - 100| = 5,
        // and take-profit 110 gives 10. A null price stays null.
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(holdPositionBean.getCommodityId()).option(CreateOrderDialogParams.Option.CREATE_ORDER)
                .skuId(holdPositionBean.getSkuId())
                .openDirector(holdPositionBean.getOpenDirector())
                .quantity(holdPositionBean.getNum())
                .slPrice(holdPositionBean.getSlPrice() == null ? null : holdPositionBean.getSlPrice().subtract(holdPositionBean.getHoldPositionPrice()).abs()) .tpPrice(holdPositionBean.getTpPrice() == null ? null : holdPositionBean.getTpPrice().subtract(holdPositionBean.getHoldPositionPrice()).abs())
                .build();

        PlaceOrderDialog.start(getContext(), params);
    }

    /**
     * The checks run in order: login, then a loaded SKU, then the market-status request that leads
     * to the order dialog.
     */
    private void placeOrder(CreateOrderDialogParams.Option option, Integer openDirection) {
        // 先判断用户是否已经登录
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.launch("行情-下单");
            return;
        }
        // Nothing is ordered until the SKU list has been loaded and a SKU is selected, since the
        // order needs the selected SKU id.
        if (skuList == null || selectedSkuIndex < 0 || selectedSkuIndex >= skuList.size()) {
            // An out-of-range index also covers -1, which setupSkuList sets for an empty list.
            return;
        }
        // The selected SKU id goes into the params, so the dialog opens for that SKU.
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(contractCode).option(option).openDirector(openDirection).skuId(skuList.get(selectedSkuIndex).getSkuId()).build();
        MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
        marketStatusManager.requestMarketStatusWithAuth(contractCode, MarketStatusOption.CREATE_ORDER, params, getContext());
        // The callback is set on the shared manager after the request call. It captures option so
        // the analytics event names the button pressed.
        marketStatusManager.setTradeCallback((marketStatus, data) -> onPlaceOrderResult(option, marketStatus, data));
    }

    /** 加载合约详情 */
    private void loadContractDetails() {
        // Also decides showTradingButtons, which updateTradingButtons and subscribeQuotation read.
        // In selectContract it runs after those calls, so they see the value from the previous
        // load.
        if (TextUtils.isEmpty(channel)) {
            showTradingButtons = true;
            detailsFragment.loadDetails(contractCode, lineType);
        } else {
            showTradingButtons = false;
            detailsFragment.loadDetailsForChannel(contractCode, channel, lineType);
        }
    }

    private void updateTradingButtons() {
        // Three states: trading hidden altogether, trading shown as buttons (no channel), or
        // trading shown as the trading-floor link.
        if (!AppConfigManager.getInstance().isShowTrade()){//不显示交易
            mButtonsLayout.setVisibility(View.GONE);
            mToTradingFloorTv.setVisibility(View.GONE);
        } else if (showTradingButtons) {//显示交易，且展示按钮
            mButtonsLayout.setVisibility(View.VISIBLE);
            mToTradingFloorTv.setVisibility(View.GONE);
        } else {//显示交易，但展示交易图标
            mButtonsLayout.setVisibility(View.GONE);
            mToTradingFloorTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新市场状态点
     */
    private void refreshMarketStatus() {
        // Queries the trade-time state only when trading is shown; the returned value is not read
        // here.
        if (AppConfigManager.getInstance().isShowTrade()) {
            MarketStatusManager.getInstance()
                    .isInTradeTime2(contractCode);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_quotation_sub, container, false);
    }

    /**
     * 添加自选订阅
     */
    private void subscribeQuotation(String contractCode) {
        // Skips the subscription whenever showTradingButtons is false.
        if (!showTradingButtons)
            return;
        FollowRateManager.getInstance().subscribe(contractCode);
    }


    private void loadSkuDetailPage(String skuId) {
        // Only the channel-less view shows the SKU web page; the SKU id fills the URL template.
        if (!TextUtils.isEmpty(channel))
            return;
        String url = String.format(UrlStore.UrlPaths.tradeInfoUrl, skuId);
        NewQuotationWebFragment webFragment = getQuotationWebFragment();
        if (webFragment != null) {
            // Posting defers the load to a later main-thread turn, after the commit of a newly
            // added web fragment has had its chance to run.
            mScrollView.post(() -> loadWebUrl(webFragment, url));
        }
    }

    @Nullable
    private NewQuotationWebFragment getQuotationWebFragment() {
        // Looks first at the cached field, then by tag in the child manager, and otherwise creates
        // and commits a new fragment. It returns null while this fragment is not added.
        if (webFragment != null)
            return webFragment;
        if (!isAdded())
            return null;
        webFragment = (NewQuotationWebFragment) getChildFragmentManager().findFragmentByTag(NewQuotationWebFragment.class.getSimpleName());
        if (webFragment != null)
            return webFragment;
        webFragment = new NewQuotationWebFragment();
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.commodity_parameters_container, webFragment, NewQuotationWebFragment.class.getSimpleName())
                .commit();
        return webFragment;
    }

    public void loadSkus(String contractCode) {
        // Starts the selection at index 2 before setupSkuList. A remembered SKU overrides it, and
        // a list shorter than three clamps it to 0.
        selectedSkuIndex = 2;
        skuList = SkuManager.getInstance().getSkuList(contractCode, null, null);
        setupSkuList(skuList);
    }

    @Override
    public void onHideAdsorption() {
        // Called by the details fragment; same effect as hideAdsorptionButton.
        mAdsorptionBtn.setVisibility(View.GONE);
    }

    @Override
    public void onPriceInfo(AbPriceBean updatePriceBean) {
        // Forwards price updates from the details fragment to the header view.
        mQuotationPriceInfoView.setPriceInfo(updatePriceBean);
    }

    /**
     * 通过合约代码，切换选中合约
     */
    public void selectContractByCode(String contractCode) {
        // Stores the code even before prices arrive, so scrollToSelectedContract can pick it up
        // when showCommodityPrices runs.
        this.contractCode = contractCode;
        if (contractPrices == null || contractAdapter == null)
            return;
        for (int i = 0; i < contractPrices.size(); i++) {
            // The argument must be non-null once prices are loaded, because equals is called on
            // it.
            if (contractCode.equals(contractPrices.get(i).getContractCode())) {
                selectContract(i);
                break;
            }
        }
    }

    /**
     * Updates the selection, the scroll position and contractCode first, because every later step
     * reads the new code.
     */
    private void selectContract(int position) {
        selectedContractIndex = position;
        contractAdapter.setSelectedPosition(position);
        recyclerView.scrollToPosition(position);
        // The adapter holds the list that showCommodityPrices also stores in contractPrices, so
        // position indexes both.
        String contractCode = contractAdapter.getItem(position).getContractCode();
        this.contractCode = contractCode;
        // 进行自选订阅
        subscribeQuotation(contractCode);
        // 增加市场状态点的查询
        refreshMarketStatus();
        updateTradingButtons();
        loadSkus(contractCode);
        updateAdsorptionButton();
        loadContractDetails();
    }

    private void updateAdsorptionButton() {
        // Before any contract is known, the button keeps its previous code.
        if (contractCode != null) {//更新平仓按钮
            mAdsorptionBtn.setContractCode(contractCode);
        }
    }

    /**
     * Stores the code even when the user is not logged in. A direction of "1" maps to 1 and
     * anything else to 2. No SKU id is set, unlike placeOrder.
     */
    public void placeOrderForContract(String contractCode, String direction) {
        this.contractCode = contractCode;
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.launch("行情-导航");
            return;
        }
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(this.contractCode)
                .option(CreateOrderDialogParams.Option.CREATE_ORDER)
                .openDirector(direction.equals("1") ? 1 : 2).build();

        MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
        marketStatusManager.requestMarketStatusWithAuth(this.contractCode, MarketStatusOption.CREATE_ORDER, params, getContext());
        marketStatusManager.setTradeCallback((marketStatus, data) -> onCreateOrderResult(marketStatus, data));
    }

    /**
     * 平仓下单
     */
    public void placeOrderForPosition(HoldPositionBean holdPositionBean) {
        // The held position's commodity id becomes the current contract. The position itself is
        // passed as request data, and there is no login check here.
        this.contractCode = holdPositionBean.getCommodityId();
        MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
        marketStatusManager.requestMarketStatusWithAuth(holdPositionBean.getCommodityId(), MarketStatusOption.CREATE_ORDER, holdPositionBean, getContext());
        marketStatusManager.setTradeCallback((marketStatus, data) -> onHoldPositionOrderResult(holdPositionBean, marketStatus, data));
    }

    /**
     * 更新用户优惠券
     */
    public void updateCoupons(List<CouponBean> coupons) {
        // Does nothing until initViews has created the adapter.
        if (contractAdapter == null)
            return;

        contractAdapter.setCoupons(coupons);
        contractAdapter.notifyDataSetChanged();
    }

    /**
     * 用以提交平仓订单后，更新sku数据，刷新选中的规格
     */
    private void selectSkuAfterOrder(String commodityId, String skuId) {
        // Writes the preference even for another contract, so the next setupSkuList for that
        // contract restores this SKU.
        if (TextUtils.isEmpty(commodityId) || TextUtils.isEmpty(skuId)) {
            return;
        }

        PreferenceHelper.putString(commodityId + "sku", skuId);
        // Refreshes the on-screen strip only when the order was for the contract now shown and its
        // SKUs are loaded.
        if (!commodityId.equals(contractCode) || skuList == null || skuList.isEmpty())
            return;

        for (int i = 0; i < skuList.size(); i++) {
            if (skuId.equals(skuList.get(i).getSkuId())) {
                selectedSkuIndex = i;
                if (skuAdapter != null) {
                    skuAdapter.setSelectedPosition(selectedSkuIndex);
                    skuAdapter.notifyDataSetChanged();
                }
                if (skuTypeRv != null) {
                    skuTypeRv.scrollToPosition(selectedSkuIndex);
                }
                // Loaded directly, because changing the adapter selection does not run
                // onSkuSelected.
                loadSkuDetailPage(skuId);// 手动加载详情
                break;
            }

        }
    }

    @OnClick({R.id.tv_to_trading_floor, R.id.rl_buy_rise, R.id.rl_buy_fall, R.id.tv_pending_order, R.id.btn_adsorption})
    public void onViewClicked(View view) {
        // Direction 1 means buy rise and 2 means buy fall; a pending order uses 1.
        Integer openDirection = 1;
        switch (view.getId()) {
            case R.id.rl_buy_rise:// 买涨
                placeOrder(CreateOrderDialogParams.Option.CREATE_ORDER, openDirection);// 点击买涨
                break;
            case R.id.rl_buy_fall:// 买跌
                placeOrder(CreateOrderDialogParams.Option.CREATE_ORDER, 2);// 点击买跌
                break;
            case R.id.tv_pending_order: // 挂单
                placeOrder(CreateOrderDialogParams.Option.HANG_ORDER, openDirection);
                break;
            case R.id.tv_to_trading_floor:
                // 跳转交易页
                MainActivity.switchToTab("tab_transaction");
                // Posted sticky, so a subscriber that registers after the tab switch still
                // receives it.
                EventBus.getDefault().postSticky(new TradeTabIndexEvent(-1));
                break;
            case R.id.btn_adsorption:
                // 平仓
                CancelOrderDialog.show(contractCode, getActivity().getSupportFragmentManager(), () -> hideAdsorptionButton());
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views come first, because showCommodityPrices needs the contract adapter and the details
        // fragment.
        initViews();
        quotationListPresenter.fetchCommodityPrices();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showCommodityPrices(List<CommodityPriceBean> data) {
        // A null list is ignored. An empty list is stored but leaves the screen unchanged.
        if (data == null)
            return;
        contractPrices = data;
        if (data.size() > 0) {
            contractAdapter.setData(data);
            contractAdapter.setCoupons(UserManager.getInstance().getCoupons());
            contractAdapter.notifyDataSetChanged();
            // 如果有提供的合约代码，则优先选中它
            scrollToSelectedContract();
            // 选中该合约。如果没有提供，选中默认项
            contractAdapter.setSelectedPosition(selectedContractIndex);
            // The index is the matched one, the previous one, or 0; the code shown is read from
            // the new list at that index.
            String contractCode = data.get(selectedContractIndex).getContractCode();
            this.contractCode = contractCode;
            // Here the details load runs before the subscription and button update, so they see
            // the showTradingButtons value for this channel.
            loadContractDetails();
            // 进行自选订阅
            subscribeQuotation(contractCode);
            // 增加市场状态点的查询
            refreshMarketStatus();
            updateTradingButtons();
            loadSkus(contractCode);
            // 更新降仓按钮
            updateAdsorptionButton();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    public void showError(String message) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with a module wrapping this view, which fills the
        // presenter and the polling task.
        QuotationSubComponent
                .builder()
                .appComponent(appComponent)
                .quotationListModule(new QuotationListModule(this))
                .build()
                .inject(this);
    }

    /**
     * 市场状态发生变化时，获取最新的状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusEvent event) {
        // Reacts only to events for the contract now shown.
        if (this.contractCode != null && this.contractCode.equals(event.getCommodityId())) {
            refreshMarketStatus();
        }
    }

    /**
     * 下单成功事件，用于处理选中sku
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaceOrderSuccessEvent(PlaceOrderSuccessEvent event) {
        if (event == null) {
            return;
        }

        // Only CREATE_ORDER events move the SKU selection; other options are ignored.
        if (event.getOption() == CreateOrderDialogParams.Option.CREATE_ORDER) {
            selectSkuAfterOrder(event.getCommodityId(), event.getSkuId());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionChangeEvent(HoldPositionChangeEvent event) {
        // Reapplies the current contract code so the close-position button reflects the new
        // holdings.
        updateAdsorptionButton();
    }

    @Override
    public void onResume() {
        // Polling starts in onResume and stops in onStop, so it also runs while the fragment is
        // paused but still visible.
        super.onResume();
        //开启优惠券和平仓红点轮询
        priceRefresher.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        //关闭优惠券和平仓红点轮询
        priceRefresher.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProgitInfoEvent(UserInfoUpdateEvent event) {
        // Reloads the coupon marks on the contract strip from the user's current coupons.
        updateCoupons(UserManager.getInstance().getCoupons());
    }
}
