/*
 * Sends order requests for the order-placing screen. Hang ranges, the order flag and coupons feed
 * the form, and three submit methods post market, follow and hang orders. Each request runs on the
 * IO scheduler, returns on the main thread and is bound to the view lifecycle. The submit methods
 * build a parameter map in which the optional price and coupon values are added only when
 * non-null, so absent keys are left out of the request rather than sent as null. API error code
 * 801 calls showHangRangeEmpty in each submit path, and a successful market or follow order
 * refreshes the shared HoldPositionManager.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.exception.ApiException;

import app.contract.PlaceOrderContract;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.FollowOrderParams;
import com.smart.dntz.bean.HangOrderParams;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PlaceOrderPresenter extends BasePresenter<PlaceOrderContract.Model, PlaceOrderContract.View2> {

  /**
   * Filled by field injection after construction, and handed to every subscriber the request
   * methods create.
   */
  @Inject
  public RxErrorHandler errorHandler;

  @Inject
  public PlaceOrderPresenter(PlaceOrderContract.Model model, PlaceOrderContract.View2 rootView) {
    super(model, rootView);
  }

  /**
   * A missing range and a failed request both end in showOrderEmpty; in the failure case
   * errorHandler reports the error first.
   */
  public void loadHangRange(String type) {
    mModel.fetchHangRange(type).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<HangRangeBean>>(errorHandler) {
          @Override
          public void onNext(@NonNull ResultBean<HangRangeBean> data) {
            HangRangeBean rangeBean = data.getData();
            if (rangeBean != null) {
              mRootView.showHangRange(rangeBean);
            } else {
              mRootView.showOrderEmpty();
            }
          }

          @Override
          public void onError(@NonNull Throwable e) {
            super.onError(e);
            mRootView.showOrderEmpty();
          }
        });
  }

  /**
   * The flag bean is passed straight to the view, even when the payload is null. Errors are only
   * reported by errorHandler.
   */
  public void loadPlaceOrderFlag() {
    mModel.fetchPlaceOrderFlag().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<PlaceOrderFlagBean>>(errorHandler) {
          @Override
          public void onNext(@NonNull ResultBean<PlaceOrderFlagBean> data) {
            PlaceOrderFlagBean bean = data.getData();
            mRootView.showOrderFlag(bean);
          }
        });
  }

  /**
   * Requests the first page with a page size of 100 in one call. The list is stored in UserManager
   * before the view shows it. If either the page or its list is null, neither the cache nor the
   * view changes.
   */
  public void loadCoupons() {
    Map<String, String> map = new HashMap<>();
    map.put("pageSize", "100");
    map.put("pageNo", "1");
    mModel.fetchPlaceOrderCoupons(map).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<CouponBean>>>(errorHandler) {
          @Override
          public void onNext(@NonNull ResultBean<PageResultBean<CouponBean>> data) {
            if (data.getData() != null && data.getData().getList() != null) {
              UserManager.getInstance().setCoupons(data.getData().getList());
              mRootView.showOrderCoupons(data.getData().getList());
            }
          }
        });
  }

  /**
   * Submits a market order. Failures take three routes: code 801 goes to showHangRangeEmpty, any
   * other ApiException shows its own message on the view without going through errorHandler, and
   * non-API errors go to errorHandler.
   */
  public void placeOrder(CreateOrderParams params) {
    mRootView.showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("skuId", params.getSkuId());
    map.put("openDirector", params.getOpenDirector());
    map.put("quantity", params.getQuantity());
    map.put("type", params.getType());
    if (params.getCouponId() != null) {
      map.put("couponId", params.getCouponId());
    }
    if (params.getCouponAmount() != null) {
      map.put("couponAmount", params.getCouponAmount());
    }
    if (params.getTpPrice() != null) {
      map.put("tpPrice", params.getTpPrice());
    }
    if (params.getSlPrice() != null) {
      map.put("slPrice", params.getSlPrice());
    }
    mModel.placeOrder(map).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<PlaceOrderSuccessBean>>(errorHandler) {
          @Override
          public void onNext(@NonNull ResultBean<PlaceOrderSuccessBean> data) {
            mRootView.hideLoading();
            PlaceOrderSuccessBean success = data.getData();
            mRootView.showOrderSuccess(success);
            // Runs after the view shows the success, so held positions are reloaded after each
            // successful order.
            HoldPositionManager.getInstance().refresh();
          }


          @Override
          public void onError(@NonNull Throwable e) {
            mRootView.hideLoading();
            if (e instanceof ApiException) {
              ApiException ex = (ApiException) e;
              // 801 is handled by a dedicated view callback
              if (ex.getCode() == 801) {
                mRootView.showHangRangeEmpty();
              } else {
                mRootView.showMessage(ex.getMessage());
              }
            } else {
              super.onError(e);
            }
          }

        });
  }

  /**
   * Submits an order that follows another trade, identified by followTradeId, through the model's
   * conditional-order request. Unlike placeOrder, an ApiException with any code other than 801
   * goes to errorHandler instead of the view's message.
   */
  public void followOrder(FollowOrderParams followOrderParams) {
    mRootView.showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("commodityId", followOrderParams.getCommodityId());
    map.put("skuId", followOrderParams.getSkuId());
    map.put("openDirector", followOrderParams.getOpenDirector());
    map.put("quantity", followOrderParams.getQuantity());
    map.put("followTradeId", followOrderParams.getFollowTradeId());
    if (followOrderParams.getTpPrice() != null) {
      map.put("tpPrice", followOrderParams.getTpPrice());
    }
    if (followOrderParams.getSlPrice() != null) {
      map.put("slPrice", followOrderParams.getSlPrice());
    }
    mModel.placeConditionalOrder(map).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<PlaceOrderSuccessBean>>(errorHandler) {
          @Override
          public void onNext(@NonNull ResultBean<PlaceOrderSuccessBean> data) {
            mRootView.hideLoading();
            PlaceOrderSuccessBean order = data.getData();
            mRootView.showOrderSuccess(order);
            HoldPositionManager.getInstance().refresh();
          }

          @Override
          public void onError(@NonNull Throwable e) {

            mRootView.hideLoading();
            if (e instanceof ApiException) {
              ApiException ex = (ApiException) e;
              if (ex.getCode() == 801) {
                mRootView.showHangRangeEmpty();
              } else {
                super.onError(e);
              }
            } else {
              super.onError(e);
            }
          }
        });
  }

  /**
   * Posts the hang price and range through the model's cancelOrder request. On success loading is
   * hidden and the view's showOrderFailed callback runs. Errors are routed the same way as in
   * followOrder, and no position refresh follows.
   */
  public void hangOrder(HangOrderParams hangOrderParams) {
    mRootView.showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("commodityId", hangOrderParams.getCommodityId());
    map.put("skuId", hangOrderParams.getSkuId());
    map.put("openDirector", hangOrderParams.getOpenDirector());
    map.put("quantity", hangOrderParams.getQuantity());
    map.put("hungPrice", hangOrderParams.getHungPrice());
    map.put("hungRange", hangOrderParams.getHungRange());
    if (hangOrderParams.getTpPrice() != null) {
      map.put("tpPrice", hangOrderParams.getTpPrice());
    }
    if (hangOrderParams.getSlPrice() != null) {
      map.put("slPrice", hangOrderParams.getSlPrice());
    }
    mModel.cancelOrder(map).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
          @Override
          public void onNext(@NonNull ResultBean<Object> data) {
            mRootView.hideLoading();
            mRootView.showOrderFailed();
          }

          @Override
          public void onError(@NonNull Throwable e) {
            mRootView.hideLoading();
            if (e instanceof ApiException) {
              ApiException ex = (ApiException) e;
              if (ex.getCode() == 801) {
                mRootView.showHangRangeEmpty();
              } else {
                super.onError(e);
              }
            } else {
              super.onError(e);
            }
          }
        });

  }
}
