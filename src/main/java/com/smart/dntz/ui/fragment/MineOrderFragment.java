/*
 * Lists the user's held positions and turns row actions into presenter calls. Loading ignores
 * paging and always asks the presenter for all hold positions. Event-bus messages either redraw
 * the list from HoldPositionManager's list or trigger a full reload. Close, stop-level and
 * overnight clicks first go to the presenter's checkTradeTimeAndShow with a MarketStatusOption.
 * onMarketStatusChanged then acts on that option: a confirm dialog before closing, the modify
 * dialog for stop levels, or a direct cancel. Outcomes come back through onPositionUpdated,
 * onPositionCancelled and onPositionClosed.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.ToastUtils;
import cn.smart.base.widget.ConfirmCancelDialog;
import cn.smart.quotation.QuotationManager;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.EventTracker;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.di.component.MineOrderComponentImpl;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.mvp.presenter.MineOrderPresenter;
import com.smart.dntz.ui.adapter.MineOrderAdapter;
import com.smart.dntz.ui.dialog.TradeOrderModifyDialog;
import com.smart.dntz.widge.MineOrderView;

import app.contract.PositionContract;
import app.di.MineOrderModule;

import event.HoldPositionChangeEvent;
import event.MineOrderChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineOrderFragment extends BaseRecyclerFragment<HoldPositionBean, MineOrderPresenter> implements PositionContract.View2<HoldPositionBean>, MineOrderView.OrderActionListener, TradeOrderModifyDialog.OnModifyListener {
    @Inject
    public MineOrderPresenter orderPresenter;

    private MineOrderAdapter orderAdapter;

    @Override
    public void loadPage(int pageNo) {
        // pageNo is ignored; every page load fetches the full set of hold positions.
        orderPresenter.loadHoldPositions();
    }

    @Override
    public void onEmptyButtonClick() {
        MainActivity.switchToTab("tab_quotation");
        // Tracks an event under a fixed name with no parameters.
        EventTracker.trackEventWithParams("\u7f3a\u7701", null);
    }

    @Override
    public void onMarketStatusChanged(MarketStatusOption optionType, Object parcelable) {
        // The cast assumes every option arrives with a HoldPositionBean; any other object throws
        // ClassCastException here.
        HoldPositionBean bean = (HoldPositionBean) parcelable;
        // Options other than these three do nothing.
        switch (optionType){
            case CLOSE_ORDER:
                ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.sure_to_cancel_trade_order),null,getString(R.string.confirm),getString(R.string.cancel));
                dialog.setListener(new ConfirmCancelDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        // The close request is sent only while the quotation connection is up;
                        // otherwise the confirm just shows a network toast.
                        if(QuotationManager.getInstance().isConnected()){
                            orderPresenter.closeOrder(bean.getHoldPositionId());
                        }else{
                            ToastUtils.show(getString(R.string.unstable_network));
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show(getChildFragmentManager(),"ConfirmCancelDialog");
                break;
            case SET_PROFIT_LOSS_ORDER:
                // This fragment is the dialog's listener, so new levels come back through
                // onModifyProfitLoss.
                TradeOrderModifyDialog.show(getChildFragmentManager(), bean, this);
                break;
            case CANCEL_OVER_NIGHT_ORDER:
                // Unlike closing, this option asks for no confirmation.
                orderPresenter.cancelOrder(bean.getHoldPositionId());
                break;
        }
    }

    @Override
    public void onPositionUpdated(String positionId) {
        // After stop levels change, the whole list is refetched rather than patching the one row.
        ToastUtils.show(getString(R.string.stop_profit_loss_set_successfully));
        orderPresenter.loadHoldPositions();
    }

    @Override
    public void onPositionCancelled(String positionId) {
        // Patches in place the first row with the matching id, clearing its overnight flag and
        // redrawing only that row. If no row matches, nothing changes and no toast shows.
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                HoldPositionBean tmep = mData.get(i);
                if (tmep.getHoldPositionId().equals(positionId)) {
                    tmep.setOverNight(false);
                    mAdapter.notifyItemChanged(i);
                    ToastUtils.show(getString(R.string.modify_delay_succeeded));
                    break;
                }
            }
        }
    }

    @Override
    public void onPositionClosed(String positionId) {
        // A closed position leaves the list through a full refetch.
        orderPresenter.loadHoldPositions();
    }

    @Override
    public void onModifyProfitLoss(HoldPositionBean positionBean, BigDecimal tp, BigDecimal sl) {
        orderPresenter.modifyTpSlPrice(positionBean.getHoldPositionId(), tp, sl);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MineOrderComponentImpl.builder().appComponent(appComponent)
                .module(new MineOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waiting, true);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<HoldPositionBean> data) {
        orderAdapter = new MineOrderAdapter(getContext(), data);
        return orderAdapter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast below holds only while createAdapter returns a MineOrderAdapter, which it always
        // does in this class.
        super.initData(savedInstanceState);
        // Starts a full load as soon as setup is done.
        reload(true);
        mRecyclerView.setBackgroundResource(R.color.color_F7F8FA);
        ((MineOrderAdapter) mAdapter).setActionListener(this);
        showEmptyButton(getString(R.string.goto_create_order));
        finishRefreshDelayed(200);
    }


    @Override
    public void onSetProfitLossClick(HoldPositionBean holdPositionBean) {
        // Stop levels, overnight cancel and closing all go through checkTradeTimeAndShow with
        // their own option and the row's bean; onMarketStatusChanged handles those same three
        // options.
        orderPresenter.checkTradeTimeAndShow(holdPositionBean.getCommodityId(),MarketStatusOption.SET_PROFIT_LOSS_ORDER,holdPositionBean);
    }

    @Override
    public void onOvernightClick(HoldPositionBean holdPositionBean) {
        orderPresenter.checkTradeTimeAndShow(holdPositionBean.getCommodityId(),MarketStatusOption.CANCEL_OVER_NIGHT_ORDER,holdPositionBean);
    }

    @Override
    public void onOpenQuotation(HoldPositionBean holdPositionBean) {
        // Opens the quotation tab with this position passed along; the empty-state button opens it
        // with none.
        MainActivity.switchToTab("tab_quotation",holdPositionBean);
    }

    @Override
    public void onCancelOvernightOrder(HoldPositionBean holdPositionBean) {
        // Cancels at once, skipping the trade-time check that onOvernightClick goes through.
        orderPresenter.cancelOrder(holdPositionBean.getHoldPositionId());
    }

    @Override
    public void onCloseOrderClick(HoldPositionBean holdPositionBean) {
        orderPresenter.checkTradeTimeAndShow(holdPositionBean.getCommodityId(),MarketStatusOption.CLOSE_ORDER,holdPositionBean);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionChangeEvent event) {
        // Redraws from HoldPositionManager's list with no network request; delivery on the main
        // thread lets it touch the adapter.
        showListData(false, HoldPositionManager.getInstance().getHoldPositions());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineOrderChangeEvent(MineOrderChangeEvent event) {
        reload(true);
    }
}
