/*
 * Drives the real-name and bank-card screens: each public method issues one model request on the
 * IO scheduler, delivers the result on the main thread, and binds the subscription to the view's
 * lifecycle so it is dropped when the view goes away. Most requests show a loading indicator first
 * and hide it in their callbacks. Failures are either toasted with the exception message or passed
 * to the injected errorHandler through the base subscriber. Beyond the inherited model and view
 * and the injected errorHandler, no state is kept, so the methods need no particular call order.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.utils.ToastUtils;

import app.contract.RealNameContract;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NameCertificationPresenter extends BasePresenter<RealNameContract.Model, RealNameContract.View2> {

  /**
   * Key handed to setBankCardStatus when loadRealNameInfo ends, with true on completion and false
   * on error.
   */
  public static final String CORE_DATA_CACHE_KEY = "core_data";

  /**
   * Filled by field injection after the constructor runs, and handed to every subscriber the
   * request methods create.
   */
  @Inject
  public RxErrorHandler errorHandler;

  @Inject
  public NameCertificationPresenter(RealNameContract.Model model, RealNameContract.View2 rootView) {
    super(model, rootView);
  }

  /**
   * The card number is passed back to the view together with the result, so the view can match the
   * answer to what was entered. onError is overridden without calling super, so failures become a
   * toast of the exception message and never reach errorHandler.
   */
  public void verifyBankCard(final String cardNumber) {
    mRootView.showLoading();
    mModel.fetchCardVerify(cardNumber)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<BankCardVerifyBean>>(errorHandler) {
          @Override
          public void onNext(ResultBean<BankCardVerifyBean> data) {
            mRootView.hideLoading();
            mRootView.showCardVerifyResult(data.getData(), cardNumber);
          }

          @Override
          public void onError(Throwable e) {
            mRootView.hideLoading();
            ToastUtils.show(e.getMessage());
          }
        });
  }

  /**
   * Builds the request body from the form fields plus the chosen bank id and SMS code. Values are
   * put in unchecked, so a null field is sent as a null entry. As in verifyBankCard, failures are
   * toasted directly rather than passed to errorHandler.
   */
  public void submitRealName(RealNameInfo realNameInfo, Integer bankId, String smsCode) {
    mRootView.showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("name", realNameInfo.getName());
    map.put("mobile", realNameInfo.getBankMobile());
    map.put("idCardNum", realNameInfo.getIdCardNum());
    map.put("bankCardNum", realNameInfo.getBankCardNum());
    map.put("bankId", bankId);
    map.put("checkCode", smsCode);
    mModel.submitBankInfo(map).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
          @Override
          public void onNext(ResultBean<Object> data) {
            mRootView.hideLoading();
            mRootView.showUnbindSuccess();
          }

          @Override
          public void onError(Throwable e) {
            mRootView.hideLoading();
            ToastUtils.show(e.getMessage());
          }
        });
  }

  /**
   * Shows the returned string as a message on success. On failure errorHandler reports the error
   * first and then the view is told to show the real-name form, so the form appears only when this
   * request fails. No loading indicator is involved.
   */
  public void checkRealNameStatus() {
    mModel.fetchCardToken()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
          @Override
          public void onNext(@NonNull ResultBean<String> data) {
            mRootView.showMessage(data.getData());
          }

          @Override
          public void onComplete() {
            super.onComplete();
          }

          @Override
          public void onError(@NonNull Throwable e) {
            super.onError(e);
            mRootView.showRealNameForm();
          }
        });
  }

  /**
   * On success the bank form is cleared. On failure the base subscriber reports the error before
   * loading is hidden.
   */
  public void confirmRealName() {
    mRootView.showLoading();
    mModel.unbindBankCard()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
          @Override
          public void onNext(ResultBean<Object> data) {
            mRootView.hideLoading();
            mRootView.clearBankForm();
          }

          @Override
          public void onError(@NonNull Throwable e) {
            super.onError(e);
            mRootView.hideLoading();
          }
        });

  }

  /**
   * Passes the bank list, possibly null, to the view. Errors are reported only by errorHandler,
   * with no view callback.
   */
  public void loadBankList() {
    mModel.fetchBankCards()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<List<BankBean>>>(errorHandler) {
          @Override
          public void onNext(@NonNull ResultBean<List<BankBean>> data) {
            mRootView.hideLoading();
            mRootView.showBankCardList(data.getData());
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  public void loadRealNameInfo() {
    mRootView.showLoading();
    // The tips map and the real-name info arrive as separate emissions of one stream.
    Observable.merge(mModel.fetchAccountBankMap("realNameTips"), mModel.fetchBankRealName())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<?>>(errorHandler) {
          @Override
          public void onNext(@NonNull ResultBean<?> data) {
            // Each merged emission is told apart by its payload type: a Map carries the tips under
            // the realNameTips key, and a RealNameInfo carries the user's status. A null payload
            // or any other type is ignored, and merge does not fix which of the two arrives first.
            Object obj = data.getData();
            if (obj == null) {
              return;
            }
            if (obj instanceof Map) {
              // The tip value is cast to String, and an empty or missing tip leaves the view
              // untouched.
              String msg = (String) ((Map) obj).get("realNameTips");
              if (!TextUtils.isEmpty(msg)) {
                mRootView.showBankMessage(msg);
              }
            } else if (obj instanceof RealNameInfo) {
              RealNameInfo realNameInfo = (RealNameInfo) obj;
              // A signed user gets the real-name details shown; otherwise the view receives the
              // registered mobile for the card error.
              if (realNameInfo.isSign()) {
                mRootView.showRealName(realNameInfo);
              } else {
                mRootView.showBankCardError(realNameInfo.getRegisterMobile());
              }
            }
          }

          // merge completes only after both sources complete, so loading is hidden and the status
          // set to true once both results have been delivered.
          @Override
          public void onComplete() {
            super.onComplete();
            mRootView.hideLoading();
            mRootView.setBankCardStatus(CORE_DATA_CACHE_KEY, true);
          }

          // If either source fails, merge ends the whole stream with that error, so the status
          // becomes false even when the other result already arrived.
          @Override
          public void onError(@NonNull Throwable e) {
            super.onError(e);
            mRootView.hideLoading();
            mRootView.setBankCardStatus(CORE_DATA_CACHE_KEY, false);
          }
        });
  }
}
